/*
 * Checks a runtime permission before starting a private room call from the chat fragment. When the
 * permission is already granted, the call starts at once. Otherwise the fragment is flagged and
 * EasyPermissions shows the rationale string while requesting the permission.
 */
package app.chat.session3

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.text.StringDecoder
import chat.beltevik.videocall.R
import pub.devrel.easypermissions.EasyPermissions

class CallAudioPermissionRequest(private val panel: ChatMessageFragment) : () -> Unit {
    override fun invoke() {
        val instance = ChatMessageFragment.defaultCount
        if (ContextCompat.checkSelfPermission(
                panel.requireActivity(),
                arrayOf(StringDecoder.AppUtils.stripNoiseChars("and\$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O"))[0]
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            panel.startPrivateRoomCall()
        } else {
            panel.needsRefresh = true
            val rationale = panel.getString(R.string.text_audio_rationale)
            // 5007 is the request code that EasyPermissions returns with the result, so the
            // outcome can be matched to this request.
            EasyPermissions.requestPermissions(
                panel.requireActivity(),
                rationale,
                5007,
                StringDecoder.AppUtils.stripNoiseChars("and\$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O")
            )
        }
    }
}
