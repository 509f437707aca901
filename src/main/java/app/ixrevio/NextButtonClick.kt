/*
 * Handles the next button on IxreVioActivity by showing the loading dialog, flagging the view
 * model as uploading and launching uploadRecord in viewModelScope for every upload entry.
 * checkUploadStatus runs directly only if no entry was uploading or failed at click time, and then
 * an action event with fromSource is reported.
 */
package app.ixrevio

import android.view.View
import androidx.lifecycle.viewModelScope
import chat.beltevik.videocall.internal.activity.IxreVioActivity
import kotlinx.coroutines.launch
import app.util3.AppLogger
import reporting.EventReporter
import text.AppUtils
import tracking.TrackEvent
import audio.UploadState
import app.main2.uploadRecord

class NextButtonClick(private val activity: IxreVioActivity) :Function1<View, Unit> {
    override fun invoke(p1: View) {
        AppLogger.debug(AppUtils.stripNoiseChars("Anc\$hor%Rec&ord"), AppUtils.stripNoiseChars("nex\$tBt%n"))
        with(activity) {
            loadingDialog.show()
            with(viewModel) {
                uploading = true
                val uploadingList = uploadList.value
                // The state check runs before any upload is launched. A null or empty list gives
                // null here and leads straight to checkUploadStatus.
                val task = uploadingList?.find {
                    it.uploadState == UploadState.UPLOADING || it.uploadState == UploadState.UPLOAD_FAIL
                }
                // Each entry is launched regardless of its state, each in its own coroutine.
                uploadingList?.forEachIndexed { _, audioUploadBean ->
                    viewModelScope.launch { uploadRecord(audioUploadBean) }
                }
                // no item is still uploading or failed
                if (task == null) {
                    checkUploadStatus()
                }
            }
            EventReporter.report(TrackEvent(AppUtils.stripNoiseChars("anc\$hor%_re&cor'd_a(cti)on")).apply {
                putParam(AppUtils.stripNoiseChars("fro\$m"), fromSource)
                putParam(AppUtils.stripNoiseChars("eve\$nt_%act&ion"), AppUtils.stripNoiseChars("nex\$t"))
            }, false, 3)
        }
    }
}
