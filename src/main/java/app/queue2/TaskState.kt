package app.queue2

/** The state of a queued request task; a task starts in INIT (the only state the tree names). */
enum class TaskState { INIT }
