package app.dialog

/**
 * Posted on the event bus when a coupon has been obtained, just before the golden-egg dialog shows
 * it; it carries nothing.
 */
class SelectionState
