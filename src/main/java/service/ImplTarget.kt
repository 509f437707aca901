package service

import android.app.Activity

/**
 * What the moment publish screen opens outside the moments module, looked up through AppJoint:
 * the share of a publish task, and the screen shown after a moment was published.
 */
interface ImplTarget {

    fun share(activity: Activity, taskId: String)

    fun open(activity: Activity)
}
