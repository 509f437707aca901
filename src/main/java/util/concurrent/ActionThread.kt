package util.concurrent

/** A thread that runs [block] once when started (AppUtils.startThread). */
class ActionThread(private val block: () -> Unit) : Thread() {
    override fun run() {
        block()
    }
}
