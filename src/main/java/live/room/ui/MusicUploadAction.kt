/*
 * Handles the music panel's upload button. While an upload runs, the click is ignored; otherwise
 * the count is reset. If there is a browsing list and the player view is visible, it logs the
 * event and shows that list as local music. Otherwise it starts a scan when the audio permission
 * is granted, or shows a dialog whose confirm button dismisses it and requests the permission.
 */
package live.room.ui

import android.view.View
import android.widget.TextView
import analytics.params.addParamPair
import analytics.params.roomIdString
import analytics.sender.EventSender
import app.analytics.EventLogger
import app.dialog5.DismissOnClick
import app.dialog5.DismissOnClickListener
import app.diagnostics.ActivityUtils
import app.diagnostics.isVisible
import app.permission.PermissionChecker
import app.text.stripNoiseChars
import app.core.DeviceInfo2
import app.util3.DialogUtils
import app.util3.ResourceUtils
import app.util3.setThrottledClickListener
import chat.beltevik.videocall.R
import com.beltevik.lib.images.LayoutInflaters
import unnamed.RequestHelper

class MusicUploadAction(private val panel: MusicPanel) : (View) -> Unit {

    override fun invoke(view: View) {
        if (panel.isUploading) return
        panel.updateCount(0)
        // Without the player view the action stops here, after the count has already been reset.
        val musicPanel = panel.playerUtil ?: return
        val browsingList = panel.tempBrowsingMusicList
        // Both conditions are needed; an empty list or a hidden player leads to the scan or
        // permission path instead.
        val showLocal = browsingList.isNotEmpty() && musicPanel.isVisible()

        if (showLocal) {
            val label = "cli\$ck_%upl&oad".stripNoiseChars()
            val countText = panel.adapter.getSelectedItems().size.toString()
            val typeText = (panel.roomArg?.roomType ?: -1).toString()
            val roleText = panel.getRole()
            val roomId = panel.roomArg?.roomIdString() ?: "".stripNoiseChars()
            val logger = EventLogger("mus\$ic_%pan&el".stripNoiseChars())
            // Each addParamPair call passes two keys with their values; the room id is added
            // separately with putParam.
            addParamPair("eve\$nt_%act&ion", logger, label, "mus\$ic_%qua&nti'ty", countText)
            addParamPair("roo\$m_t%ype", logger, typeText, "rol\$e", roleText)
            logger.putParam("mod\$e_t%ype".stripNoiseChars(), roomId)
            EventSender.send(logger, false, 3)
            // The local state is shown before the browsing list is added.
            panel.showLocalState()
            panel.addMusicList(browsingList)
        } else {
            val activity = panel.activity
            if (PermissionChecker.hasPermission(activity, panel.permissionKey)) {
                panel.showScanning()
            } else {
                // The permission request is built here but runs only from the dialog's confirm
                // button.
                val onGrant = RequestAudioPermissionAction(panel)
                val dialogView = LayoutInflaters.from(activity)
                    .inflate(R.layout.dialog_audio_permission, null)
                val dialog = DialogUtils.createCenterDialog(activity, dialogView, false, false, false, true, true, false, 30f, 0x1FC)
                (RequestHelper.configureDialog(dialog, true, true, dialogView, R.id.tvTitle) as TextView).apply {
                    text = ResourceUtils.getStringWithArgs(
                        R.string.str_audio_permission_title,
                        DeviceInfo2.getAppName(activity)
                    )
                }
                dialogView.findViewById<TextView>(R.id.tvCancel).setThrottledClickListener(
                    DismissOnClick(dialog)
                )
                // Confirm both dismisses the dialog and runs onGrant, while cancel only dismisses
                // it.
                dialogView.findViewById<TextView>(R.id.tvConfirm).setThrottledClickListener(
                    DismissOnClickListener(dialog, onGrant)
                )

                // The dialog is shown only when the activity is still valid.
                if (!ActivityUtils.isInvalid(activity)) dialog.show()
            }
        }
    }

}
