/*
 * On invoke with a uid, shows the admin setting dialog in the host's context, passing the uid,
 * adapter and text view on to ObserveRankRequestAction.
 */
package app.liveroom.ui

import android.widget.TextView
import app.achieve.RoomAdminAdapter
import unnamed.ChatHelperUtils

class GiftDialogAction(
    private val host: AdminListFragment,
    private val callback: RoomAdminAdapter,
    private val textView: TextView
) : (String) -> Unit {
    override fun invoke(uid: String) {
        ChatHelperUtils.showAdminSettingDialog(host.context, true, ObserveRankRequestAction(host, uid, callback, textView)).show()
    }
}
