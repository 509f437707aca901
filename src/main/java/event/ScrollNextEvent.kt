package event

/**
 * Event bus message with no state: the fake-match page moves on to its next card when it
 * arrives. Nothing in the tree posts it.
 */
class ScrollNextEvent
