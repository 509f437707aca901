package app.mode

/** The app mode under the name the room, dialog and preview code imports. */
object AppMode {
    /** Hands on to [app.collect.AppUtils.isInterviewMode] (anchors and interviewees). */
    @JvmStatic
    fun isInterviewMode(): Boolean = app.collect.AppUtils.isInterviewMode()

    /**
     * [isInterviewMode] under the names the room panel and the background-level report check
     * before they report the role as anchor (as RoleUtils.getRoleKey does).
     */
    @JvmStatic
    fun isSpecialRole(): Boolean = isInterviewMode()

    @JvmStatic
    fun hasRole(): Boolean = isInterviewMode()
}
