package app.ui4

/**
 * [ScheduledTask] under the name its callers post it by (same package, same (target, kind)): the
 * steps they pick are its kinds (0 the income day list's scroll, 2 the video upload's loading
 * dialog, 3 the web bridge's upload status, 4 the screen recording's stop, 5 the mic tips'
 * positions). Runs that step.
 */
class TaskDispatcher(target: Any, kind: Int) : Runnable by ScheduledTask(target, kind)
