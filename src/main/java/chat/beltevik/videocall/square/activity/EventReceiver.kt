package chat.beltevik.videocall.square.activity

import android.annotation.SuppressLint
import upload.MediaUploader
import state.UploadState

/**
 * The publish screen's hearing of its uploads: a picked medium's cell takes the upload's state and
 * result; the recorded local video, once uploaded, becomes the screen's attachment and no longer
 * holds the publish back.
 */
class EventReceiver(private val activity: MomentPublishActivity) : MediaUploader.Listener {

    @SuppressLint("NotifyDataSetChanged")
    override fun onUploadChanged(task: MediaUploader.Task) {
        if (activity.mediaMap.containsKey(task.key) && task.state == UploadState.UPLOADED) {
            activity.attachment = task.attach
            activity.mediaMap.remove(task.key)
        }
        activity.adapter.items.firstOrNull { MediaUploader.keyOf(it.media) == task.key }?.let {
            it.state = task.state
            it.attach = task.attach
            activity.adapter.notifyDataSetChanged()
        }
        activity.updatePublishButton()
    }
}
