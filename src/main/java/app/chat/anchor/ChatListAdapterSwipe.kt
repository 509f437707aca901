package app.chat.anchor

import app.ui.ChatListAdapter

/** Closes the open swipe menu ([ChatListAdapter.Companion.closeOpenSwipeMenu]), as the anchor chat list calls it on its adapter. */
fun ChatListAdapter.closeOpenSwipeMenu() = ChatListAdapter.closeOpenSwipeMenu()
