package app.appstate

import app.util3.ActivityStack

/** Whether the app is in front, under the name the live pusher and the floating stream read it by. */
object AppState {
    /** True from the first resumed activity until the last one stops (ActivityStack's count). */
    @JvmStatic
    fun isForeground(): Boolean = ActivityStack.inForeground
}
