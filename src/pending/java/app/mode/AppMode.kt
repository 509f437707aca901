package app.mode

/** The app mode under the name the room, dialog and preview code imports. */
object AppMode {
    /** Hands on to [app.collect.AppUtils.isInterviewMode] (anchors and interviewees). */
    @JvmStatic
    fun isInterviewMode(): Boolean = app.collect.AppUtils.isInterviewMode()
}
