package app.activation

import android.content.Context
import app.adid2.AdvertisingIdFetcher
import app.animation.MediaUtils
import app.storage.IdStore
import app.text.AppUtils

/**
 * The activation data in memory ("ActivationDataReader" in the logs) over the activation store
 * ([IdStore]): the device id answer, the advertising id, the version and first-open values the
 * install tracker works out at the start, and the once-only gates of the install calls. One
 * instance a process.
 */
class ActivationStore private constructor() {

    /** The device id answer last taken in ([updateEntity]); null until one is. */
    @Volatile
    var entity: ActivationResponse.Data? = null
        private set

    /** The advertising id, as ActivationCallback and the id fetch store it ("" until known). */
    @JvmField
    @Volatile
    var advertisingId: String = AppUtils.stripNoiseChars("")

    /** The advertising id under the name the start reads and sets it by. */
    var appName: String
        get() = advertisingId
        set(value) {
            advertisingId = value
        }

    /** Who hears of the advertising id once it is known (the start's ConnectListener). */
    @Volatile
    var pushData: AdvertisingIdFetcher.Listener? = null

    /**
     * Takes the fetched advertising id (stored as ActivationCallback stores it) and hands it, or
     * the failure, on to [pushData].
     */
    val listener: AdvertisingIdFetcher.Listener = object : AdvertisingIdFetcher.Listener {
        override fun onFailure() {
            pushData?.onFailure()
        }

        override fun onIdReady(advertisingId: String?) {
            ActivationCallback(this@ActivationStore).onIdReady(advertisingId)
            pushData?.onIdReady(advertisingId)
        }
    }

    /** The application context, taken on first use. */
    val contextProvider: Lazy<Context> = lazy { MediaUtils.getAppContext() }

    private var lastVersion: String? = null
    private var cachedChannelId: String = AppUtils.stripNoiseChars("")
    private var firstInstall = false
    /** True once the start saw a version change (the first open after an update). */
    private var cachedSessionId = false
    /** The first-open time the start worked out (ms). */
    private var cachedRegionId = 0L
    private val usedKeys = HashSet<String>()

    /** The stored advertising id ("gaid"), "" when none. */
    fun readAppName(): String =
        IdStore.getInstance().getString(AppUtils.stripNoiseChars("gai\$d"), AppUtils.stripNoiseChars(""))
            ?: AppUtils.stripNoiseChars("")

    /** The name of the store the activation data lives in. */
    fun getEndpoint(): String = IdStore.getInstance().refresh()

    fun getLastVersion(): String? = lastVersion

    fun setLastVersion(version: String?) {
        lastVersion = version
    }

    /** The stored last version ("lastver"), "" when none. */
    fun loadLastVersion(): String =
        IdStore.getInstance().getString(AppUtils.stripNoiseChars("las\$tve%r"), AppUtils.stripNoiseChars(""))
            ?: AppUtils.stripNoiseChars("")

    /** The current version the start cached ("curver"). */
    fun getCachedChannelId(): String = cachedChannelId

    fun setCachedChannelId(value: String?) {
        cachedChannelId = value ?: AppUtils.stripNoiseChars("")
    }

    fun isFirstInstall(): Boolean = firstInstall

    fun setFirstInstall(value: Boolean) {
        firstInstall = value
    }

    fun getCachedSessionId(): Boolean = cachedSessionId

    fun setCachedSessionId(value: Boolean) {
        cachedSessionId = value
    }

    /** The stored first-open time ("fstopen", ms), 0 when none. */
    fun getTimeoutSeconds(): Long = IdStore.getInstance().getLong(AppUtils.stripNoiseChars("fst\$ope%n"), 0L)

    fun getCachedRegionId(): Long = cachedRegionId

    fun setCachedRegionId(value: Long) {
        cachedRegionId = value
    }

    /** True the first time a key asks in this process, false after. */
    @Synchronized
    fun tryAccess(key: String): Boolean = usedKeys.add(key)

    /** [tryAccess] under the name the delayed install job calls. */
    fun tryActivate(key: String): Boolean = tryAccess(key)

    /** The device id held in memory, "" until an answer was taken in. */
    val entityId: String
        get() = entity?.aid ?: AppUtils.stripNoiseChars("")

