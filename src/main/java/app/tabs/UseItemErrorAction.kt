package app.tabs

import app.error2.ErrorInfo
import app.misc.LoadingDialogHelper
import app.text.StringDecoder

/**
 * A failed use request of the bag tab: the error goes to the loading helper's error handling
 * (its toast by code, else the message), as for the other requests it shows the dialog for.
 */
class UseItemErrorAction(private val fragment: MyBagFragment) : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        LoadingDialogHelper.handleErrorCode(errorInfo.code ?: StringDecoder.decode(""), errorInfo.message)
    }
}
