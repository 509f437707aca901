/*
 * Asks the system for the panel's audio permission from its activity; the result comes back under
 * request code 5007.
 */
package live.room.ui

import androidx.core.app.ActivityCompat

class RequestAudioPermissionAction(private val panel: MusicPanel) : () -> Unit {
    override fun invoke() {
        val fragmentActivity = panel.activity
        ActivityCompat.requestPermissions(fragmentActivity, arrayOf(panel.permissionKey), 5007)
    }
}
