package app.event2

/**
 * Event bus message with no state: the heartbeat the chat screen listens for, on which a resumed
 * chat with another account reloads that account's user info. Nothing in the tree posts it yet.
 */
class Marker5
