package app.live.model

/**
 * The private room's guess game question-selected event: the bottom bar shows its auto-equip view
 * 3 s after it while a guess round is on. It carries nothing; the tree holds no poster of it yet.
 */
class LiveRoomStubD
