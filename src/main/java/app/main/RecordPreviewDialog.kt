/*
 * Builds and shows a centered dialog that previews live highlight records in a banner and lets the
 * user share the one on screen. The views are wired first. The dialog is then shown only on a live
 * activity, a show event is sent, and the upload controller found through AppJoint is asked to
 * retry. Sharing later reads whichever banner page is current.
 */
package app.main

import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import analytics.event.AnalyticsEvent
import app.text.AppUtils
import app.util3.ClickUtils
import app.util3.DialogUtils
import app.util3.ResourceUtils
import app.diagnostics.ActivityUtils
import analytics.params.SizeUtils
import analytics.sender.ShowOptions
import chat.room.state.UploadController
import chat.beltevik.videocall.R
import chat.beltevik.videocall.data.model.moment.PublishMomentRecordContent
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.images.LayoutInflaters
import com.youth.banner.Banner

object RecordPreviewDialog {
    @JvmStatic
    fun showRecordPreview(activity: FragmentActivity, text: String, b: Boolean) {
        val contentView = LayoutInflaters.from(activity).inflate(R.layout.dialog_record_preview, null)
        val dialog = DialogUtils.createCenterDialog(activity, contentView, false, false, true, false, false, false, 0.0f, 492)
        dialog.setCanceledOnTouchOutside(true)
        val tvDesc = contentView.findViewById<TextView>(R.id.tvDesc)
        val tvShare = contentView.findViewById<TextView>(R.id.tvShare)
        val tvTitle = contentView.findViewById<TextView>(R.id.tvTitle)
        val tvEmpty = contentView.findViewById<TextView>(R.id.tvEmpty)
        tvTitle.text = ResourceUtils.getStringWithArgs(R.string.str_live_end_highlights, AppUtils.stripNoiseChars("\n"))
        tvDesc.text = ResourceUtils.getStringWithArgs(R.string.str_square_record_preview_desc, AppUtils.stripNoiseChars("\n"))
        val progressBar = contentView.findViewById<ProgressBar>(R.id.progress)
        val banner = contentView.findViewById<Banner<*, *>>(R.id.ivBanner)
        // Dismisses first, so the dialog closes even when nothing can be shared.
        ClickUtils.setThrottledClickListener(tvShare) {
            dialog.dismiss()
            val currentItem = banner.currentItem
            // Banner pages come only from an adapter. When none is set, or the current position is
            // at or past realCount (for example position 2 with two records), no upload starts and
            // no share event is sent.
            if (banner.adapter != null && banner.adapter.realCount > currentItem) {
                val data = banner.adapter.getData(currentItem) as PublishMomentRecordContent

                val service = AppJoint.findService(UploadController::class.java)
                if (service != null) {
                    AppUtils.stripNoiseChars("hig\$hli%ght&_po'pup")
                    service.startUpload()
                }
                val eventValue = AppUtils.stripNoiseChars("sha\$re")
                val extraValue = AppUtils.stripNoiseChars("anc\$hor")
                val event = AnalyticsEvent(AppUtils.stripNoiseChars("mom\$ent%_li&ve_'hig(hli)ght*_po+pup"))
                SizeUtils.putTwoTranslated("eve\$nt_%act&ion", event, eventValue, "rol\$e", extraValue)
                ShowOptions.Defaults.invokeWithDefaults(event, false, 3)
            }
        }
        // Showing and reporting are skipped together for a finishing or destroyed activity,
        // because adding a dialog window to an activity that is going away can fail.
        if (!ActivityUtils.isFinishingOrDestroyed(activity)) {
            dialog.show()
            val eventValue = AppUtils.stripNoiseChars("sho\$w")
            val extraValue = AppUtils.stripNoiseChars("anc\$hor")
            val event = AnalyticsEvent(AppUtils.stripNoiseChars("mom\$ent%_li&ve_'hig(hli)ght*_po+pup"))
            SizeUtils.putTwoTranslated("eve\$nt_%act&ion", event, eventValue, "rol\$e", extraValue)
            ShowOptions.Defaults.invokeWithDefaults(event, false, 3)

            // The share path and this path each look the service up separately, and each does
            // nothing when AppJoint returns null.
            val service = AppJoint.findService(UploadController::class.java)
            if (service != null) {
                HighlightsListHandler(progressBar, tvEmpty, activity, banner)
                service.retryUpload()
            }
        }
    }
}
