package app.livestate

import androidx.compose.runtime.gh
import app.call.events2.CallEventListener
import app.text.StringDecoder
import com.beltevik.lib.appjoint.AppJoint

/**
 * Renders the room settings content of [fragment].
 *
 * @param fragment the owning [PushRoomPreviewFragment]
 */
class SettingsContent(private val fragment: PushRoomPreviewFragment) : Function2<gh, Int, Unit> {
  override fun invoke(p1: gh, p2: Int) {
    // When the low two bits of p2 equal 2 and p1.gh() holds, only p1.nw() runs and no settings
    // content is built.
    if ((p2 and 0x3) == 2 && p1.gh()) {
      p1.nw()
    } else {
      val viewModel = fragment.liveRoomViewModel
      // The callback is remembered for as long as the fragment instance stays the same.
      p1.rg(-289367129)
      val changed = p1.oF(fragment)
      var onClose: Any? = p1.nL()
      // A new onClose is built only if the fragment check reports a change or the stored value is
      // gh.b5.b5. Otherwise the stored lambda is reused.
      if (changed || onClose === gh.b5.b5) {
        onClose = {
          if (fragment.activity != null) {
            val accessPoint = AppJoint.getInstance().get(CallEventListener::class.java)
            if (accessPoint != null) {
              StringDecoder.stripNoiseChars("bef\$ore%_li&ve")
              accessPoint.onAction()
            }
          }
          Unit
        }
        p1.kt(onClose)
      }
      p1.py()
      settingsContent(
        androidx.compose.foundation.layout.bQ.aM,
        onClose as () -> Unit,
        viewModel,
        p1,
        6,
        0
      )
    }
  }
}
