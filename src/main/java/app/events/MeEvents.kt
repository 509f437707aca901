package app.events

/** Tells the me page that the anchor was punished: it refreshes the anchor state and shows the title and content. */
class AnchorPunishEvent(val title: String?, val content: String?)

/** The punishment notice with the scene it is for: the me page shows it for the "home" scene only. */
class AnchorPunishV2Event(val scene: String?, val title: String?, val content: String?)

/** Asks the me page to rebuild its rows (the task row follows the sign-in task state). */
class RefreshTaskItemEvent

/** Asks the me page to show the account's user details again. */
class RefreshUserInfoEvent
