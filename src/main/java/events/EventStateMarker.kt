package events

/** Posted on the app's event bus once the daily greeting dialog has been shown. It carries nothing. */
class EventStateMarker
