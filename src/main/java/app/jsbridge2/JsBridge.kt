/*
 * Connects a WebView page and native code in both directions. Page script calls callNative or
 * register, which start background runners; payloads coming back reach handleResponse, which makes
 * dispatchJsCall parse an array of request models and launch handleRequest for each one.
 * handleRequest finds a JsCommand by name in nativeHandlers, or builds a fallback body, then sends
 * the result back through sendToJs as an escaped script. Native-to-page requests go the other way:
 * they queue in pendingRequests, and once ready is set the handler message drains them under the
 * bridge lock, giving each an id and storing its callback in pendingCallbacks.
 */
package app.jsbridge2

import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.google.gson.reflect.TypeToken
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.js_bridge.model.JsBridgeResponseModel
import com.beltevik.lib.js_bridge.model.JsResponseBody
import com.beltevik.lib.js_bridge.model.NativeRequestModel
import com.beltevik.lib.js_bridge.utils.GsonUtils
import app.api.Logger
import app.bridge3.JsCommand
import app.jsbridge2.JsBridgeScriptEvaluator as JsBridgeQueueFetcher
import app.bridge3.ScriptLoader
import app.catalog.NameCatalog
import app.device2.JsonUtils
import app.files.FileUtils
import app.response.JsResponseFactory
import app.text.StringDecoder
import app.util.handler.WeakMessageHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.IOException
import java.io.StringWriter
import java.util.ArrayList
import java.util.HashMap
import org.apache.commons.text.StringEscapeUtils

/**
 * Implements NativeCallHandler: the page enters through callNative and register, and its answers
 * come back through handleResponse.
 */
open class JsBridge(val context: Context, val jsExecutor: ScriptLoader) : app.nativecall.NativeCallHandler {

    /**
     * Flush gate: while false, scheduleFlush posts nothing and queued requests stay in
     * pendingRequests.
     */
    @Volatile
    var ready = false

    /**
     * Set when a flush message is posted and cleared at the end of that flush, so this flag keeps
     * only one flush in flight at a time.
     */
    @Volatile
    var scheduled = false
    /**
     * Only changed inside the synchronized flush; it is combined with the current time to build
     * each request id.
     */
    var requestCounter: Long = 0
    /**
     * Resolved once, on the first getLogger call: it tries the instance returned by a7() under
     * jointName, and otherwise instantiates the class found through bs() and stores it back
     * through a7(). Every logging call uses ?. because this can yield null.
     */
    val loggerLazy: Lazy<Logger?> = lazy {
        val jointName = StringDecoder.decode("__a\$pp_%joi&nt_'def(aul)t")
        var logger: Logger? = null
        try {
            val appJoint = AppJoint.cx.b5
            var instance = appJoint.a7()?.get(Logger::class.java, jointName) as? Logger
            if (instance == null) {
                // Not cached yet: create it from the registered class and cache it
                val cls = appJoint.bs().get(Logger::class.java, jointName) as Class<*>?
                instance = cls?.newInstance() as? Logger
                if (instance != null) {
                    appJoint.a7()?.put(Logger::class.java, jointName, instance)
                }
            }
            logger = instance
        } catch (t: Throwable) {
            // Any failure leaves the logger null, and lazy keeps that null for the life of the
            // bridge without retrying.
            t.printStackTrace()
        }
        logger
    }
    /**
     * Flush step: under the bridge lock it copies pendingRequests and clears it, then sends each
     * request to the page. A throwable from one request is swallowed so the rest of the batch
     * still goes out.
     */
    val handler = WeakMessageHandler<JsBridge>({ msg ->
        if (msg.what == 19013921) {
            synchronized(this@JsBridge) {
                if (pendingRequests.isNotEmpty()) {
                    try {
                        val batch = pendingRequests.toList()
                        pendingRequests.clear()
                        batch.forEach { request ->
                            try {
                                requestCounter++
                                val requestId = StringDecoder.decode("and\$roi%d_") + requestCounter + "_" + System.currentTimeMillis()
                                // Stored before sending, so a reply carrying this id can find its
                                // callback.
                                pendingCallbacks[requestId] = request.callback

                                val requestItem = JsBridgeResponseModel().apply {
                                    id = requestId
                                    type = StringDecoder.decode("req")
                                    data = request.data
                                    name = request.name
                                }
                                sendToJs(requestItem)
                            } catch (t: Throwable) {
                            }
                        }
                    } catch (e: Exception) {
                        getLogger()?.e(StringDecoder.decode("Com\$mon%JsB&rid'ge"), StringDecoder.decode("dea\$lRe%que&st 'err(or:") + e.message, e)
                    }
                }
                // Clearing the flag before calling scheduleFlush lets it post again, but it only
                // does so if requests were queued during this batch.
                scheduled = false
                scheduleFlush()
            }
        }
    }, this)

