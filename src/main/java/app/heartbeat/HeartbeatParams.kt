package app.heartbeat

/**
 * The private room heartbeat's parameters, as the room's view model holds them: [value] is the
 * count that startReporting logs and hands to each heartbeat request (PrivateRoomHeartbeat's mode,
 * sent as sendHeartbeat's count). Nothing in the tree sets it, so it stays at 0.
 */
class HeartbeatParams {
    companion object {
        @JvmField
        var value: Int = 0
    }
}
