package events

import android.util.Log
import app.bridge5.ParamMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Reports one named event off the caller's thread: the fill function puts the event's parameters
 * into a fresh ParamMap, and the event is written to the log under the event name. The app has
 * no event-upload service in the build, so the log is where reports go.
 */
object CoroutineLauncher {

    private const val TAG = "EventReport"

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun launch(eventName: String, fill: Function1<ParamMap, Unit>): Job = scope.launch {
        val params = ParamMap()
        fill(params)
        Log.i(TAG, eventName + " " + params.params)
    }

    /** The same report, for callers that fill the parameters as the lambda's receiver. */
    @JvmStatic
    fun logEvent(eventName: String, fill: ParamMap.() -> Unit): Job = launch(eventName, fill)

    /** The same report under the name the offline-resource config task calls. */
    @JvmStatic
    fun trackEvent(eventName: String, fill: Function1<ParamMap, Unit>): Job = launch(eventName, fill)

    /** The same report under the name the resource download task calls. */
    @JvmStatic
    fun report(eventName: String, fill: Function1<ParamMap, Unit>): Job = launch(eventName, fill)

    /** The same report with its parameters given as key/value pairs (the resource merge job's). */
    @JvmStatic
    fun reportEvent(eventName: String, params: Array<Pair<String, String>>): Job =
        launch(eventName) { map -> params.forEach { map.put(it.first, it.second) } }
}
