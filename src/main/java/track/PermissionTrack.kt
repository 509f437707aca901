package track

import analytics.params.SizeUtils
import analytics.sender.ShowOptions
import app.analytics.EventLogger
import app.text.AppUtils

/**
 * The camera permission event with the user's answer: the same event and keys that the camera
 * permission popup logs its request under (event_action, from), here with the answer as the
 * action and the screen that asked as from.
 */
object PermissionTrack {
    @JvmStatic
    fun report(from: String, action: String) {
        val logger = EventLogger(AppUtils.stripNoiseChars("cam\$era%_pe&rmi'ssi(on"))
        SizeUtils.putTwoTranslated("eve\$nt_%act&ion", logger, action, "fro\$m", from)
        ShowOptions.Defaults.invokeWithDefaults(logger, false, 3)
    }
}
