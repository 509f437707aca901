/*
 * Predicate over an Activity that returns true only for LiveRoomActivity instances, subclasses
 * included.
 */
package upload

import android.app.Activity
import app.liveroom.activity.LiveRoomActivity

class ActivityInstanceCheck: (Activity) -> Boolean {

    override fun invoke(activity: Activity): Boolean {
        return activity is LiveRoomActivity
    }
}
