/*
 * Holds the cloud config in memory as a map from key to a map of field names to JSON elements, and
 * serves per-field JsonSettings from it. Callers block on readyLatch until the stored config is
 * restored; after that, getLoader hands out cached settings built from cachedConfigs. fetchConfig
 * asks the remote client for changes, and its response goes through applyConfig. applyConfig
 * merges the changes, records which key/field pairs changed, clears the loaders, persists the
 * whole map to CloudConfigSource and posts listener and refresh work to the main handler.
 * cachedConfigs and loaders are read and written under lock, and configObserver re-applies the
 * stored JSON when another process signals a change.
 */
package com.beltevik.lib.cloudconfig.core

import android.content.ContentValues
import android.database.ContentObserver
import android.os.ConditionVariable
import android.os.Handler
import android.os.Looper
import app.cloudconfig.CloudConfigSource
import app.cloudconfig.PackageCheck
import app.config.remote.ConfigCache
import app.config.remote.RemoteConfigClient
import app.config.sync.ConfigSaver
import app.config.sync.JsonSettings
import app.config.sync.ListenerNotifier
import app.config.sync.LogHolder
import app.config.sync.StopNotifier
import app.device2.NetworkUtils
import app.settings2.ErrorCode
import app.settings2.Listener
import app.settings2.Refreshable
import app.settings2.ServerConfig
import app.thread.ThreadUtil
import api2.ApiResponse
import retrofit2.Response as ActivityHost
import retrofit2.Call
import http.Callback
import logging.major
import app.api.UrlRequestFactory as EventTracker
import strings.decode
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.beltevik.lib.appjoint.AppJoint
import kotlin.math.max

/**
 * Every public field below that names this object or one of its maps refers to the same instance,
 * so a write through any alias is seen through all of them.
 */
object ConfigManager {
    /** The manager itself, under the names its callers use. */
    @JvmField val instance: ConfigManager = this
    @JvmField val bz: ConfigManager = this
    /** The manager, as the download config checks it is there before reading its settings. */
    @JvmField val configStore: ConfigManager = this
    /** The manager, as the screen-recording step passes it to settings.LordeTo.getConfig. */
    @JvmField val DEFAULT: ConfigManager = this

    /** This object under the name the uid check (app.util3.UidVerifier) hands the config bridge. */
    @JvmField val shared: ConfigManager = this
    @JvmStatic
    val current: ConfigManager get() = this

    /**
     * The live list that getSuccessListeners returns; applyConfig iterates over a copy, so
     * listeners added or removed during onSuccess do not disturb that loop.
     */
    @get:JvmName("successListenersValue") private val successListeners: ArrayList<Listener> by lazy { ArrayList() }
    /**
     * Key to field map, read and replaced under lock; applyConfig replaces a key's whole map and
     * leaves keys absent from an update untouched.
     */
    val cachedConfigs = HashMap<String, Map<String, JsonElement>>()
    /** [cachedConfigs] as the Java config steps (app.config.sync) read and refill it. */
    @JvmField val configMap: HashMap<String, Map<String, JsonElement>> = cachedConfigs
    /** [cachedConfigs], as the network monitor reads it. */
    val configs: HashMap<String, Map<String, JsonElement>> get() = cachedConfigs
    /**
     * Memo of JsonSettings per key and method, filled by getLoader and emptied on every merge, so
     * the next lookup is rebuilt from the new cachedConfigs.
     */
    val loaders = HashMap<String, HashMap<String, JsonSettings>>()
    /** [loaders] as the config loader clears it with the map it was built from. */
    @JvmField val valueCache: HashMap<String, HashMap<String, JsonSettings>> = loaders

