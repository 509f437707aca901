/*
 * Forwards each Logger call to a delegate that AppLoggerInitializer builds on first use, so the
 * service lookup waits until something is logged; info and warn only call i and w.
 */
package app.bridge5

import app.api.Logger

internal object AppLogger : Logger {

    /**
     * lazy runs the initializer once under a lock; if it throws, nothing is stored and the next
     * log call retries it.
     */
    private val delegateLazy = lazy(AppLoggerInitializer)
    private val delegate by delegateLazy

    override fun d(tag: String, message: String) = delegate.d(tag, message)
    override fun e(tag: String, message: String) = delegate.e(tag, message)
    override fun i(tag: String, message: String) = delegate.i(tag, message)
    override fun v(tag: String, message: String) = delegate.v(tag, message)
    override fun w(tag: String, message: String) = delegate.w(tag, message)
    override fun e(tag: String, message: String, throwable: Throwable) = delegate.e(tag, message, throwable)

    /** This object, under the name its callers read it by. */
    @JvmField val instance: AppLogger = this

    fun info(tag: String, message: String) = i(tag, message)
    fun warn(tag: String, message: String) = w(tag, message)
}
