package app.live.model

/**
 * The live room's close-game event: the room game dialog clears its game and hides when it is
 * posted. It carries nothing; the tree holds no poster of it yet.
 */
class LiveRoomStubA
