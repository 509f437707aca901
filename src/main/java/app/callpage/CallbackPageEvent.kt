package app.callpage

/**
 * Posted on the event bus when the call-back page opens; the live-end screen of a private call
 * finishes on it.
 */
class CallbackPageEvent
