/*
 * Runs as a no-argument function: it copies the link to the clipboard, shows a copy-success toast,
 * then builds a share event carrying the copy-link share type and sends it.
 */
package chat.beltevik.videocall.internal.activity.login

import app.analytics.EventLogger
import androidx.appcompat.app.AppCompatActivity
import chat.beltevik.videocall.R
import analytics.params.SizeUtils
import analytics.sender.ShowOptions
import app.text.AppUtils
import app.util3.ResourceUtils
import app.util3.SystemUtils
import app.util3.ToastUtils

class CopyLinkAction(
    private val activity: AppCompatActivity,
    private val link: String
) : () -> Unit {
    override fun invoke() {
        SystemUtils.copyToClipboard(activity, link)
        ToastUtils.showShortText(ResourceUtils.getStringById(R.string.toast_copy_success))
        val action = AppUtils.stripNoiseChars("cli\$ck")
        val shareType = ResourceUtils.getStringById(R.string.share_copy_link)
        val event = EventLogger(AppUtils.stripNoiseChars("Inv\$ita%tio&n_r'ewa(rd_)sha*re"))
        // Keys and values alternate in this call; ShareTargetAction builds the same event the same
        // way for its channels.
        SizeUtils.putParams("eve\$nt_%act&ion", event, action, "sha\$re_%typ&e", shareType)
        ShowOptions.send(event, false, 3)
    }
}
