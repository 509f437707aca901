/*
 * Acts as the success callback for sending an emoji and ignores its argument. It runs onSent
 * first, then reports the click with a success status and the same emoji, room, role, live id and
 * mode fields as the failure logger.
 */
package app.live.mic2

import app.analytics2.AnalyticsReporter
import app.collect.AppUtils
import app.live.model2.EmojiItem
import app.text.stripNoiseChars

internal class EmojiSendSuccessLogger(
    private val onSent: Function0<Unit>,
    private val emojiItem: EmojiItem,
    private val roomHolder: MicRegionController
) : Function1<Any?, Unit> {
    override fun invoke(argument: Any?) {
        onSent.invoke()
        AnalyticsReporter.reportEmoji(
            stripNoiseChars("cli\$ck"),
            stripNoiseChars("suc\$ces%s"), emojiItem.name,
            roomHolder.roomParams?.getRoomType().toString(),
            stripNoiseChars(
                if (AppUtils.isInterviewMode()) "anc\$hor" else "use\$r"
            ),
            roomHolder.roomParams?.getLiveId().toString(), roomHolder.viewModel
                .roomModeType().toString()
        )
    }
}
