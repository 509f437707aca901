package app.log3

import app.filter3.AppLog
import events.CoroutineLauncher

/**
 * The backup-domain interceptor's report (app.connection3.AlraRoInterceptor): one event for a
 * request whose host was, or could not be, swapped for a backup domain, with the code (200 for a
 * swap, 100000 for a failure), the hosts and URL, the config and source it was decided from, and
 * the failure. With [shouldLog] the same line also goes to the app log.
 */
object Log2 {
    fun log(
        code: Int,
        host: String?,
        newHost: String? = null,
        newUrl: String? = null,
        result: Any? = null,
        source: String? = null,
        throwable: Throwable? = null,
        shouldLog: Boolean = false
    ) {
        // The event name and its keys are chosen (the tree shows none): the snake_case of what
        // they are, as the offline-resource reports name theirs.
        CoroutineLauncher.launch("fl_backup_domain") { params ->
            params.put("code", code.toString())
            params.put("host", host.toString())
            params.put("new_host", newHost.toString())
            params.put("new_url", newUrl.toString())
            params.put("result", result.toString())
            params.put("source", source.toString())
            params.put("error", throwable?.message.toString())
            if (shouldLog) {
                AppLog.info("Log2", params.params.toString())
            }
        }
    }
}
