/*
 * Handles the unjoin-and-unfollow sheet action by showing a dialog with the matching title and
 * content strings and FollowRequest as its action. After that it closes the sheet that produced
 * the click.
 */
package app.cyvalia

import android.view.View
import app.dialog4.BottomListDialog
import chat.streammet.videocall.R
import app.util4.AppUtils as DialogUtils
import app.util3.ResourceUtils

class UnfollowConfirm(private val fragment: RoomProfileDialog, private val sheet: BottomListDialog) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val view = p1 as View
        val currentFragment1 = fragment
        val context = currentFragment1.activity
        val stringById = ResourceUtils.getStringById(R.string.fans_club_unjoin_unfollow)
        val stringById1 = ResourceUtils.getStringById(R.string.fans_club_unjoin_unfollow_content)
        DialogUtils.showRoomFollowDialogDefault(
            context,
            stringById,
            stringById1,
            FollowRequest(currentFragment1)
        )
        // The sheet closes at once, before the dialog gets an answer, so FollowRequest runs later
        // and on its own.
        sheet.dismiss()
    }
}
