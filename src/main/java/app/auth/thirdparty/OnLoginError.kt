package app.auth.thirdparty

import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import com.beltevik.lib.frame.network.model.NetException

/**
 * Shows the message of a failed request, falling back to the network error text.
 */
class OnLoginError(private val presenter: LoginPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Only a non-empty NetException message is used; any other error, or an empty message,
        // falls back to the network error string.
        val message = (error as? NetException)?.message.takeIf { !it.isNullOrEmpty() }
            ?: ResourceUtils.getStringById(R.string.network_err)
        presenter.view?.onLoginSuccess()
        LoginPresenter.showErrorMessage(presenter, message)
        presenter.busy = false
    }
}
