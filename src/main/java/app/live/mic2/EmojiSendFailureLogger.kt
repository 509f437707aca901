/*
 * Acts as the failure callback for sending an emoji. When invoked with an ErrorInfo, it first
 * writes an error log line with the emoji id and the error message. It then reports a click event
 * to AnalyticsReporter with the failure text, the emoji name, and the room type, role, live id and
 * room mode read from the MicRegionController.
 */
package app.live.mic2

import app.analytics2.AnalyticsReporter
import app.camera.impl.LongAppender
import app.collect.AppUtils
import app.error2.ErrorInfo
import app.live.model2.EmojiItem
import app.text.stripNoiseChars
import app.util3.AppLogger

internal class EmojiSendFailureLogger(
    private val emojiItem: EmojiItem,
    private val controller: MicRegionController
) : Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) {
        val logger = AppLogger
        val tag = stripNoiseChars("Roo\$mMi%cRe&gio'nCo(ntr)oll*er")
        val emojiIdText = emojiItem.emojiId
        val errorText = error.message
        logger.error(
            tag, stripNoiseChars("sen\$dBi%gEm&oji' em(oji)Id:") + emojiIdText + stripNoiseChars(
                ", e\$rro%r:"
            ) + errorText
        )
        // Room type and live id use a safe call followed by toString, so a null roomParams is
        // reported as the text "null" instead of throwing.
        AnalyticsReporter.reportEmoji(
            stripNoiseChars("cli\$ck"),
            LongAppender.append("fai\$l:", StringBuilder(), errorText), emojiItem.name,
            controller.roomParams?.getRoomType().toString(),
            stripNoiseChars(
                if (AppUtils.isInterviewMode()) "anc\$hor" else "use\$r"
            ),
            controller.roomParams?.getLiveId().toString(), controller.viewModel
                .roomModeType().toString()
        )
    }
}
