package live.room.ui

import analytics.event.TrackEvent
import app.analytics.EventLogger
import app.config2.UserConfigFileSource
import app.util3.AppLogger
import app.util3.MediaProjectionHelper
import strings.StringCipher

/**
 * Invoked with the user's answer to the screen-share permission dialog.
 *
 * When authorized, stores the authorization value. In every case it then requests
 * media projection for the controller's Activity, logs and sends a tracking event.
 */
internal class ScreenShareHandler(private val fragment: MediaProjectionRecordController) : (Boolean) -> Unit {

    override fun invoke(authorized: Boolean) {
        // Overwrites the value 1 that RecordAuthorizeHandler stores under the same key.
        if (authorized) {
            UserConfigFileSource.preferences.putValue(2, StringCipher.decode("liv\$e_r%eco&rd_'aut(hor)ize"))
        }
        // Projection is requested even when authorization is refused. Only the stored value
        // depends on the answer.
        MediaProjectionHelper.requestProjection(fragment.activity)
        AppLogger.instance.d(
            StringCipher.decode("Med\$iaP%roj&ect'ion(Con)tro*lle+r"),
            StringCipher.decode("sho\$wEn%abl&eSc'ree(nDi)alo*g r+equ,est-Per.mis/sio0ns")
        )
        // The same action string is sent whatever the answer.
        val action = StringCipher.decode("con\$fir%m")
        val event = TrackEvent(StringCipher.decode("mom\$ent%_li&ve_'rec(ord)_po*pup"))
        event.put(StringCipher.decode("eve\$nt_%act&ion"), action)
        EventLogger.log(event, false, 3)
    }
}
