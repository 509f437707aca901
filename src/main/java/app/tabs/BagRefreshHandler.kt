/*
 * Reloads the given MyBagFragment's bag list when an ErrorInfo carries code "4001"; any other code
 * is ignored.
 */
package app.tabs

import app.error2.ErrorInfo

class BagRefreshHandler(val fragment: MyBagFragment) : Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) {
        fragment.run {
            when(error.code) {
                "4001" -> {
                    loadBagData()
                }
            }
        }
    }

}
