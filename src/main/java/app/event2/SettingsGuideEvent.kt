package app.event2

/**
 * Event bus message with no state, posted when the match wall becomes visible while the
 * permission settings guide is required. Nothing in the tree subscribes to it.
 */
class SettingsGuideEvent
