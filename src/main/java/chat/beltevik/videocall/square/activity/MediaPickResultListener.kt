package chat.beltevik.videocall.square.activity

import adapter.MomentPickAdapter
import android.annotation.SuppressLint
import com.luck.picture.lib.entity.LocalMedia
import picker.ResultListener
import upload.MediaUploader

/** The media picked for a moment join the screen's selection and grid, and their uploads start. */
class MediaPickResultListener(private val activity: MomentPublishActivity) : ResultListener {

    @SuppressLint("NotifyDataSetChanged")
    override fun onResult(result: List<LocalMedia>?) {
        if (result.isNullOrEmpty()) return
        for (media in result) {
            activity.selectedMedia.add(media)
            activity.adapter.items.add(MomentPickAdapter.PickItem(media))
            MediaUploader.upload(media)
        }
        activity.adapter.notifyDataSetChanged()
        activity.updatePublishButton()
    }

    override fun onCancel() {
        activity.updatePublishButton()
    }
}
