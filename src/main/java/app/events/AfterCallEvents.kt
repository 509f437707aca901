package app.events

import app.call6.AfterCallMessage

/**
 * The after-call actions (such as following the anchor) as they arrive, for the screens that act
 * on them: the sign-in controller shows the follow guide. No decoder in the tree feeds it yet (the
 * notify record the signal dispatcher reads has no after-call field), so nothing emits to it.
 */
object AfterCallEvents : EventFlow<AfterCallMessage, AfterCallMessage, AfterCallMessage>(0, { it }, { it })
