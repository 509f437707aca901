package eventreport

/**
 * [EventReporter.reportEvent] (the private-room action event) under the argument names the private
 * call invite handler passes: the room call id, the peer's uid as the target uid, the call role,
 * and the JSON params as the extra message. The end reason and the from field keep their
 * defaults (mask 2 | 32).
 */
object PrivateCallEvents {
    @JvmStatic
    fun reportEvent(action: String, callId: String, peerUid: String, role: String, params: String) {
        EventReporter.reportEvent(action, null, params, callId, peerUid, null, role, 34)
    }
}

/**
 * [EventReporter.reportEvent] under the argument names the private call view model passes: the
 * item's JSON data as the extra message, the item id as the target uid, the event source as the
 * from field and the source handler as the call role. The room call id and the end reason keep
 * their defaults (mask 2 | 8).
 */
object PrivateCallStartEvents {
    @JvmStatic
    fun reportEvent(action: String, itemExtData: String, itemId: String, eventSource: String, eventSourceHandler: String) {
        EventReporter.reportEvent(action, null, itemExtData, null, itemId, eventSource, eventSourceHandler, 10)
    }
}
