package app.dialog

/**
 * Runs when the group-voice dialog closes: the voice recorded for the group is discarded, so its
 * preview player is stopped and released and [ReportRequest.mediaPlayer] cleared (as the
 * recorder's dismiss cleanup does). Written from the group-voice tab's click, which hands it to
 * [ReportRequest.Helper.showDialog].
 */
object DiscardIMMessageAction : () -> Unit {
    override fun invoke() {
        val player = ReportRequest.mediaPlayer
        if (player != null) {
            player.stop()
            player.release()
        }
        ReportRequest.mediaPlayer = null
    }
}
