package app.event2

/**
 * Event bus message with no state, posted once the account has logged out, for the screens that
 * must close with it.
 */
class LogoutEvent
