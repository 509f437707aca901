package app.logging

/** The app's log writer: set up once with its files' limits, then told each line by level. */
interface ILoggingSystem {
    fun setup(maxFileSize: Long, logDir: String, namePrefix: String, maxAliveDays: Int)

    fun v(tag: String?, message: String?)

    fun d(tag: String?, message: String?)

    fun i(tag: String?, message: String?)

    fun w(tag: String?, message: String?)

    fun e(tag: String?, message: String?)

    fun e(tag: String?, message: String?, e: Throwable?)
}
