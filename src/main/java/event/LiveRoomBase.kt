package event

/**
 * The event the live screens subscribe to when the face-beauty settings change. It carries
 * nothing; nothing in the tree posts it yet.
 */
class LiveRoomBase : app.live.model.LiveRoomStubB()
