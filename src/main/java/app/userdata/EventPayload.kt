package app.userdata

/** An event's parameters (name to value), as the posted event task hands them to the tracker. */
class EventPayload : HashMap<String, Any?>()
