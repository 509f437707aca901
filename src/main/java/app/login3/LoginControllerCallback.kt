package app.login3

/**
 * The login controller's callback object that the Google-account bind job reads when the bind
 * fails under a host activity. The job uses nothing of it, so it has no members.
 */
object LoginControllerCallback
