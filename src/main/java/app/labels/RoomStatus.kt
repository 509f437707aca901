package app.labels

/** Where a user is now: in no room, in a call, in a live room or in a party room. */
enum class RoomStatus {
    NONE,
    CALL,
    LIVE,
    PARTY,
}
