/*
 * Cancellation handler that cancels the wrapped OkHttp call, ignoring the cause.
 */
package app.transport2

import okhttp3.Call

class CallCanceller(@JvmField val call: Call) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        call.cancel()
    }
}
