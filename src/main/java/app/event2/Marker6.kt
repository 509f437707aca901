package app.event2

/**
 * Event bus message with no state, posted the first time the messages tabs become visible; the
 * image wall refreshes the account's user info when it arrives.
 */
class Marker6
