package events

/** Posted when the free-card guide, required at the time, was skipped rather than claimed. */
class GuideSkippedEvent
