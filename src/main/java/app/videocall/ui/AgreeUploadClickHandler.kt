/*
 * Handles a tap on the agree-upload button. It switches the upload panel to its uploading look
 * and, after a random wait, puts the fragment into its review state with the wait toast.
 */
package app.videocall.ui

import android.view.View
import app.misc.gone
import app.misc.show
import app.text.AppUtils
import app.util3.AppLogger
import kotlin.random.Random

class AgreeUploadClickHandler(val fragment: VideoRecordFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        with(fragment) {
            uploadingText.show()
            agreeUploadButton.gone()
            cancelDeleteButton.gone()
            uploadReviewText.gone()

            // nextInt excludes its upper bound, so the wait is 10 to 29 whole seconds; a draw of
            // 17 gives 17000 ms.
            val duration = Random.nextInt(10, 30) * 1000L
            AppLogger.d(
                AppUtils.obfuscateTag("Vid\$eoR%eco&rdU'plo(adF)rag*men+t"),
                AppUtils.obfuscateTag("dur\$ati%on=") + duration
            )
            agreeUploadButton.postDelayed({
                updateReviewState(true)
            }, duration)
        }
    }
}
