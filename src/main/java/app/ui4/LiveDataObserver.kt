package app.ui4

import androidx.lifecycle.Observer
import app.account.UserInfoChangeActivity
import app.util3.ToastUtils

/**
 * The profile change page's observer of its image view model's error text ([kind] 0, the one the
 * page registers): the progress dialog that the avatar upload showed is closed and the text shows
 * as a toast, as the other edit pages' upload error observers do.
 */
class LiveDataObserver(private val activity: UserInfoChangeActivity, private val kind: Int) : Observer<String?> {
    override fun onChanged(value: String?) {
        if (activity.progressDialog.isShowing) {
            activity.progressDialog.dismiss()
        }
        ToastUtils.showShortText(value)
    }
}
