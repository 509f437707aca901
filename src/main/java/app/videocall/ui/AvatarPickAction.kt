/*
 * Click handler that opens PictureSelector (imported as BillingListener) from the fragment's
 * activity for a single selection. It turns on compression at quality 30 and turns off GIFs,
 * cropping and the camera. The chosen media is delivered to a RecordMediaCallback for the same
 * fragment.
 */
package app.videocall.ui

import android.view.View
import com.luck.picture.lib.PictureSelector as BillingListener

internal class AvatarPickAction(
    private val fragment: VideoRecordFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        BillingListener.create(fragment.requireActivity())
            .forSelection(1)
            .apply {
                prepare()
                this.config.isCompress = true
                this.config.compressQuality = 30
                this.config.maxSelectNum = 1
                this.config.isGif = false
                this.config.enableCrop = false
                this.config.isCamera = false
            }
            .setResultCallback(RecordMediaCallback(fragment))
    }
}
