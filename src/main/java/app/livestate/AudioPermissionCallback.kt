/*
 * Handles a click in PushRoomPreviewFragment by checking a runtime permission. If it is held, the
 * fragment starts live; if not, it counts the refusal in pendingMode and requests the permission
 * again with a rationale. From the second refusal on, it also toasts the rationale and reports the
 * failure.
 */
package app.livestate

import android.view.View
import app.analytics4.RoomTracker
import app.animation.MediaUtils
import app.text.StringDecoder
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import androidx.core.content.ContextCompat as PermissionChecks
import app.permission.PermissionChecker

class AudioPermissionCallback(
  private val fragment: PushRoomPreviewFragment
) : Function1<View, Unit> {
  override fun invoke(p1: View) {
    this.fragment.awaitingPermission = true
    // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held; the
    // one-element array only wraps the single permission name.
    val granted = PermissionChecks.checkSelfPermission(
      this.fragment.requireActivity(),
      arrayOf(
        StringDecoder.stripNoiseChars("and\$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O")
      )[0]
    ) == 0
    if (granted) {
      this.fragment.pendingMode = 0
      // A grant resets the refusal count, then starts live with the settings' room type. When the
      // settings value is null it uses 2, the type the chat and video party presets carry.
      this.fragment.startLive(this.fragment.liveRoomViewModel.settings.value?.roomType ?: 2)
    } else {
      // Example, starting from 0: the first refusal makes the count 1 and only requests again; the
      // second makes it 2 and also toasts and reports.
      this.fragment.pendingMode++
      AppLogger.info(PushRoomPreviewFragment.TAG, StringDecoder.stripNoiseChars("no \$REC%ORD&_AU'DIO( pe)rmi*ssi+on"))
      val rationalText = this.fragment.getString(R.string.text_audio_rationale)
      PermissionChecker.requestPermissions(this.fragment.requireActivity(), rationalText, 5003, StringDecoder.stripNoiseChars("and\$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O"))
      // After repeated refusals the rationale is also shown as a toast and reported.
      if (this.fragment.pendingMode >= 2) {
        ToastUtils.showLongText(rationalText)
        RoomTracker.instance.report(StringDecoder.stripNoiseChars("cli\$ck_%sta&rt_'liv(e"), StringDecoder.stripNoiseChars("fai\$led"), StringDecoder.stripNoiseChars("err\$or:") + ResourceUtils.getStringById(R.string.text_audio_rationale))
      }
    }
    // Runs on both branches, after any request.
    MediaUtils.hideKeyboard(this.fragment.requireActivity())
  }
}
