package app.util3

/**
 * Hears the outcome of a ping run (Subscription): onReport with the ping's exit status and the two
 * values read from its summary line when it finished, onNotice with the failure's message when it
 * threw.
 */
interface ReportListener {
    fun onReport(status: Int, msg: String?, time: String)

    fun onNotice(msg: String)
}
