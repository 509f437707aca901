package model

/** A request to enter a live room, with where it comes from and which room it is. */
class EnterRoomRequest(@JvmField val from: String?, @JvmField val extra: EnterRoomExtra)