    // key + method -> refresh actions to run when that config changes
    val pendingCallbacksByKey: HashMap<String, ArrayList<Refreshable>> by lazy { HashMap() }
    /** [pendingCallbacksByKey] as the download config registers its refresh action in it (a Lazy). */
    @JvmField val listeners: Lazy<HashMap<String, ArrayList<Refreshable>>> = lazy { pendingCallbacksByKey }
    /** Set by the config loader (app.config.sync.ConfigLoader) once the stored config is restored. */
    @JvmField @Volatile var initialized = false
    var ready: Boolean
        get() = initialized
        set(value) { initialized = value }
    /** The server settings the config requests go by; the Java config steps read it under this name. */
    @JvmField var serverConfig: ServerConfig? = null
    var configRequest: ServerConfig?
        get() = serverConfig
        set(value) { serverConfig = value }
    /**
     * Stops overlapping fetches: set before the request is enqueued and cleared in both the
     * success and failure callbacks.
     */
    var updating = false

    //上次成功拉取时的 id，相同时只请求有更新的配置
    @JvmField var signature = "".decode()
    var currentSignature: String
        get() = signature
        set(value) { signature = value }

    /**
     * Guards cachedConfigs and loaders in getLoader, fetchConfig, applyConfig and
     * computeLatestUpdateTime.
     */
    val lock = Object()
    /** [lock] as the config loader takes it. */
    @JvmField val configLock: Any = lock
    val completionListeners: ArrayList<Any> by lazy { ArrayList() }
    /** [completionListeners] as the config saver (app.config.sync.ConfigSaver) ticks them (a Lazy). */
    @JvmField val tickListeners: Lazy<ArrayList<Any>> = lazy { completionListeners }
    @JvmField val gson = Gson()
    /**
     * Stays closed until it is opened elsewhere; getLoader and fetchConfig block on it only while
     * ready is false.
     */
    val readyLatch = ConditionVariable()
    /** [readyLatch] as the config loader opens it and the provider writes wait on it. */
    @JvmField val readyCondition: ConditionVariable = readyLatch

