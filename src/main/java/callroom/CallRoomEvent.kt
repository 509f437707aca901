package callroom

/** The multi-type list item under the name these callers import; see adapter.CallRoomEvent. */
typealias CallRoomEvent = adapter.CallRoomEvent
