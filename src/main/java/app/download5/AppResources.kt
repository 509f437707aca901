package app.download5

import android.content.Context
import com.beltevik.lib.offline_resource.model.ResourceConfig
import app.api.AppProvider
import com.beltevik.lib.appjoint.AppJoint
import app.info2.RemoteConfig2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.bridge5.AppLogger
import text.StringDecoder
import app.animation.TextJoiner
import java.util.concurrent.ConcurrentHashMap
import app.download.DownloadManager3
import download.ProgressListener
import download.StartStopListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

internal object AppResources {
    /** This object, under the name its callers read it by. */
    @JvmField
    val instance: AppResources = this

    var activeScope: CoroutineScope? = null
    /** Resource-SDK settings: base url, ssr/resource paths, process name, debug and logging flags. */
    @JvmField
    var logger: OfflineConfig = OfflineConfig()
    var debugEnabled = false
    @JvmField
    var initialized: Boolean = false

    /** Whether the offline resources are set up, under the names its callers read it by. */
    val isInitialized: Boolean
        @JvmName("initializedFlag") get() = initialized

    fun isInitialized(): Boolean = initialized

    /**
     * The default lazy is synchronized, so the lookup runs at most once on success. If it throws,
     * the next access tries again.
     */
    @get:JvmName("contextValue")
    val context: Context by lazy(ImplLookup)

    /** [context] as a Lazy, the form the offline jobs (ResourceLoadJob, SyncToggleJob) touch it in before loading. */
    @JvmField val contextLazy: Lazy<Context> = lazy { context }

    /** The ids of the SSR projects being checked now; the SSR queue refuses a project already in it. */
    @JvmField val ready = ArrayList<String>()

    /** [context], as a static call for the callers that ask for it that way. */
    @JvmStatic
    fun getContext(): Context = context
    /**
     * Work launched here runs on the main thread.
     */
    @JvmField
    val scope = CoroutineScope(Dispatchers.Main)

    /** [scope] under the name the H5 game host starts its project merge job in. */
    @JvmField
    val scheduler: CoroutineScope = scope

    /** [scope] under the name the offline project task launcher (app.offline.sync.ProjectTaskLauncher) starts its tasks in. */
    @JvmField
    val appScope: CoroutineScope = scope

    @JvmField val provider = ConfigManager2()

    /** [provider], the project cache the offline web client reads projects from. */
    val projectCache: ConfigManager2
        get() = provider

    /** The provider's lock over the local resource config, for the callers that change it. */
    val localResourceLock get() = provider.localResourceLock

    /** The provider's local resource config (loaded from the store on first read); setting it stores it. */
    var localResourceConfig: ResourceConfig?
        get() = provider.getLocalResourceConfig()
        set(value) {
            if (value != null) provider.setLocalResourceConfig(value)
        }

    /** The local resource config in use, under the name the diff merge reads it by. */
    fun currentConfig(): ResourceConfig? = provider.getLocalResourceConfig()
    @JvmField val resourceCache = ResourceCache()

    /** [resourceCache], the progress listener registry, under the name the config task reaches it by. */
    val listeners: ResourceCache get() = resourceCache

    /** The config API's base and resource-list path ([logger]'s), as the config task joins them. */
    val projectUrl: String? get() = logger.baseUrl
    val urlConfig: String? get() = logger.resourcePath
    val pendingItems = ArrayList<Any>()
    val activeItems = ArrayList<Any>()

    /**
     * Only logs. It never rethrows or cancels, so failed coroutines are reported and otherwise
     * ignored.
     */
    val errorHandler = CoroutineExceptionHandler { _, throwable ->
        AppLogger.e("a763cac", "668d58a3ef6" + throwable.message, throwable)
    }

    val dependencies = HashMap<String, MutableSet<String>>()
    val sessions = ConcurrentHashMap<String, String>()

    /** Ids of the projects whose resource flow is running (a sync task adds, the flow's end removes). */
    val pending: MutableList<String> = CopyOnWriteArrayList()

    /**
     * Read once, when this object is first initialised; later config changes are not seen.
     */
    val bucketName: String? =
        RemoteConfig2.AnalyticsInfo.buildAnalyticsParams()[StringDecoder.decode("buc\$ket")] as String?

    /** Whether the offline resources are set up, under the name the social game controller reads. */
    val isReady: Boolean get() = initialized

    /**
     * The client's init ("OfflineResourceClient.init()", which its checks ask for first), which the
     * tree didn't hold: takes [config] as the settings the config fetchers, the API client and the
     * log interceptor read ([logger]), marks the client set up, then runs the package check in
     * [scope] (in the configured process only: the resource and SSR configs are fetched).
     */
    @JvmStatic
    fun init(config: OfflineConfig) {
        logger = config
        initialized = true
        scope.launch(errorHandler) { PackageCheckTask(config).check() }
    }

    /** [resourceCache], the listener registry the social game controller unregisters from. */
    val registry: ResourceCache get() = resourceCache

    /**
     * Preloads a game's resources into the cache: registers [listener] under the game's key
     * (w_ web, n_ native, as the controller unregisters it), waits [interval] seconds (GUESSED unit:
     * the cloud-config value the controller hands in), then downloads the game's project package
     * (the local config's project with that custom id) and tells the key's listeners the end.
     */
    fun preloadGame(gameId: String, web: Boolean, interval: Long, listener: ProgressListener) {
        val key = StringDecoder.decode(if (web) "w_" else "n_") + gameId
        resourceCache.listeners.getOrPut(key) { CopyOnWriteArrayList() }.add(listener)
        scope.launch(errorHandler) {
            if (interval > 0) delay(interval * 1000)
            val project = localResourceConfig?.projects?.firstOrNull { it.extend?.customId == key }
            val result = DownloadManager3.downloadFile(project?.fullUrl)
            if (result.success) {
                resourceCache.forEachListener(key) { it.onComplete() }
            } else {
                val error = IllegalStateException(result.toString())
                resourceCache.forEachListener(key) { it.onError(error) }
            }
        }
    }

    /** Pauses the other downloads before a game's preload; [callback] hears the start and the end. */
    fun prepareResources(callback: StartStopListener) {
        scope.launch(errorHandler) { PauseAllTask(callback).pauseAll() }
    }

    /** Starts the paused downloads again when the game goes away. */
    fun release() {
        scope.launch(errorHandler) { DownloadStarter().start() }
    }

    /** Lazily resolves the application context through AppJoint. */
    private object ImplLookup : () -> Context {
        override fun invoke(): Context {
            val name = StringDecoder.decode("__a\$pp_%joi&nt_'def(aul)t")
            var appProvider: AppProvider? = null
            try {
                val appJoint = AppJoint.Holder.instance
                // Reuse a cached instance, else instantiate the registered class and cache it.
                var found = appJoint.instanceCache()?.get(AppProvider::class.java, name) as? AppProvider
                if (found == null) {
                    val implClass = appJoint.implClasses().get(AppProvider::class.java, name) as Class<*>?
                    found = implClass?.newInstance() as? AppProvider
                    if (found != null) {
                        appJoint.instanceCache()?.put(AppProvider::class.java, name, found)
                    }
                }
                appProvider = found
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            if (appProvider == null) {
                error(TextJoiner.join("Nee\$d i%mpl& ", StringBuilder(), AppProvider::class.java, " in\$ter%fac&e"))
            }
            return appProvider.getContext() as Context
        }
    }
}
