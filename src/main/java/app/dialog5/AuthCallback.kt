package app.dialog5

import app.callstats.PageLoadTimer
import app.util3.AppLogger

/**
 * The owner of a web page that WebClient reports to: the page's load timer (made on first use),
 * which gets the page's start, finish and error, and the step for a crashed renderer, which logs
 * it (GUESS: no file shows an owner that does more; a subclass may override it).
 */
open class AuthCallback {
    @JvmField
    val pageLoadTimer: Lazy<PageLoadTimer> = lazy { PageLoadTimer() }

    open fun onRenderProcessCrashed() {
        AppLogger.instance.e("WebClient", "render process crashed")
    }

    companion object {
        /** The marker WebClient reads before each report (the tree's default flag value). */
        const val STATE = 0
    }
}
