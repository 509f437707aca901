/*
 * Handles a click on the live room preview by starting the live stream when both requested
 * permissions are granted and asking for them otherwise. The fragment's pendingMode counts clicks
 * that found permissions missing and resets to 0 on success. From the second such click, a toast
 * is also shown and a failure is tracked.
 */
package app.livestate

import android.content.pm.PackageManager
import android.view.View
import app.analytics4.RoomTracker
import app.text.stripNoiseChars
import androidx.core.content.ContextCompat as ColorCompat
import app.animation.MediaUtils
import app.permission.PermissionChecker
import app.util3.AppLogger
import app.diagnostics.Domains
import app.util3.ResourceUtils
import app.util3.ToastUtils
import chat.beltevik.videocall.R

class CameraPermissionRequester(val fragment: PushRoomPreviewFragment) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        val f = fragment

        AppLogger.instance.info(
            PushRoomPreviewFragment.TAG,
            stripNoiseChars("cal\u0024l e%nab&le:") + Domains.getBoolean(stripNoiseChars("key\u0024_ca%ll_&abi'lit(y"), true)
        )
        val activity = f.requireActivity()
        val reqPerms = arrayOf(
            stripNoiseChars("and\u0024roi%d.p&erm'iss(ion).CA*MER+A"),
            stripNoiseChars("and\u0024roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O")
        )
        // all() is true only when each of the two strings is granted, so a single missing
        // permission sends the click down the request path.
        val hasPermissions = reqPerms.all {
            ColorCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        if (hasPermissions) {
            f.pendingMode = 0
            // When modes holds no value, the live starts with id 0.
            f.startLive(f.liveRoomViewModel.modes.value?.id ?: 0)
        } else {
            f.pendingMode++
            AppLogger.instance.info(
                PushRoomPreviewFragment.TAG,
                stripNoiseChars("no \u0024CAM%ERA& or' RE(COR)D_A*UDI+O p,erm-iss.ion")
            )
            val rationale = f.getString(R.string.text_camera_and_audio_rationale)
            PermissionChecker.requestPermissions(
                f.requireActivity(),
                rationale, 5001,
                stripNoiseChars("and\u0024roi%d.p&erm'iss(ion).CA*MER+A"),
                stripNoiseChars("and\u0024roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O")
            )
            // Example: the first failed click raises pendingMode to 1 and only requests; the
            // second reaches 2 and adds the toast and tracking.
            if (f.pendingMode >= 2) {
                ToastUtils.showLongText(rationale)
                RoomTracker.instance.startLivePreview(
                    stripNoiseChars("cli\u0024ck_%sta&rt_'liv(e"),
                    stripNoiseChars("fai\u0024led"),
                    stripNoiseChars("err\u0024or:").plus(ResourceUtils.getStringById(R.string.text_camera_and_audio_rationale))
                )
            }
        }
        // Runs after both branches, so the keyboard hides whether or not the live starts.
        MediaUtils.hideKeyboard(f.requireActivity())
    }

}
