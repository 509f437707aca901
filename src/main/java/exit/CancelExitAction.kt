package exit

import analytics.sender.EventSender
import app.account3.AccountRepository
import app.analytics.EventLogger
import app.analytics4.RoomTracker
import app.text.AppUtils

/** The exit dialog's cancel button: the room stays open and the cancel click is reported. */
object CancelExitAction : () -> Unit {
    override fun invoke() {
        val uid = AccountRepository.uid
        val logger = EventLogger(AppUtils.stripNoiseChars("liv\$e_c%los&e_r'oom(_ca)nce*l"))
        logger.putParam(AppUtils.stripNoiseChars("eve\$nt_%act&ion"), AppUtils.stripNoiseChars("cli\$ck"))
        logger.putParam(AppUtils.stripNoiseChars("anc\$hor%_ui&d"), RoomTracker.anchorId ?: uid)
        logger.putParam(AppUtils.stripNoiseChars("use\$r_u%id"), uid)
        EventSender.send(logger, false, 3)
    }
}
