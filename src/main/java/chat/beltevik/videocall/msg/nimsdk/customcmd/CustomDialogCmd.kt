/*
 * Carries a single non-null dialog text from the JSON key "content"; @Keep stops shrinkers from
 * removing or renaming the class, and toString replaces the data-class default with a helper-built
 * string.
 */
package chat.beltevik.videocall.msg.nimsdk.customcmd

import analytics.params.LogBuilderUtils
import app.text.AppUtils
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CustomDialogCmd(
    @SerializedName("content") val content: String
) : NotificationCmd() {
    override fun toString(): String =
        LogBuilderUtils.appendAndClose(
            StringBuilder().append(AppUtils.stripNoiseChars("Cus\$tom%Dia&log'Cmd((co)nte*nt=")),
            content,
            ')'
        )
}
