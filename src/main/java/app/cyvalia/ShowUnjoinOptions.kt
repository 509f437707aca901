/*
 * Handles a click on the room profile's membership control. With no room info, or a room that is
 * not followed, it launches FansIntroDialog with the room's id, information, user and providers,
 * then dismisses the profile dialog. Otherwise it opens a bottom list sheet with two actions,
 * unjoin and unjoin-and-unfollow. Each action gets a confirm handler that receives the sheet so it
 * can close it.
 */
package app.cyvalia

import android.view.View
import app.dialog4.BottomListDialog
import chat.streammet.videocall.R
import chat.streammet.videocall.lib_commons.model.dialog.BottomListAction
import app.diagnostics.ActivityUtils
import app.fansentry.EntranceType as InitiateResponse
import app.cyvalia.FansIntroDialog as RoomSessionDataBuilder
import app.state3.ObservableValue
import app.util3.ResourceUtils

class ShowUnjoinOptions(private val fragment: RoomProfileDialog) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val view = p1 as View
        val currentFragment1 = fragment
        val info = currentFragment1.roomInfo

        // Not following: open the room session instead of the unjoin options.
        if (info == null || !info.isFollowing()) {
            val launcher = RoomSessionDataBuilder.Launcher
            val activity = currentFragment1.activity
            val liveId = currentFragment1.liveId
            val roomInformation = InitiateResponse.RoomInformation.getInformation()
            val receiver = currentFragment1.semiOpenUser
            val roomType = currentFragment1.roomTypeProvider
            val modeType = currentFragment1.modeTypeProvider
            launcher.show(activity, liveId, roomInformation, receiver, roomType, modeType)
            // The profile dialog is dismissed right after the launch, so only the intro dialog
            // stays on screen.
            currentFragment1.dismiss()
            return
        }

        // These guards run only on the followed path, and a dead activity or a detached or
        // removing fragment means no sheet is opened.
        if (ActivityUtils.isActivityDead(currentFragment1.activity)) {
            return
        }
        if (currentFragment1.isDetached || currentFragment1.isRemoving) {
            return
        }

        val dialog = BottomListDialog.DialogLauncher.show(currentFragment1.activity, 0.7f)
        // A null launcher result means no sheet exists, so no actions or exit handler are
        // attached.
        if (dialog == null) {
            return
        }

        val actions = mutableListOf<BottomListAction>()

        actions.add(
            BottomListAction(
                ResourceUtils.getStringById(R.string.fans_club_unjoin),
                ObservableValue(true),
                null,
                null,
                UnjoinConfirm(currentFragment1, dialog)
            )
        )
        actions.add(
            BottomListAction(
                ResourceUtils.getStringById(R.string.fans_club_unjoin_unfollow),
                ObservableValue(true),
                null,
                null,
                UnfollowConfirm(currentFragment1, dialog)
            )
        )

        // Actions are attached after the sheet is shown, and onExit closes this same sheet
        // instance.
        dialog.actions = actions
        dialog.onExit = DismissSheetAction(dialog)
    }
}