    /** The device id: the one in memory, else the stored one, else "". */
    fun getDeviceId(): String {
        val memory = entityId
        if (!memory.isBlank()) {
            return memory
        }
        return IdStore.getInstance().getString(AppUtils.stripNoiseChars("ent\$ert%ain&_sn's_d(id"), AppUtils.stripNoiseChars(""))
            ?: AppUtils.stripNoiseChars("")
    }

    /** The device id as the activation calls resolve it ([getDeviceId]). */
    val apiKey: String
        get() = getDeviceId()

    /** The stored channel ("entertain_sns_cha"), the one an install is recorded under. */
    fun getCachedChannel(): String =
        IdStore.getInstance().getString(AppUtils.stripNoiseChars("ent\$ert%ain&_sn's_c(ha"), AppUtils.stripNoiseChars(""))
            ?: AppUtils.stripNoiseChars("")

    /** The values the activation calls send and keep, for the log. */
    fun getDebugInfo(): String =
        "entity=" + entity + ", gaid=" + advertisingId + ", channel=" + getCachedChannel() +
            ", lastVersion=" + lastVersion + ", firstOpen=" + cachedRegionId

    /**
     * Takes a device id answer in: it is held in memory and its values are stored under the keys
     * the tracker reads them back from. A null answer changes nothing.
     */
    fun updateEntity(data: ActivationResponse.Data?) {
        if (data == null) {
            return
        }
        entity = data
        val store = IdStore.getInstance()
        store.putValue(data.aid, AppUtils.stripNoiseChars("ent\$ert%ain&_sn's_d(id"))
        store.putValue(data.didGenTime, AppUtils.stripNoiseChars("did\$_ge%n_t&ime"))
        store.putValue(data.abslot, AppUtils.stripNoiseChars("abs\$lot"))
    }

    // What the device report sends, under its names.

    /** The advertising id. */
    fun getAdId(): String = advertisingId

    /** The last version. */
    fun getAppVersion(): String = lastVersion ?: AppUtils.stripNoiseChars("")

    /** The first-open time. */
    fun getLaunchState(): Long = cachedRegionId

    /** The stored install info ("instinfo"). */
    fun getInstallInfo(): String =
        IdStore.getInstance().getString(AppUtils.stripNoiseChars("ins\$tin%fo"), AppUtils.stripNoiseChars(""))
            ?: AppUtils.stripNoiseChars("")

    /** The stored sub channel ("sub"). */
    fun getChannel(): String =
        IdStore.getInstance().getString(AppUtils.stripNoiseChars("sub"), AppUtils.stripNoiseChars(""))
            ?: AppUtils.stripNoiseChars("")

    companion object {
        @get:JvmName("instanceValue") private val instance: ActivationStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivationStore() }

        @JvmStatic
        fun getInstance(): ActivationStore = instance

        /** The channel the install was recorded under ("activation_install_channel"), "" when none. */
        @JvmStatic
        fun getActivationChannel(): String =
            IdStore.getInstance().getString(AppUtils.stripNoiseChars("act\$iva%tio&n_i'nst(all)_ch*ann+el"), AppUtils.stripNoiseChars(""))
                ?: AppUtils.stripNoiseChars("")

        /** The stored install time ("insttime", ms), 0 when none. */
        @JvmStatic
        fun getInstallTime(): Long = IdStore.getInstance().getLong(AppUtils.stripNoiseChars("ins\$tti%me"), 0L)

        /** The "who" the install was recorded under ("install_who"), 0 when none. */
        @JvmStatic
        fun getWho(): Int = IdStore.getInstance().getInt(AppUtils.stripNoiseChars("ins\$tal%l_w&ho"), 0)

        /** The stored current "who", the one an install is recorded under. */
        @JvmStatic
        fun getResolvedWho(): Int = IdStore.getInstance().getInt(AppUtils.stripNoiseChars("who"), 0)

        /** [getInstallTime] under the name the device report calls. */
        @JvmStatic
        fun getInstallTimestamp(): Long = getInstallTime()

        /** [getResolvedWho] under the name the device report calls. */
        @JvmStatic
        fun getUserFlag(): Int = getResolvedWho()
    }

    /** The instance, for the Java callers. */
    object InstanceHolder {
        @JvmStatic
        fun getInstance(): ActivationStore = ActivationStore.getInstance()
    }
}
