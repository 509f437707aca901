package app.chat.session3

/**
 * Posted by the gift panel when a gift of its [source] scene was sent (the summon bell's, before the
 * panel goes back to the chat scene); the chat screen hides its gift panel for the summon bell.
 */
class ToggleGiftEvent(val source: String)
