package navigation

import android.app.Activity
import app.collect.AppUtils
import app.live.model2.RoomEvent2

/** [AppUtils.finishActivityWithEvent] on this activity, as the chat's share-room card calls it. */
fun Activity.finishActivityWithEvent(event: RoomEvent2, keepMainFragment: Boolean) =
    AppUtils.finishActivityWithEvent(this, event, keepMainFragment)
