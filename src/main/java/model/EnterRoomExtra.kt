package model

/** The room to enter: its channel room id and its anchor's uid. */
class EnterRoomExtra(@JvmField val roomId: String?, @JvmField val anchorUid: String?)
