/*
 * When invoked as a no-argument function, sends one analytics record holding an action value, an
 * anchor uid and the current user's uid.
 */
package live.room.ui

import app.account3.AccountRepository
import app.text.AppUtils
import analytics.sender.EventSender as Trackers
import app.analytics.EventLogger
import kotlin.jvm.internal.Lambda

internal class CloseRoomAction(
    private val presenter: LiveEndController
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val action = AppUtils.stripNoiseChars("cli\$ck")
        // The view model's owner session id comes first, falling back to the account uid when
        // null, so both uids can be equal.
        val uid = presenter.viewModel.ownerSessionId.value ?: AccountRepository.uid
        val uerId = AccountRepository.uid
        val logger = EventLogger(AppUtils.stripNoiseChars( "liv\$e_c%los&e_r'oom(_ca)nce*l"))
        logger.putParam(
            AppUtils.stripNoiseChars("eve\$nt_%act&ion"),
            action
        )
        logger.putParam(AppUtils.stripNoiseChars("anc\$hor%_ui&d"), uid)
        logger.putParam(AppUtils.stripNoiseChars("use\$r_u%id"), uerId)
        Trackers.sendRecord(logger)
    }
}
