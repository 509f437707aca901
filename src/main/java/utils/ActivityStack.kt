package utils

import android.app.Activity

/** The process activity stack under the name these callers use; the stack is app.util3.ActivityStack. */
object ActivityStack {

    /** The live activities, oldest first (the stack's own list). */
    @JvmField
    val ACTIVITIES: List<Activity> = app.util3.ActivityStack.activities

    val activities: List<Activity>
        get() = ACTIVITIES

    /** A visible activity of exactly that class. */
    @JvmStatic
    fun find(type: Class<*>): Activity? = app.util3.ActivityStack.findActivityByClass(type)

    /** The call screen kept floating in picture-in-picture mode, if any. */
    @JvmStatic
    fun findCallActivity(): Activity? = app.util3.ActivityStack.findPipActivity()

    /** Finishes every activity on the stack. */
    @JvmStatic
    fun finishAll() {
        for (activity in app.util3.ActivityStack.activities) {
            activity.finish()
        }
    }
}
