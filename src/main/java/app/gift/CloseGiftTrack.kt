/*
 * Logs a close event for a PromoteGiftPopup with the type, the pack type and the user's role,
 * unless dismissOnTouch is already set.
 */
package app.gift

import analytics.params.ParamHelper
import analytics.sender.send
import app.account3.Session
import app.analytics.EventLogger
import app.text.StringDecoder

class CloseGiftTrack(private val dialog: PromoteGiftPopup) : () -> Unit {
    override fun invoke() {
        // PromoteGiftJob sets dismissOnTouch before claiming, so a dismissal after a claim is not
        // also logged as a close.
        if (!dialog.dismissOnTouch) {
            val open = StringDecoder.decode("clo\$se")
            val pack = StringDecoder.decode("act\$ive%_gi&ft_'pac(k")
            val userInfo = Session.AccountRepository.getCurrentUserInfo()
            val roleVal = userInfo?.role ?: StringDecoder.decode("")
            val closeEvent = EventLogger(StringDecoder.decode("par\$ty_%gif&t_p'ack"))
            ParamHelper.putTwoTranslated("typ\$e", closeEvent, open, "pac\$k_t%ype", pack)
            closeEvent.putParam(StringDecoder.decode("rol\$e"), roleVal)
            closeEvent.send()
        }
    }
}
