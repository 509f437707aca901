package app.event2

/**
 * Event bus message with no state, posted when the photo wall page becomes visible and the
 * permission check passes. Nothing in the tree subscribes to it.
 */
class ImagePageVisibleEvent
