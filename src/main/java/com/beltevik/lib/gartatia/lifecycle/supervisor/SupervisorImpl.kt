package com.beltevik.lib.gartatia.lifecycle.supervisor

import android.os.SystemClock

/**
 * Follows owners going to the background and back: each state change is told to the owner's
 * tracker, and owners of the queued kind are kept in background order in [queues] while they are
 * in the background. The state changes arrive through [StateCallback].
 */
class SupervisorImpl {

    /** The owners now in the background, oldest first. */
    val queues: Lazy<MutableList<ProcessToken>> = lazy { ArrayList<ProcessToken>() }

    /** Receives the state changes of the owners for [outer]. */
    class StateCallback(@JvmField val outer: SupervisorImpl)

    /** Counts one owner's time in the foreground and in the background. */
    class Tracker(val key: String) {
        var isBackground = false
            private set
        var since = SystemClock.elapsedRealtime()
            private set
        var foregroundMillis = 0L
            private set
        var backgroundMillis = 0L
            private set

        fun onBackground() = change(true)

        fun onForeground() = change(false)

        private fun change(background: Boolean) {
            val now = SystemClock.elapsedRealtime()
            if (isBackground) backgroundMillis += now - since else foregroundMillis += now - since
            since = now
            isBackground = background
        }
    }

    /** Hands out one tracker per owner (by kind and name). */
    class TrackerFactory {
        private val trackers = HashMap<String, Tracker>()

        @Synchronized
        fun trackerFor(token: ProcessToken): Tracker {
            val key = token.kind() + ":" + token.name()
            return trackers.getOrPut(key) { Tracker(key) }
        }
    }

    object Trackers {
        @JvmField
        val trackerFactory = TrackerFactory()
    }

    companion object {
        const val TAG = "Supervisor"

        @JvmStatic
        fun backgroundQueue(supervisor: SupervisorImpl): MutableList<ProcessToken> = supervisor.queues.value

        /** The queued owners as "[id-name, ...]" for the log. */
        @JvmStatic
        fun describe(supervisor: SupervisorImpl, tokens: List<ProcessToken>): String =
            tokens.joinToString(", ", "[", "]") { it.id().toString() + "-" + it.name() }
    }
}
