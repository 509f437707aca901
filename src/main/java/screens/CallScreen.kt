package screens

/**
 * Marks a call screen (app.call3.BaseCallActivity and so the call and video call screens): the
 * app's activity gate leaves the call state guard as it is when such a screen attaches, and resets
 * it for any other screen.
 */
interface CallScreen
