package chat.beltevik.videocall.pusher.cmm_interface

/**
 * The pusher's log: lines go to the [IPushLog] given to [setLog] (none are written before one is
 * set); debug lines only while debug logging is on.
 */
object PushLog {
    private var log: IPushLog? = null
    private var debug = true

    fun setLog(log: IPushLog?) {
        this.log = log
    }

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun d(tag: String, text: String) {
        if (debug) log?.d(tag, text)
    }

    fun i(tag: String, text: String) {
        log?.i(tag, text)
    }

    fun e(tag: String, text: String) {
        log?.e(tag, text)
    }
}
