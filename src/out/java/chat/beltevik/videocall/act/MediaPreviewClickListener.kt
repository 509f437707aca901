/*
 * On click, opens PreviewActivity at index 0 with a one-item list holding the user's avatar URL.
 * It also passes the uid and the canExperienceCall flag from userInfo, and locks the view for 600
 * ms.
 */
package chat.beltevik.videocall.act

import android.view.View
import chat.beltevik.videocall.lib_commons.model.PreviewMediaData
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView
import common.decode
import popup.PopupHelper

class MediaPreviewClickListener(
    private val clickedView: AvatarImageView,
    private val activity: UserInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        clickedView.isClickable = false

        val previewMediaList = arrayListOf<PreviewMediaData>()
        previewMediaList.add(
            PreviewMediaData(
                decode(""), decode("pic\$tur%e"),
                decode(""), activity.userInfo?.avatarUrl
            )
        )

        // hasRelation is false whenever PopupHelper is disabled or userInfo is null; otherwise it
        // is userInfo.hasRelation().
        PreviewActivity.start(
            activity,
            0,
            previewMediaList,
            isFreeCard = activity.userInfo?.canExperienceCall,
            uid = activity.userInfo?.uid,
            hasRelation = if (PopupHelper.isEnabled()) activity.userInfo?.hasRelation() ?: false else false
        )


        clickedView.postDelayed({
            clickedView.isClickable = true
        }, 600L)
    }
}
