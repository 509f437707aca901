/*
 * Routes a click by clickType: 0 asks to delete the selected pictures of a UserInfoEditFragment, 1
 * dismisses a Dialog, and any other value forwards to a CustomCameraView. target must match
 * clickType, or the cast throws.
 */
package app.profile3

import android.app.Dialog
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.chatroom.CallUiHelper
import app.dialog4.CommonAlertDialog
import chat.beltevik.videocall.R
import com.luck.picture.lib.camera.CustomCameraView
import upload.ChatViewUtils

class MultiActionClickListener(
    private val target: Any,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                val fragment = target as UserInfoEditFragment
                val indices = ArrayList<String>()
                val itemIds = ArrayList<String>()
                // Selected entries with an itemId go to itemIds, and those with reviewStatus "1"
                // also go to indices. For example, selected A (status 1) and B (status 0) give
                // itemIds [A, B] and indices [A].
                fragment.pictureAdapter.items.forEach { entry ->
                    if (entry.isSelect) {
                        entry.itemId?.let { itemIds.add(it) }
                        if (entry.reviewStatus == "1") {
                            indices.add(entry.itemId ?: CallUiHelper.event2(""))
                        }
                    }
                }
                // Nothing selected means no dialog is shown.
                if (itemIds.isNotEmpty()) {
                    val ctx = fragment.context ?: return
                    CommonAlertDialog.showCommonAlert(
                        ctx, ChatViewUtils.getString2(R.string.del_pic_tips),
                        null, InitiateResponse(fragment, indices, itemIds),
                        ResourcesCompat.getColor(ctx.resources, R.color.white, null)
                    )
                }
            }
            1 -> (target as Dialog).dismiss()
            else -> (target as CustomCameraView).fA?.onClick()
        }
    }
}
