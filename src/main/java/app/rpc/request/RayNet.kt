/*
 * Acts as the network Launcher: attach stores the context and config, configures the shared
 * helpers, starts the transport session and hands an ordered interceptor list to the Uploader2
 * chain before setting ready. request, getStatusCode and getTimestamp throw until attach has
 * finished; register, initialize, getExtras and addListener do not check ready. request validates
 * its arguments on the calling thread, then runs sendRequest, which builds an RpcCall, inside a
 * new Default-dispatcher coroutine. Services such as TransportBridge and Uploader2 come from
 * appJointService, which resolves each type through AppJoint and caches it under one fixed key.
 */
package app.rpc.request

import unnamed.ChatHelperUtils
import app.collect.AppUtils
import app.config6.DnsResolver
import app.config6.NetworkService as DomainOptimizer
import app.connection3.AlraRoInterceptor
import app.connection3.BodySizeLimitInterceptor
import app.connection3.TimeSync as CommonInterceptor
import app.connection3.CompressInterceptor
import app.connection3.ConnectionGuard
import app.connection3.CryptoInterceptor
import app.connection3.DomainOptimizationInterceptor
import app.connection3.LogInterceptor
import app.connection3.TrafficStatsInterceptor
import push.KeyFetcher as KeyManager
import app.network8.ChangeObserver as Listener
import app.rpc.request.ResponseErrorHandler as ErrorAdapter
import app.rpc.request.DecompressHandler as ResponseAdapter
import app.event3.EventReporter
import app.feature.Feature
import app.filter3.ActivityTracker
import app.filter3.AppInfoBuilder
import app.filter3.AppLog
import app.filter3.ForegroundState
import app.filter3.LogFlags
import app.filter3.PushDispatcher
import app.filter3.ReqControlEncoder
import app.handlers.CallComponent
import app.json6.IdCounter
import app.netconfig.NetworkConfig
import app.network8.CacheMode as AfterCallActionData
import app.network8.DataFormat
import app.network8.FakeCallOptions
import app.network8.Request2 as RequestMeta
import app.network8.Response2
import app.network8.RequestProcessor
import app.startup2.Launcher
import app.text.MessageFormatter
import app.text.StringDecoder
import app.transport.TransportBridge
import app.transport.Uploader2
import app.util4.Formats
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.raynet.base.utils.NetUrl
import com.beltevik.lib.raynet.biz.utils.PubParamUtil
import com.beltevik.lib.scommon.CompressType
import com.beltevik.lib.scommon.PubPara
import com.beltevik.lib.scommon.RPCReason
import android.app.Application
import android.content.Context
import android.os.Looper
import android.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.CallbackHolder

/**
 * Looks up the AppJoint implementation of [T] under the default key, creating and caching it
 * when it is not cached yet.
 *
 * @throws IllegalStateException when no implementation is registered
 */
