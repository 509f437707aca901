/*
 * Receives the result of a highlights list request and updates the preview dialog's views. It logs
 * the outcome, hides the progress bar, then either fills the banner with one page per record or
 * reveals the empty-state text.
 */
package app.main

import android.widget.ProgressBar
import android.widget.TextView
import app.achieve.MomentPreviewBannerAdapter
import app.diagnostics.setVisible
import app.text.AppUtils
import app.util3.AppLogger
import chat.beltevik.videocall.data.model.moment.PublishMomentRecordContent
import com.youth.banner.Banner
import com.youth.banner.transformer.AlphaPageTransformer
import androidx.fragment.app.FragmentActivity

class HighlightsListHandler(val progressBar: ProgressBar, val tvEmpty: TextView, val activity: FragmentActivity, val banner: Banner<*, *>) : (Boolean, List<PublishMomentRecordContent>?) -> Unit {
    override fun invoke(success: Boolean, list: List<PublishMomentRecordContent>?) {
        AppLogger.instance.debug(AppUtils.stripNoiseChars("sho\$wLi%veH&igh\'lig(hts)Dia*log"), AppUtils.stripNoiseChars("get\$Vid%eoL&ist\': r(esu)lt=")  + success + AppUtils.stripNoiseChars(",si\$ze=") + list?.size)
        // The progress bar is hidden once the request completes, whether or not it succeeded.
        progressBar.setVisible(false)
        // Only the list decides which branch runs: a null or empty list shows the empty text even
        // when success is true, and success itself is only logged.
        if (!list.isNullOrEmpty()) {
            banner.setBannerGalleryEffect(65, 0, 0.8f).addPageTransformer(AlphaPageTransformer()).isAutoLoop(true)
                .setAdapter(MomentPreviewBannerAdapter(activity, list), false)
        } else {
            tvEmpty.setVisible(true)
        }
    }
}
