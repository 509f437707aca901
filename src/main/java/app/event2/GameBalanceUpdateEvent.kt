package app.event2

/**
 * Event bus message with no state: a web game's balance should be shown again; the game screen
 * reads the stored coin count when it comes.
 */
class GameBalanceUpdateEvent
