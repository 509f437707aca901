package events

/** Posted on the event bus when the user leaves the live room for one of their tasks. */
class RoomUserTaskEvent
