package app.misc

import android.app.Dialog

/**
 * Follows a request's loading state with its loading dialog: shown while the request runs,
 * dismissed once it ends.
 */
class LoadingDialogObserver(val dialog: Dialog) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (loading) {
            if (!dialog.isShowing) dialog.show()
        } else if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