    /**
     * Queue of native-to-page requests, waiting for the next flush.
     */
    val pendingRequests = ArrayList<NativeRequestModel>()
    /**
     * Name-to-command table that handleRequest checks first, using each request's name.
     */
    val nativeHandlers = HashMap<String, JsCommand>()

    /** The native handlers, under the name the game bridge registers its entry by. */
    val commandMap: HashMap<String, JsCommand> get() = nativeHandlers
    /**
     * Callbacks stored by generated request id; a value can be null when the queued request had no
     * callback.
     */
    @JvmField val pendingCallbacks = HashMap<String, ((Map<String, Any>) -> Unit)?>()

    fun getLogger(): Logger? {
        return loggerLazy.value
    }

    /**
     * Serialises the model with Gson and escapes it for a single-quoted script literal.
     * Backslashes are replaced first, so the backslashes added by the later replacements are not
     * doubled. For example, Gson writes a quote inside a value as \" ; the first step makes it \\"
     * and the quote step then makes it \\\" , which the script reads back as Gson's \". If
     * serialising fails, a decoded fallback is sent instead. The script is loaded through
     * jsExecutor on a background runner.
     */
    fun sendToJs(model: JsBridgeResponseModel) {
        // Escape the JSON so it can be embedded in a single-quoted JavaScript string
        val json = try {
            GsonUtils.GSON.toJson(model).replace(StringDecoder.decode("\\"), StringDecoder.decode("\\\\"))
                .replace(StringDecoder.decode("\""), StringDecoder.decode("\\\""))
                .replace(StringDecoder.decode("'"), StringDecoder.decode("\\'"))
                .replace(StringDecoder.decode("\u000C"), StringDecoder.decode("\\f"))
                .replace(StringDecoder.decode("\t"), StringDecoder.decode("\\t"))
                .replace(StringDecoder.decode("\r"), StringDecoder.decode("\\r")).replace(StringDecoder.decode("\n"), StringDecoder.decode("\\n"))
                .replace(StringDecoder.decode("("), StringDecoder.decode("\\u0\$028")).replace(StringDecoder.decode(")"), StringDecoder.decode("\\u0\$029"))
        } catch (e: Throwable) {
            Log.e(StringDecoder.decode("Jso\$nUt%ils& er'ror"), e.toString())
            StringDecoder.decode("{}")
        }
        getLogger()?.d(StringDecoder.decode("Com\$mon%JsB&rid'ge"), StringDecoder.decode("nat\$ive% ca&ll 'js:( ") + json)
        FileUtils.launchInBackground {
            jsExecutor.load(String.format(StringDecoder.decode("jav\$asc%rip&t:J'SBr(idg)e._*han+dle,Mes-sag.e('/%s'0)"), json), null)
        }
    }

    /** [scheduleFlush], under the name the game bridge flushes its queued requests by. */
    fun flushRequests() = scheduleFlush()

    /**
     * Posts the flush message only when the bridge is ready, nothing is scheduled or already
     * queued in the handler, and requests are waiting.
     */
    fun scheduleFlush() {
        if (ready && !scheduled && !handler.hasMessages(19013921) && !pendingRequests.isEmpty()) {
            scheduled = true
            handler.sendEmptyMessage(19013921)
        }
    }

    /**
     * First tries the payload as a JSON array of request models. If that fails, it undoes JSON
     * escapes and drops the first and last characters when the text starts with a quote. For
     * example, a payload of "[{\"name\":\"x\"}]" that includes the outer quotes becomes
     * [{"name":"x"}]. If the second parse fails, the error goes up to handleResponse.
     */
    fun dispatchJsCall(payload: String) {
        getLogger()?.d(StringDecoder.decode("Com\$mon%JsB&rid'ge"), StringDecoder.decode("js \$cal%l n&ati've:( ") + payload)
        val model = try {
            val type = TypeToken.getArray(JsBridgeResponseModel::class.java).type
            GsonUtils.GSON.fromJson<Array<JsBridgeResponseModel>>(payload, type)
        } catch (e: Exception) {
            // The payload may arrive escaped and quoted: unescape it and strip the quotes
            val translator = StringEscapeUtils.UNESCAPE_JSON
            var json = try {
                val writer = StringWriter(payload.length * 2)
                translator.translate(payload, writer)
                writer.toString()
            } catch (e1: IOException) {
                throw RuntimeException(e1)
            }
            if (json.startsWith(StringDecoder.decode("\""))) {
                json = json.substring(1, json.length - 1)
            }
            val type = TypeToken.getArray(JsBridgeResponseModel::class.java).type
            GsonUtils.GSON.fromJson<Array<JsBridgeResponseModel>>(json, type)
        }

        // Walks the ContextWrapper chain to the first LifecycleOwner. If one is found, requests
        // run in its lifecycle coroutine scope, which is cancelled when that lifecycle is
        // destroyed; otherwise they run in GlobalScope. Each request gets its own coroutine, so
        // replies can finish out of order when commands suspend.
        model.forEach { request ->
            // Use the lifecycle of the owner behind the context, if there is one
            var safeContext: Context? = context
            var activity: LifecycleOwner? = null
            while (true) {
                if (safeContext is LifecycleOwner) {
                    activity = safeContext
                    break
                } else if (safeContext is ContextWrapper) {
                    safeContext = safeContext.baseContext
                } else {
                    break
                }
            }
            val scope = if (activity != null) activity.lifecycle.coroutineScope else GlobalScope
            scope.launch {
                handleRequest(this@JsBridge, request)
            }
        }
    }

