/*
 * While the owner is resumed, takes popup contents from the channel one at a time and shows each
 * in a PopupFragment under a fixed tag, with the content as a serializable argument.
 */
package app.home.main

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.dialog.PopupFragment
import app.popup.PopupContent
import app.text.AppUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import chat.beltevik.videocall.act.MainActivity

internal suspend fun LifecycleDialogLauncher(
    lifecycleOwner: LifecycleOwner,
    actionFlow: Channel<*>,
    activity: MainActivity
) {
    // The block is cancelled when the owner leaves RESUMED and restarts on return, so nothing is
    // received while paused.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        while (isActive) {
            val popup = actionFlow.receive()
            popup as PopupContent
            val style = PopupFragment.defaultStyle
            val fragmentManager = activity.supportFragmentManager
            val tag = AppUtils.stripNoiseChars("Rec\$har%geP&rom'oti(onD)ial*og")

            // A popup received while a dialog with this tag is showing is dropped, not queued.
            if (fragmentManager.findFragmentByTag(tag) == null) {
                val fragment = PopupFragment()
                fragment.setArguments(Bundle().apply {
                    putSerializable(AppUtils.stripNoiseChars("key\$_po%pup&_da'ta"), popup)
                })
                fragment.show(fragmentManager, tag)
            }
        }
    }
}
