package common

import android.app.Activity

/** The process activity stack under the name these callers use; answers come from app.util3.ActivityStack. */
object ActivityStack {

    /** Live activities, oldest first. */
    val activities: List<Activity>
        get() = app.util3.ActivityStack.activities

    /** Whether the app has a visible activity. */
    val isForeground: Boolean
        get() = app.util3.ActivityStack.inForeground

    /** The top activity, picture-in-picture ones included. */
    val top: Activity?
        get() = app.util3.ActivityStack.getTopActivity()

    /** The top activity; with skipPip, activities in picture-in-picture mode are passed over. */
    fun findTopActivity(skipPip: Boolean): Activity? = app.util3.ActivityStack.findTopActivity(skipPip)

    /**
     * Whether the activity is translucent or floating: on API 26 such an activity may not hold a
     * fixed orientation.
     */
    fun needsOrientationFix(activity: Activity): Boolean = app.util3.ActivityStack.isTranslucentActivity(activity)
}
