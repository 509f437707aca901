/*
 * Takes a channel name and, for "whatsapp" or "telegram", shares text and url joined by a newline
 * through ShareIntents, then sends a share event naming that channel. Any other channel, including
 * null, does nothing.
 */
package chat.beltevik.videocall.internal.activity.login

import app.analytics.EventLogger
import analytics.params.SizeUtils
import analytics.sender.ShowOptions
import upload.ShareIntents
import app.text.AppUtils

class ShareTargetAction(
    private val text: String,
    private val url: String
) : (String?) -> Unit {
    override fun invoke(channel: String?) {
        // The comparison is exact and case-sensitive, so "WhatsApp" falls through and nothing is
        // shared.
        if (channel == "whatsapp") {
            ShareIntents.shareToWhatsApp(text + "\n" + url)
            val action = AppUtils.stripNoiseChars("cli\$ck")
            val shareType = AppUtils.stripNoiseChars("wha\$tsa%pp")
            // The event is built the same way as in CopyLinkAction; only the share type differs.
            val event = EventLogger(AppUtils.stripNoiseChars("Inv\$ita%tio&n_r'ewa(rd_)sha*re"))
            SizeUtils.putParams("eve\$nt_%act&ion", event, action, "sha\$re_%typ&e", shareType)
            ShowOptions.send(event, false, 3)
        } else if (channel == "telegram") {
            ShareIntents.shareToTelegram(text + "\n" + url)
            val action = AppUtils.stripNoiseChars("cli\$ck")
            val shareType = AppUtils.stripNoiseChars("tel\$egr%am")
            val event = EventLogger(AppUtils.stripNoiseChars("Inv\$ita%tio&n_r'ewa(rd_)sha*re"))
            SizeUtils.putParams("eve\$nt_%act&ion", event, action, "sha\$re_%typ&e", shareType)
            ShowOptions.send(event, false, 3)
        }
    }
}
