package app.live.model

/**
 * The face-beauty settings change event as the live room's main fragment subscribes to it; the
 * event the live screens post and subscribe to (event.LiveRoomBase) is one, so a post reaches both.
 * It carries nothing.
 */
open class LiveRoomStubB
