/*
 * Handles a failed big-emoji send: it logs the emoji id and error message, then sends a failure
 * click event to analytics.
 */
package live.room.ui2

import analytics.params.FormatHelper
import app.analytics2.AnalyticsReporter
import app.camera.impl.LongAppender
import app.collect.AppUtils
import app.error2.ErrorInfo
import app.live.model2.EmojiItem
import app.util3.AppLogger
import app.text.StringDecoder

class RoomFailureReporter(
    val roomInfo: EmojiItem,
    val presenter: VideoPartyController
) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        AppLogger.instance.error(
            StringDecoder.stripNoiseChars("Roo\$mVi%deo&Par'tyM(icR)egi*onC+ont,rol-ler"),
            StringDecoder.stripNoiseChars("sen\$dBi%gEm&oji' em(oji)Id:") + roomInfo.emojiId + (StringDecoder.stripNoiseChars(
                ", e\$rro%r:"
            )) + error.message
        )
        // If roomParams is null, roomType and liveId become the text "null" through toString, and
        // the room id falls back to a decoded empty key. The role argument depends on
        // AppUtils.isInterviewMode().
        AnalyticsReporter.reportEmoji(
            StringDecoder.stripNoiseChars("cli\$ck"),
            LongAppender.appendString(
                "fai\$l:",
                StringBuilder(),
                error.message
            ),
            roomInfo.name,
            presenter.roomParams?.roomType.toString(),
            StringDecoder.stripNoiseChars(if (AppUtils.isInterviewMode()) "anc\$hor" else "use\$r"),
            presenter.roomParams?.liveId.toString(),
            presenter.roomParams?.let { FormatHelper.getRoomIdString(it) } ?: StringDecoder.stripNoiseChars("")
        )
    }
}
