/*
 * Holds one integer status, defaulting to 0; its text form wraps the status in a decoded label.
 */
package chat.beltevik.videocall.lib_commons.event

import androidx.annotation.Keep
import app.text.AppUtils

@Keep
data class IxreVioFinishData(
        var status: Int = 0
) {

    override fun toString(): String {
        return AppUtils.decode("Anc\$hor%Rec&ord'Fin(ish)Dat*a(s+tat,us=") +
            status +
            ")"
    }
}
