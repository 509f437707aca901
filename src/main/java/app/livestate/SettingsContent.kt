package app.livestate

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.call.events2.CallEventListener
import app.text.StringDecoder
import com.beltevik.lib.appjoint.AppJoint

/**
 * Renders the room settings content of [fragment].
 *
 * @param fragment the owning [PushRoomPreviewFragment]
 */
@Composable
fun SettingsContent(fragment: PushRoomPreviewFragment) {
      val viewModel = fragment.liveRoomViewModel
      // The callback is remembered for as long as the fragment instance stays the same.
      val onClose = remember(fragment) {
        {
          if (fragment.activity != null) {
            val accessPoint = AppJoint.getInstance().get(CallEventListener::class.java)
            if (accessPoint != null) {
              StringDecoder.stripNoiseChars("bef\$ore%_li&ve")
              accessPoint.onAction()
            }
          }
          Unit
        }
      }
      settingsContent(
        Modifier.fillMaxSize(),
        onClose,
        viewModel
      )
}
