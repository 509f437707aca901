/*
 * A no-argument callback that sends an action to the profile fragment, unless it is already
 * dismissed.
 */
package roomdialog

import roomdialog.GameListFragment as AudioProfile

import app.text.AppUtils

class ClosePopup(val profile: AudioProfile) : () -> Unit {
    override fun invoke() {
        if (!profile.dismissed) {
            profile.onAction(AppUtils.decode("clo\$se"), AppUtils.decode(""))
        }
    }
}
