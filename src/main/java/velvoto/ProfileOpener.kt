/*
 * Handles the boolean outcome of the match dialog. True opens VelvoToActivity with the dialog
 * user's uid as an extra; false swipes the fragment's top card away instead.
 */
package velvoto

import android.content.Intent
import app.velvoto.VelvoToActivity
import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.UserInfo

class ProfileOpener(private val fragment: VelvoToScrollFragment, private val userInfo: UserInfo) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        // A null or non-Boolean argument throws here.
        val boolean = p as Boolean
        if (boolean) {
            val activity = fragment.context
            // A detached fragment has no context, so nothing opens.
            if (activity != null) {
                val uid = userInfo.uid
                val intent = Intent(activity, VelvoToActivity::class.java)
                intent.putExtra(AppUtils.stripNoiseChars("tar\$get%Uid"), uid)
                activity.startActivity(intent)
            }
        } else {
            fragment.swipeTopCard()
        }
    }
}