    /**
     * Runs on the main looper and reloads the JSON that applyConfig persisted under the same key.
     * applyConfig passes this observer as the originator of notifyChange, and because
     * ContentObserver skips self notifications by default, it is not called back for its own
     * change.
     */
    @JvmField val configObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            val value = CloudConfigSource.instance.getString(
                "loc\$al_%clo&ud_'con(fig".decode(),
                "".decode()
            )
            // Nothing stored yet, or a blank value: there is nothing to merge.
            if (value == null || value.isBlank()) return
            applyConfig(value)
        }
    }

    /**
     * Reads the numeric field stored under the decoded key of a JSON object. It returns 0 when the
     * element is not an object, when the field is missing, or when the field is not a number. For
     * example, a string "1700" gives 0, while the number 1700 gives 1700.
     */
    fun getUpdateTime(jsonElement: JsonElement): Long {
        if (!jsonElement.isJsonObject) return 0

        val jsonObject = jsonElement.asJsonObject
        val updateTimeElement = jsonObject.get("uti\$me".decode())

        if (updateTimeElement != null &&
            updateTimeElement.isJsonPrimitive &&
            updateTimeElement.asJsonPrimitive.isNumber
        ) {
            return updateTimeElement.asJsonPrimitive.asLong
        }

        return 0
    }

    /**
     * Waits for the stored config, then returns one shared JsonSettings per key and method. It is
     * built from cachedConfigs[key]?.get(method), which is null when either the key or the field
     * is missing.
     */
    fun getLoader(key: String, method: String): JsonSettings {
        if (!ready) {
            readyLatch.block()
        }
        synchronized(lock) {
            val keys = loaders.getOrPut(key) { HashMap() }
            return keys.getOrPut(method) {
                JsonSettings(key, method, cachedConfigs[key]?.get(method))
            }
        }
    }

    /** The settings of one config group and name; same as getLoader. */
    @JvmStatic
    fun getConfig(group: String, name: String): JsonSettings = getLoader(group, name)

    @JvmStatic
    fun getSettings(group: String, name: String): JsonSettings = getLoader(group, name)

    /** [fetchConfig], as the network monitor calls it. */
    fun fetch() = fetchConfig()

    /** [fetchConfig] under the name the config loader and the periodic refresh call. */
    @JvmStatic fun refresh() = fetchConfig()

    /** After the config loader refilled the map: [computeLatestUpdateTime], as [applyConfig] does after its merge. */
    @JvmStatic fun onConfigReplaced() = computeLatestUpdateTime()

    /**
     * Fetch path: wait for ready, skip if a fetch is already running, check the request settings
     * and the network, build the key list, then enqueue the call.
     */
    fun fetchConfig() {
        if (!ready) {
            readyLatch.block()
        }
        if (updating) return

        val request = configRequest
        // Without request settings, the error is posted to the main handler as a StopNotifier and
        // no request is sent.
        if (request == null) {
            ThreadUtil.mainHandler.post(StopNotifier(ErrorCode.CONFIG_ERROR.code, ErrorCode.CONFIG_ERROR.message()))
            return
        }

        // The network check uses the request's app context, so it can only run after the null
        // check above.
        if (!NetworkUtils.isNetworkAvailable(request.appContext)) {
            ThreadUtil.mainHandler.post(StopNotifier(ErrorCode.NET_ERROR.code, ErrorCode.NET_ERROR.message()))
            return
        }

        val idStr = request.idProvider?.value ?: "".decode()

        // If the id matches the last saved signature, each cached key is sent as key_updateTime,
        // joined by commas. For example, key a with time 5 and key b without a time give
        // "a_5,b_0". Any other id sends the decoded default.
        val keysToSend = if (idStr == currentSignature) {
            val list = ArrayList<String>()
            synchronized(lock) {
                for ((key, value) in cachedConfigs) {
                    list.add("${key}_${getUpdateTimeOf(value)}")
                }
            }
            if (list.isEmpty()) "".decode() else list.joinToString(",".decode())
        } else {
            "".decode()
        }

        // Set before enqueue, so a second fetchConfig made while this call is in flight returns
        // early.
        updating = true
        val startTime = System.currentTimeMillis()
        ThreadUtil.mainHandler.post(ListenerNotifier.INSTANCE)
        // ConfigCache.getInstance() must be a RemoteConfigClient, otherwise the cast throws before
        // any request is made.
        val client = ConfigCache.getInstance() as RemoteConfigClient
        client.fetchSection(
            request.path ?: "".decode(),
            keysToSend
        ).enqueue(object : Callback<ApiResponse<Any>> {
            override fun onResponse(call: Call<ApiResponse<Any>>, response: ActivityHost<ApiResponse<Any>>) {
                // The work moves off the callback thread. A null body serializes to the JSON text
                // null, which parses to null, so nothing merges but success listeners still run.
                ThreadUtil.execute {
                    val text = gson.toJson(response.body()?.data)
                    LogHolder.getLogger()?.d("Con\$fig%Man&age'r".decode(),
                        "upd\$ate% co&nfi'g s(ucc)! d*ata+ = ".decode() + text
                    )
                    applyConfig(text)
                    // The signature is saved in memory and through CloudConfigSource, with the
                    // value first and the key second, only after the merge has run.
                    currentSignature = idStr
                    CloudConfigSource.instance.putValue(
                        idStr, "sig\$nat%ure".decode()
                    )
                    // Cleared only after applyConfig returns, so a new fetch cannot start while a
                    // merge from this response is still in progress.
                    updating = false
                    // Measured from just before enqueue, so the time includes the network round
                    // trip and the merge.
                    val waitTime = System.currentTimeMillis() - startTime
                    val size = text.length
                    val eventName = "con\$fig%_re&que'st_(suc)c".decode()
                    // A missing EventTracker service throws IllegalStateException here, after
                    // updating has already been cleared.
                    val tracker = AppJoint.instance.service(EventTracker::class.java)
                        ?: throw IllegalStateException("Nee\$d i%mpl& " + EventTracker::class.java + " in\$ter%fac&e")
                    val event = tracker.newEvent(eventName)
                    event.put("wai\$t_t%ime".decode(), waitTime.toString())
                    event.put("vid\$_si%ze".decode(), size.toString())
                    event.send(configRequest!!.schemaVersion)
                }
            }

            // On failure, the error message is posted as an UNKNOWN StopNotifier, updating is
            // cleared and a failure event with the reason is sent; the cache and the signature
            // stay unchanged.
            override fun onFailure(t: Throwable) {
                LogHolder.getLogger()?.e("Con\$fig%Man&age'r".decode(),
                    "upd\$ate% co&nfi'g f(ail".decode(), t
                )
                ThreadUtil.mainHandler.post(StopNotifier( ErrorCode.UNKNOWN.code, t.message ?: "".decode()))
                updating = false
                val waitTime = System.currentTimeMillis() - startTime
                val reason = t.message ?: "".decode()
                val eventName = "con\$fig%_re&que'st_(fai)l".decode()
                val tracker = AppJoint.instance.service(EventTracker::class.java)
                    ?: throw IllegalStateException("Nee\$d i%mpl& " + EventTracker::class.java + " in\$ter%fac&e")
                val event = tracker.newEvent(eventName)
                event.put("wai\$t_t%ime".decode(), waitTime.toString())
                event.put("rea\$son".decode(), reason)
                event.send(configRequest!!.schemaVersion)
            }
        })
    }

    /**
     * 读取 map 中 "uti$me" 字段的数值
     * @param json 某个 key 下的配置项 map
     * @return 该字段的数值，map 为空或字段不是数字时返回 0
     */
    fun getUpdateTimeOf(json: Map<String, JsonElement>?): Long {
        if (json == null) return 0L
        val updateTimeElement = json["uti\$me".decode()]

        // The map-level counterpart of getUpdateTime, used by fetchConfig for each key's map and
        // by computeLatestUpdateTime.
        return if (updateTimeElement != null &&
            updateTimeElement.isJsonPrimitive &&
            updateTimeElement.asJsonPrimitive.isNumber
        ) {
            updateTimeElement.asJsonPrimitive.asLong
        } else {
            0L
        }
    }

    /** [getSuccessListeners] under the name the login page registers its config listener by. */
    @JvmStatic fun getListeners(): ArrayList<Listener> = getSuccessListeners()

    /**
     * Returns the list itself, not a copy, so callers register listeners by adding to it directly.
     */
    fun getSuccessListeners(): ArrayList<Listener> {
        return successListeners
    }

    /**
     * Parses, diffs, merges, persists and notifies. Any exception is logged, and in that case no
     * listener task is posted.
     */
    @JvmStatic fun applyConfig(value: String) {
        try {
            val parsed = parseConfig(value)

            // Parallel lists: index i pairs a key with one field that was added, changed or
            // dropped.
            val removedKeys = ArrayList<String>()
            val removedField = ArrayList<String>()

            // A null or empty parse skips the merge and the write, but the task below is still
            // posted, so success listeners run with no refreshes.
            if (parsed != null && parsed.isNotEmpty()) {
                synchronized(lock) {
                    for ((key, map) in parsed) {
                        // A null map for a key is skipped, so that key keeps its cached fields.
                        if (map == null) continue
                        val existingField = cachedConfigs[key]
                        for ((field, value) in map) {
                            // A field that is new, either under a new key or missing from the old
                            // map, counts as changed.
                            if (existingField == null || existingField[field] == null) {
                                removedKeys.add(key)
                                removedField.add(field)
                            } else {
                                val existingElement = existingField[field]!!
                                // A change is detected only between two JSON objects with
                                // different update times: old time 5 and new time 6 counts, while
                                // primitives or arrays with different values do not. Two objects
                                // both lacking the field both read 0 and count as unchanged.
                                val isDifferent = if (
                                    existingElement.isJsonObject && value.isJsonObject
                                ) {
                                    getUpdateTime(existingElement) != getUpdateTime(value)
                                } else {
                                    false
                                }
                                if (isDifferent) {
                                    removedKeys.add(key)
                                    removedField.add(field)
                                }
                            }
                        }

                        // 检查 existingField 中存在但 map 中不存在的字段（表示被删除）
                        if (existingField != null) {
                            // Fields cached before but absent from the new map are recorded too.
                            for ((field, _) in existingField) {
                                if (map[field] == null) {
                                    removedKeys.add(key)
                                    removedField.add(field)
                                }
                            }
                        }
                        cachedConfigs[key] = map
                    }
                    // JsonSettings already handed out keep their old values; only later getLoader
                    // calls see the merge.
                    loaders.clear()
                    // The whole map is persisted, not just the update, under the key
                    // configObserver reads back.
                    val json = gson.toJson(cachedConfigs)
                    CloudConfigSource.instance.putValue(
                        json, "loc\$al_%clo&ud_'con(fig".decode()
                    )
                }
                computeLatestUpdateTime()
            }
            // Saving and cross-process signalling happen only when at least one field changed.
            if (removedField.isNotEmpty()) {
                ThreadUtil.mainHandler.post(ConfigSaver.INSTANCE)
                val runConfig = configRequest
                if (runConfig != null) {
                    try {
                        // The main process notifies the change URI directly. Other processes
                        // insert empty ContentValues at that URI instead.
                        val mainProcess = PackageCheck.instance.isMainProcess()
                        if (mainProcess) {
                            runConfig.appContext.contentResolver.notifyChange(
                                PackageCheck.CHANGED_URI.value,
                                configObserver
                            )
                        } else {
                            runConfig.appContext.contentResolver.insert(
                                PackageCheck.CHANGED_URI.value,
                                ContentValues()
                            )
                        }
                    } catch (e: Exception) {
                        // A failed notify or insert is only logged; the listener task below still
                        // gets posted.
                        major(e.message ?: "".decode())
                    }
                }
            }

            // Posted to the main handler, so listeners and refresh callbacks run there.
            val task = Runnable {
                for (listener in getSuccessListeners().toList()) {
                    listener.onSuccess()
                }
                if (removedField.isNotEmpty()) {
                    for (i in 0 until removedKeys.size) {
                        val key = removedKeys[i]
                        val method = removedField[i]
                        // The key and the field are joined with no separator to match the entries
                        // in pendingCallbacksByKey; key ui with field color gives uicolor.
                        val sign = key + method
                        val callbacks = pendingCallbacksByKey[sign]
                        if (callbacks != null) {
                            // Rebuilds the cleared JsonSettings before the callbacks run, so the
                            // callbacks find a fresh cached entry.
                            getLoader(key, method)
                            for (callback in callbacks.toList()) {
                                callback.refresh()
                            }
                        }
                    }
                }
            }
            ThreadUtil.mainHandler.post(task)
        } catch (e: Exception) {
            LogHolder.getLogger()?.e("Con\$fig%Man&age'r".decode(),
                "apply config error", e
            )
        }
    }

    /**
     * Takes the largest update time over all keys, starting from -1. For example, times 3 and 7
     * give 7, and an empty cache leaves -1.
     */
    fun computeLatestUpdateTime() {
        var latest = -1L
        synchronized(lock) {
            for (value in cachedConfigs) {
                val time = getUpdateTimeOf(value.value)
                latest = max(time, latest)
            }
        }
    }

    /**
     * Deserializes the JSON into the nested map type. On any error it logs, reports a failure
     * event that includes the raw text, and returns null. If the tracker lookup throws,
     * applyConfig catches that exception.
     */
    @JvmStatic fun parseConfig(value: String): Map<String, Map<String, JsonElement>>? {
        // The anonymous TypeToken subclass keeps the nested generic type, which is otherwise
        // erased at runtime.
        val type = object : TypeToken<Map<String, Map<String, JsonElement>>>() {}.type
        try {
            return gson.fromJson<Map<String, Map<String, JsonElement>>>(value, type)
        } catch (e: Exception) {
            LogHolder.getLogger()?.e("Con\$fig%Man&age'r".decode(),
                "gso\$n p%ars&e e'rro(r!".decode(), e
            )
            val reason = e.message ?: "".decode()
            val eventName = "con\$fig%_re&que'st_(fai)l".decode()
            val tracker = AppJoint.instance.service(EventTracker::class.java)
                ?: throw IllegalStateException("Nee\$d i%mpl& " + EventTracker::class.java + " in\$ter%fac&e")
            val event = tracker.newEvent(eventName)
            event.put("ite\$m_n%ame".decode(), value)
            event.put("rea\$son".decode(), reason)
            event.send(configRequest!!.schemaVersion)
            return null
        }
    }
}
