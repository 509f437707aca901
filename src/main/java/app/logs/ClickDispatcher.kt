/*
 * Serves three click cases from one listener class, with the meaning of target and extra fixed by
 * kind. Kind 0 passes the activity and the binding's flag view to GiftPlay. Kind 1 forwards a
 * user's uid to the rank header's listener. Every other kind closes a dialog from the camera
 * activity.
 */
package app.logs

import android.content.Context
import android.view.View
import app.live.model2.UserDetail
import app.ui.binding.ExchangeFormBinding
import chat.beltevik.videocall.live.view.FansRankHeaderView
import com.luck.picture.lib.PictureCustomCameraActivity
import android.app.Dialog as CameraDialog

/** Shared click listener; [kind] selects which of the handled clicks runs. */
internal class ClickDispatcher(val kind: Int, val target: Any, val extra: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // For kind 0, target must be a Context and extra an ExchangeFormBinding, or the casts
            // throw on click.
            0 -> {
                val activity = target as Context
                val binding = extra as ExchangeFormBinding
                GiftPlay.handleClick(activity, binding.ivFlag)
            }
            1 -> {
                val item = target as UserDetail
                val view = extra as FansRankHeaderView
                val uid = item.getUid()
                // A null uid or an unset header listener makes the click do nothing.
                if (uid != null) {
                    val listener = view.onHeaderItemClickListener
                    if (listener != null) {
                        listener.invoke(uid)
                    }
                }
            }
            else -> {
                // Any kind other than 0 or 1 lands here, so target must be this camera activity
                // and extra a Dialog.
                val activity = target as PictureCustomCameraActivity
                val userDetailCardDialog = extra as CameraDialog
                // The dismiss is skipped while the activity is finishing, but the next two steps
                // still run.
                if (!activity.isFinishing) {
                    userDetailCardDialog.dismiss()
                }
                kotlin.jvm.internal.e8_2.fJ(activity)
                activity.jV = true
            }
        }
    }
}
