/*
 * Handles a successful emoji send by running the given callback and reporting a success click. The
 * role, room type, live id and room id are filled in as in RoomFailureReporter.
 */
package live.room.ui2

import analytics.params.FormatHelper
import app.analytics2.AnalyticsReporter
import app.collect.AppUtils
import app.live.model2.EmojiItem
import app.text.StringDecoder

class RoomSuccessReporter(
    val callback: () -> Unit,
    val roomInfo: EmojiItem,
    val presenter: VideoPartyController
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The callback runs before reporting, and the p1 result is not read.
        callback()
        // A null roomParams turns roomType and liveId into the text "null".
        AnalyticsReporter.reportEmoji(
            StringDecoder.stripNoiseChars("cli\$ck"),
            StringDecoder.stripNoiseChars("suc\$ces%s"),
            roomInfo.name,
            presenter.roomParams?.roomType.toString(),
            StringDecoder.stripNoiseChars(if (AppUtils.isInterviewMode()) "anc\$hor" else "use\$r"),
            presenter.roomParams?.liveId.toString(),
            presenter.roomParams?.let { FormatHelper.getRoomIdString(it) } ?: StringDecoder.stripNoiseChars("")
        )
    }
}
