package app.mode

/** [AppMode.isInterviewMode] as the top-level function the chat room manager imports. */
fun isInterviewMode(): Boolean = AppMode.isInterviewMode()
