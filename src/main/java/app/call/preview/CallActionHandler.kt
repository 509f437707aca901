/*
 * Handles a two-string callback for UserInfoVideoActivity. A "call" action tracks an event on the
 * owner, and "close" sets its `public` flag and refreshes its live state.
 */
package app.call.preview

import app.text.AppUtils
import kotlin.jvm.internal.Lambda

internal class `CallActionHandler`     constructor(owner: UserInfoVideoActivity) :
 Lambda<Unit>(2), kotlin.jvm.functions.Function2<String,String,Unit> {private val owner:UserInfoVideoActivity=owner

 override fun invoke(action:String, callType:String) {if (action=="call") {owner.trackEvent(AppUtils.stripNoiseChars("use\$r_p%ro_&vid'eo_(cal)l"))} else if (action=="close") {owner.`public`=true;owner.refreshLiveState()}}
}
