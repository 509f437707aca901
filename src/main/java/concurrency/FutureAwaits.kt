package concurrency

import java.util.concurrent.Future

/** Waits for a future's result on the calling (background) thread. */
object FutureAwaits {

    /** The future's value, blocking until it is done; its failure is thrown. */
    @JvmStatic
    fun <T> await(future: Future<T>): T = future.get()
}
