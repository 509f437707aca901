package app.chat.videocall.ui

import common.Pair2

/** The screen fragment of ChatScreenController.createScreenFragment's pair (its first), as the chat activity reads it. */
val <A> Pair2<A, *>.fragment: A
    get() = first
