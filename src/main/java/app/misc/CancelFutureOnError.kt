/*
 * On any error, even null, cancels the future and allows interrupting it.
 */
package app.misc

import java.util.concurrent.Future

class CancelFutureOnError(private val future: Future<*>) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        future.cancel(true)
    }
}
