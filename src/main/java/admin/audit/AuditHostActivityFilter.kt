/*
 * True only when the activity is a LiveRoomActivity; null gives false.
 */
package admin.audit

import android.app.Activity
import app.liveroom2.LiveRoomActivity

object AuditHostActivityFilter {
    operator fun invoke(activity: Activity?): Boolean = activity is LiveRoomActivity
}
