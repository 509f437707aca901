package trace

/** The trace tag a call's requests and logs carry: the call's tag id (IncomingCallHandler passes extra.callTagId). */
class CallTraceTag(val tagId: String) {
    override fun toString(): String = tagId
}
