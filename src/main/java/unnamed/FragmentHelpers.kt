package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import chat.beltevik.videocall.R

/** Fragment helpers the live room's user card calls. */
object FragmentHelpers {
    /** The fragment's lifecycle scope, where the card runs its suspend report call. */
    fun scopeOf(fragment: Fragment): LifecycleCoroutineScope = fragment.lifecycleScope

    /**
     * The confirm dialog of the card's admin button: removing the admin role when the user
     * [isAdmin], granting it otherwise; [onConfirm] runs on the confirm button (the caller shows
     * the dialog). The texts are this dialog's own strings (written here: nothing in the tree shows them).
     */
    fun createAdminDialog(activity: Activity, isAdmin: Boolean, onConfirm: () -> Unit): AlertDialog =
        AlertDialog.Builder(activity)
            .setTitle(R.string.live_admin_permissions)
            .setMessage(if (isAdmin) R.string.live_admin_remove_confirm else R.string.live_admin_set_confirm)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
