package util

import android.app.Activity

/** The process activity stack under the name these callers use; the stack is app.util3.ActivityStack. */
object ActivityStack {

    /** The newest live activity that matches. */
    fun find(matches: (Activity) -> Boolean): Activity? =
        app.util3.ActivityStack.findTopActivityExcluding { !matches(it) }

    /** A visible activity of exactly that class. */
    fun find(type: Class<*>): Activity? = app.util3.ActivityStack.findActivityByClass(type)

    fun hasActivity(type: Class<*>): Boolean = app.util3.ActivityStack.containsActivityClass(type)

    /** An activity in picture-in-picture mode (a call or live room kept floating), which blocks starting another. */
    fun blockingActivity(): Activity? = app.util3.ActivityStack.findPipActivity()

    /** Finishes every activity on the stack. */
    fun finishAll() {
        for (activity in app.util3.ActivityStack.activities) {
            activity.finish()
        }
    }
}
