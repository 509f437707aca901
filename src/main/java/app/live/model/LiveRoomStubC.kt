package app.live.model

/**
 * The live room's anchor task update event: the anchor task controller logs it when it is posted.
 * It carries nothing; the tree holds no poster of it yet.
 */
class LiveRoomStubC
