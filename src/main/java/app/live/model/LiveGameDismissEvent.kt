package app.live.model

/**
 * Posted on the app event bus when the game banner opens the game web dialog (room event 4109);
 * it carries nothing.
 */
class LiveGameDismissEvent
