package app.profile3

import app.util3.ToastUtils

/**
 * The upload's error text as the profile edit page observes it: the loading dialog closes and the
 * text shows as a toast, as the other edit page's upload error observer does.
 */
class Message2(private val fragment: UserInfoEditFragment) : (String?) -> Unit {
    override fun invoke(error: String?) {
        fragment.getLoadingDialog()?.dismiss()
        ToastUtils.showShortText(error)
    }
}
