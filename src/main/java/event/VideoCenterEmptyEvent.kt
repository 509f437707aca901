package event

/**
 * Posted on the app event bus when the floating video's user has no video to show (the live
 * stream reports result 13 for that user's uid).
 */
class VideoCenterEmptyEvent