internal inline fun <reified T : Any> appJointService(): T {
    // The same key is used for the cache lookup, the route lookup and the cache store, so each
    // type resolves to at most one cached instance.
    val key = StringDecoder.decode("__a\$pp_%joi&nt_'def(aul)t")
    var service: T? = null
    try {
        val appJoint = AppJoint.Holder.instance
        // The safe cast turns a cached value of the wrong type into null, which sends the lookup
        // on to the route table.
        var cached = appJoint.serviceCache()?.get(T::class.java, key) as? T
        if (cached == null) {
            // newInstance needs an accessible no-argument constructor; the new instance is cached
            // so later calls return that same object.
            val type = appJoint.routes().get(T::class.java, key) as Class<*>?
            cached = type?.newInstance() as? T
            if (cached != null) {
                appJoint.serviceCache()?.put(T::class.java, key, cached)
            }
        }
        service = cached
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    if (service == null) {
        throw IllegalStateException(
            MessageFormatter.build("Nee\$d i%mpl& ", StringBuilder(), T::class.java, " in\$ter%fac&e").toString()
        )
    }
    return service
}

/**
 * The RayNet network entry point
 */
class RayNet : Launcher {

    /**
     * Whether [attach] has completed
     */
    @Volatile
    var ready = false

    /**
     * The application context
     */
    lateinit var user: Context

    /**
     * The interceptor chain holder, resolved lazily through AppJoint
     */
    val serviceHolder: Lazy<Uploader2> = lazy { SingletonProvider.invoke() }

    /**
     * The interceptors handed to the chain on attach
     */
    val interceptors = mutableListOf<RequestProcessor>()

    /**
     * The config passed to [attach]
     */
    lateinit var appConfig: NetworkConfig

    /** [user], under the name a call (RpcCall) reads the context by. */
    val context: Context
        get() = user

    /** [appConfig], under the name a call (RpcCall) reads the config by. */
    val config: NetworkConfig
        get() = appConfig


    /**
     * ready becomes true only at the very end, so if a step throws partway, ready stays false and
     * the next attach runs every step again.
     */
    override fun attach(application: Application, config: NetworkConfig) {
        if (ready) {
            return
        }
        // user and appConfig are lateinit, so reading context or config before this point throws
        // UninitializedPropertyAccessException.
        user = application.applicationContext
        appConfig = config
        AppUtils.sdkConfig = config
        ChatHelperUtils.application = application


        application.registerActivityLifecycleCallbacks(ActivityTracker())
        LogFlags.debugEnabled = config.debugEnabled
        CallbackHolder.handler = CallComponent.handler
        EventReporter.scope = appConfig.persistentConfig

        AppInfoBuilder.buildAppInfo(user, appConfig)
        KeyManager.publicKeyInfo = appConfig


        // attach does not wait for the key prefetch; it runs on its own Default-dispatcher scope.
        CoroutineScope(Dispatchers.Default).launch {
            KeyManager.prefetchKey()
        }

        // 初始化DNS解析器
        val legacyResolver = Feature.dnsResolver?.value as DnsResolver?
        val dnsResolver = appConfig.dnsResolver ?: legacyResolver?.let { DnsResolverAdapter(it) }

        // 初始化网络层
        appJointService<TransportBridge>()
            .startSession(
                user, config.verifySsl,
                dnsResolver,
                config.persistentConnectTimeoutMs
            )

        // 配置拦截器
        interceptors.run {
            // 按序添加拦截器
            config.frontInterceptors?.let { addAll(it) }
            // List order is chain order. For example, with no front, post or net-check lists,
            // AlraRo off, no domain optimizer and debug off, the chain is Compress,
            // ConnectionGuard, Common, BodySizeLimit, Crypto, TrafficStats: six interceptors.
            add(CompressInterceptor())
            add(ConnectionGuard())

            (Feature.domainOptimizer?.value as DomainOptimizer?)?.let {
                // This is added only when Feature supplies a domain optimizer.
                add(DomainOptimizationInterceptor(it))
            }

            if (config.alraRoEnabled) {
                add(AlraRoInterceptor())
            }

            // Post interceptors sit after the optional domain and AlraRo steps, but before the
            // common, size, crypto and traffic steps.
            config.postInterceptors?.let { addAll(it) }
            add(CommonInterceptor())
            add(
                BodySizeLimitInterceptor())
            add(CryptoInterceptor())
            add(TrafficStatsInterceptor(application))


            if (config.debugEnabled) {
                add(LogInterceptor(appConfig.paramProvider))
            }


            // Net-check interceptors come last, after the debug-only logger.
            config.netCheckInterceptors?.let { addAll(it) }


        }

        // The first read of value runs SingletonProvider, which resolves Uploader2 through
        // AppJoint. The batch must be enqueued before flush is called.
        serviceHolder.value.enqueueBatch(interceptors)  // 使用value触发初始化
        serviceHolder.value.flush()

        // 初始化成功
        ready = true
        AppLog.info(
            tag = StringDecoder.decode("Net\$wor%kMa&nag'er"),
            message = StringDecoder.decode("Ray\$Net% wa&s i'nit(ial)ize*d. ") + this
        )
    }


    /**
     * Dispatches a Base64 encoded push message
     *
     * @param data [String] The Base64 data
     * @param listener [ResponseListener] The response listener
     * @param callback The callback receiving message strings
     */
    override fun register(data: String, listener: ResponseListener, callback: (String) -> Unit) {
        // Android Base64.decode throws IllegalArgumentException on malformed input. The same
        // callback feeds all three adapters; CallbackAdapter passes on only the message text.
        PushDispatcher.dispatch(
            Base64.decode(data, Base64.NO_WRAP),
            null,
            ErrorAdapter(callback),
            ResponseAdapter(callback, listener),
            CallbackAdapter(callback)
        )
    }

    /**
     * This shuts down the transport session that attach started through startSession.
     */
    override fun initialize() {
        appJointService<TransportBridge>().shutdown()
    }


    // Launcher is a Java interface, so its getExtras() is overridden as the function it is.
    override fun getExtras(): Map<String, Any?> {
            // 拿到全局的 PubPara
            val data = AppInfoBuilder.buildAppInfo(user, appConfig)
            // The app info is serialized as protobuf, decoded as PubPara, then sent through Gson
            // as JSON to become a plain map.
            val pb = data.signer(data, DataFormat.PROTOBUF)
            val pubPara = PubPara.ADAPTER.decode(pb)
            val map = PubParamUtil.gson.run {
                fromJson<Map<String, Any?>>(toJson(pubPara), PubParamUtil.mapType)
            }
            return map
        }

    override fun request(
        getAPI: String?,
        postAPI: String?,
        afterCallAction: AfterCallActionData,
        scene: String,
        page: String,
        rpcReason: Int,
        requestPayload: ByteArray?,
        dataFormatType: DataFormat?,
        latency: Long?,
        fakeCallOption: FakeCallOptions?,
        imId: String,
        ads: Function1<*, *>?,
    ) : Deferred<*> {
        // Both preconditions are checked on the caller's thread, so they throw immediately instead
        // of through the Deferred.
        if (!ready) {
            throw RuntimeException(StringDecoder.decode("Ray\$Net% wa&s n'o i(nit)ial*ize+d! ") + this)
        }
        if (getAPI == null && postAPI == null) {
            throw java.lang.IllegalArgumentException(StringDecoder.decode("no \$req%ues&t u'rl!"))
        }
        // An rpcReason value that RPCReason does not know falls back to RPC_REASON_NONE.
        val reason: RPCReason = RPCReason.fromValue(rpcReason) ?: RPCReason.RPC_REASON_NONE
        // 是否在主线程
        val mainThread: Boolean = Looper.myLooper() == Looper.getMainLooper()
        // A null or zero-length payload gets COMPRESS_TYPE_NONE; any payload with at least one
        // byte gets GZIP.
        var compressType = CompressType.COMPRESS_TYPE_GZIP
        if (requestPayload == null || requestPayload.size == 0) {
            compressType = CompressType.COMPRESS_TYPE_NONE
        }

        // The main-thread flag was taken above, before this switch, because inside the coroutine
        // the code always runs on a Default worker. Each call creates a fresh scope, and an
        // exception from sendRequest surfaces when the caller awaits the Deferred.
        return CoroutineScope(Dispatchers.Default).async {
            sendRequest(
                scene, page, compressType,
                reason, imId, latency,
                getAPI, postAPI,
                afterCallAction,
                requestPayload,
                dataFormatType,
                fakeCallOption,
                mainThread,
                ads
            )
        }
    }

    suspend private fun sendRequest(
        scene: String,
        page: String,
        compressType: CompressType,
        reason: RPCReason,
        imId: String,
        latency: Long?,
        getAPI: String?,
        postAPI: String?,
        afterCallAction: AfterCallActionData,
        requestPayload: ByteArray?,
        dataFormatType: DataFormat?,
        fakeCallOption: FakeCallOptions?,
        mainThread: Boolean,
        ads: Function1<*, *>?,
    ) {
        // One call through the interceptor chain that attach collected; the answer (a local
        // failure when the server can't be reached) goes to the caller's callback, on the main
        // thread when the request came from it. A missing format or option is the launcher's
        // default (protobuf, MIDDLE), as LauncherDefaults forces them.
        @Suppress("UNCHECKED_CAST")
        val callback = ads as Function1<Response2?, Unit>?
        RpcCall(
            this, scene, page, compressType, reason, imId, latency, getAPI, postAPI, afterCallAction,
            requestPayload, dataFormatType ?: DataFormat.PROTOBUF, fakeCallOption ?: FakeCallOptions.MIDDLE,
            mainThread
        ) { response -> callback?.invoke(response) }.execute()
    }

    /**
     * Opens the persistent connection to [getAPI]
     *
     * @return 0 when started, 100008 without a token, 100001 for an empty url
     */
    override fun getStatusCode(getAPI: String) :Int {
        // The token is checked before the url, so a call with no token and an empty url returns
        // 100008.
        if (!ready) {
            throw RuntimeException(StringDecoder.decode("Ray\$Net% wa&s n'o i(nit)ial*ize+d!"))
        }
        val deviceToken = appConfig.paramProvider?.token
        if (deviceToken.isNullOrEmpty()) {
            // 没有 token，不能继续
            AppLog.error(
                StringDecoder.decode("Net\$wor%kMa&nag'er"),
                StringDecoder.decode("per\$sis%ten&t c'onn(ect) ne*ed +tok,en!")
            )
            return 100008
        }
        if (getAPI.isEmpty()) {
            // 没有 url，不能连接
            AppLog.error(
                StringDecoder.decode("Net\$wor%kMa&nag'er"),
                StringDecoder.decode("per\$sis%ten&t c'onn(ect) ur*l i+nva,lid-! ") + getAPI
            )
            return 100001
        }

        // The parsed url is used twice: as the key lookup argument and as the send target.
        val uniform = NetUrl.parse(getAPI)
        // The device token is reused as the imId for sendMessage.
        val imId = appConfig.paramProvider?.token
        // The send is started here and not awaited, so 0 means only that it started; failures
        // inside the launch never reach the caller.
        CoroutineScope(Dispatchers.Default).launch {
            val keyInfo = KeyManager.fetchKey(uniform.toString())
            val scene = StringDecoder.decode("")
            val page = StringDecoder.decode("")
            val compressType = CompressType.COMPRESS_TYPE_NONE
            val reason = RPCReason.RPC_REASON_USER_ACTION
            val extra = StringDecoder.decode("")
            // The header is the key id and value joined by a comma, for example "7,abc".
            val keyHeader = keyInfo.id + "," + keyInfo.value
            // The flag passed here is the negation of ForegroundState.foreground, so it is true
            // while the app is not in the foreground.
            val meta = RequestMeta(
                0L, scene, page, keyHeader, compressType,
                !ForegroundState.foreground, reason,
                ReqControlEncoder(extra, reason, scene)
            )
            val transport = appJointService<TransportBridge>()
            // JSON is used both for the signed app info and for the encoded request meta.
            val format = DataFormat.JSON
            val appInfo = AppInfoBuilder
                .buildAppInfo(
                    context = user,
                    config = appConfig
                )
            transport
                .sendMessage(
                    uniform.toString(),
                    imId,
                    format,
                    appInfo.signer(appInfo, format),
                    meta.encoder(meta, format))
        }
        return 0
    }

    /**
     * The result is local time plus the server offset. For example, a local time of 1000 with a
     * diff of -200 gives 800. A result at or below zero is logged but still returned.
     */
    override fun getTimestamp(): Long {
        return if (ready) {
            val currentTimeMillis = System.currentTimeMillis()
            val serverLocalTimeDiff = IdCounter.serverLocalTimeDiff
            val diff = serverLocalTimeDiff.get()
            val time = currentTimeMillis + diff
            if (time <= 0L) {
                val tag = StringDecoder.decode("Ser\$ver%Tim&eHo'lde(r")
                val builder = StringBuilder()
                Formats.appendValue("get\$ in%val&id 'tim(e: )res*ult+Tim,e=", builder, time, ", l\$oca%lTi&me=")
                AppLog.error(
                    tag = tag,
                    message = builder.append(currentTimeMillis)
                        .append(StringDecoder.decode(", s\$erv%erL&oca'lTi(meD)iff*="))
                        .append(serverLocalTimeDiff)
                        .append(StringDecoder.decode(", d\$iff%="))
                        .append(diff)
                        .toString()
                )
            }
            time
        } else {
            throw RuntimeException(StringDecoder.decode("Ray\$Net% wa&s n'o i(nit)ial*ize+d!"))
        }
    }

    /**
     * This does not check ready. It resolves the transport through AppJoint on each call and
     * registers the listener under listenerId.
     */
    override fun addListener(
        listenerId: String,
        listener: Listener
    ) {
        val meta = appJointService<TransportBridge>()
        meta.registerKey(listenerId, listener)
    }
}
