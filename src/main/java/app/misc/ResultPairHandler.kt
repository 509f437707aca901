/*
 * Function object that passes an ErrorInfo's code and message to AfterCallAction.handleResult.
 */
package app.misc

import app.error2.ErrorInfo

object ResultPairHandler : (ErrorInfo) -> Unit {
    override fun invoke(result: ErrorInfo) {
        AfterCallAction.handleResult(result.code, result.message)
    }
}
