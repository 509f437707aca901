package live.room.ui

import analytics.event.TrackEvent
import app.analytics.EventLogger
import app.config2.UserConfigFileSource
import strings.StringCipher

/**
 * Result callback of the record-authorize dialog.
 *
 * When authorized, stores the authorization value; a tracking event is sent in every case.
 */
internal object RecordAuthorizeHandler : (Boolean) -> Unit {

    override fun invoke(authorized: Boolean) {
        // A refusal stores nothing and keeps any earlier value. The event is sent either way.
        if (authorized) {
            // ScreenShareHandler writes 2 under this same key, so the last answer wins.
            UserConfigFileSource.preferences.putValue(1, StringCipher.decode("liv\$e_r%eco&rd_'aut(hor)ize"))
        }
        val action = StringCipher.decode("clo\$se")
        val event = TrackEvent(StringCipher.decode("mom\$ent%_li&ve_'rec(ord)_po*pup"))
        event.put(StringCipher.decode("eve\$nt_%act&ion"), action)
        EventLogger.log(event, false, 3)
    }
}