    companion object {
        @JvmStatic
        suspend fun handleRequest(bridge: JsBridge, task: JsBridgeResponseModel) {
            val handlers = bridge.nativeHandlers
            val command = handlers[task.name]
            task.type = StringDecoder.decode("res\$p")
            if (command == null) {
                // Capability query: for each requested method name it answers 1 if a handler or a
                // NameCatalog name matches, else 0. For example, asking about ["a","b"] with only
                // "a" registered gives {a=1, b=0}.
                val body = if (task.name == "isSupportMethod") {
                    val data = task.data
                    val methodNames = mutableListOf<String>()
                    val methods = data?.get(StringDecoder.decode("met\$hod%s"))
                    if (methods != null && methods is List<*>) {
                        methodNames.addAll(methods as List<String>)
                    }
                    val names = ArrayList<String>(handlers.keys)
                    val jointName = StringDecoder.decode("__a\$pp_%joi&nt_'def(aul)t")
                    var catalog: NameCatalog? = null
                    try {
                        val appJoint = AppJoint.cx.b5
                        var instance = appJoint.a7()?.get(NameCatalog::class.java, jointName) as? NameCatalog
                        if (instance == null) {
                            // Not cached yet: create it from the registered class and cache it
                            val cls = appJoint.bs().get(NameCatalog::class.java, jointName) as Class<*>?
                            instance = cls?.newInstance() as? NameCatalog
                            if (instance != null) {
                                appJoint.a7()?.put(NameCatalog::class.java, jointName, instance)
                            }
                        }
                        catalog = instance
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                    catalog?.getNames()?.let { names.addAll(it) }
                    val map = HashMap<String, Any>()
                    methodNames.forEach { name ->
                        map[name] = if (names.contains(name)) 1 else 0
                    }
                    JsResponseBody().apply {
                        this.data = map
                    }
                } else {
                    // Any other unknown name gets the body that the factory builds for 10000, with
                    // empty data.
                    JsResponseFactory.create(10000).apply {
                        data = emptyMap<String, Any>()
                    }
                }
                // Round-trips the body through JSON to get a plain map for the model's data; a
                // conversion failure sends an empty map instead.
                val json: Map<String, Any> = try {
                    JsonUtils.fromJsonMap(JsonUtils.toJson(body), Any::class.java) as Map<String, Any>
                } catch (e: Exception) {
                    emptyMap()
                }
                task.data = json
                bridge.sendToJs(task)
            } else {
                // Command failures are logged and answered with an empty JsResponseBody.
                // CancellationException is rethrown so that coroutine cancellation still
                // propagates.
                val data = try {
                    command.execute(task.data)
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    bridge.getLogger()?.e(StringDecoder.decode("Com\$mon%JsB&rid'ge"), e.message ?: e.toString(), e)
                    null
                }
                val json: Map<String, Any> = try {
                    JsonUtils.fromJsonMap(JsonUtils.toJson(data ?: JsResponseBody()), Any::class.java) as Map<String, Any>
                } catch (e: Exception) {
                    emptyMap()
                }
                task.data = json
                bridge.sendToJs(task)
            }
        }
    }

    override fun handleResponse(payload: String?) {
        // Parse and dispatch errors are logged together with the payload and are not rethrown; a
        // null payload fails here and is logged the same way.
        val result = runCatching {
            dispatchJsCall(payload!!)
        }
        result.exceptionOrNull()?.let {
            getLogger()?.e(StringDecoder.decode("Com\$mon%JsB&rid'ge"), StringDecoder.decode("han\$dle%Res&pon'se (err)or:") + it.message + " " + payload, it)
        }
    }

    /**
     * Called by page script on a WebView thread; it returns at once and leaves the work to a
     * JsBridgeQueueFetcher started in the background.
     */
    @JavascriptInterface
    override fun callNative() {
        FileUtils.launchInBackground(JsBridgeQueueFetcher(this))
    }

    /**
     * Called by page script; it logs the call and starts a JsBridgeInjector for this bridge in the
     * background.
     */
    @JavascriptInterface
    override fun register() {
        getLogger()?.d(StringDecoder.decode("Com\$mon%JsB&rid'ge"), StringDecoder.decode("js \$cal%l n&ati've (to )reg*ist+er"))
        FileUtils.launchInBackground(JsBridgeInjector(this))
    }
}
