/*
 * Caches the coin and VIP product lists and the VIP card the payment screens show, and counts how
 * often the pay dialog opens. fetchProducts and fetchVipCard call the server, and saveToCache
 * stores the result as JSON in up to three layers: the in-memory map, the PayInfo database table
 * and PayCache. requestOrder and loadCachedVipCard read those layers back in the same order
 * through loadFromCache. preloadCaches runs that read at startup and starts background jobs for
 * any list it finds missing. recordPayOpen bumps a persisted open counter and may start a
 * low-price refresh once a configured threshold is reached.
 */
package upload

import kotlinx.coroutines.CoroutineScope
import analytics.sender.EventSender
import androidx.fragment.app.fA
import androidx.lifecycle.coroutineScope
import api.ChatApi
import api.VipService
import app.analytics.EventLogger
import app.collect.AppUtils
import app.concurrency.CoroutineScopes
import app.config2.UserConfigFileSource
import app.dao.PayInfoDao
import app.prefs.AppPrefs as DebugOptions
import app.galvivia.PayReporter
import app.error2.ErrorInfo
import app.galvivia.GemRechargeCheckCoroutine as GalviViaCheckCoroutine
import app.galvivia.PaymentAppScanner
import app.json.JsonUtil
import app.misc.LoadingDialogHelper
import app.network.ServiceCache
import app.network.form.EmptyFormBody
import app.network.form.Response2
import app.pay.PayRequest
import app.pay.PayService
import app.prefs.PayCache
import app.mode.AppMode as ReviewMode
import app.util3.AppLogger
import app.util3.UserConfigStore.getUserConfig
import chat.beltevik.videocall.DatingApplication
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.database.DatingDataBase
import chat.beltevik.videocall.lib_commons.model.TraderModel
import chat.beltevik.videocall.lib_commons.model.VipCardModel
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData
import chat.beltevik.videocall.lib_commons.model.pay.PayInfo
import com.bumptech.glide.Glide
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.cloudconfig.core.ConfigManager
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import lifecycle.RxRequest
import lifecycle.bindScope
import settings.ResultCallback
import upload.PayUtils as DeviceChecks

/**
 * One shared instance: the map and DAO below are read and written by every caller of these
 * methods, across coroutines started in app, main, lifecycle and global scopes.
 */
object PayProductCache : PayService {
    /**
     * First cache layer, keyed by buildCacheKey output and holding the JSON text; saveToCache
     * fills it before the database write, and loadFromCache fills it after a database hit.
     */
    @JvmField
    val cache: HashMap<String, String> = HashMap()

    /**
     * The database is opened only when the first cache miss or save needs the DAO.
     */
    @JvmField
    val cacheDao: Lazy<PayInfoDao> = lazy { DatingDataBase.getInstance().payInfoDao() }

    /**
     * Requests with this type go to the coin endpoint and may use the PayCache fallback; any other
     * type goes to VipService.
     */
    private const val REQUEST_TYPE_COIN = "type_coin"

    /**
     * Builds the key by appending non-empty parts to the type, e.g. count 3, type "type_coin",
     * label "a", flag false gives "type_coin_3_a"; count 0 and an empty label leave just
     * "type_coin".
     */
    @JvmStatic
    fun buildCacheKey(
        count: Int,
        type: String,
        label: String,
        oddPayFunction: Boolean
    ): String {
        var key = type
        // A zero or negative count adds nothing, so the plain request and the count-0 request
        // share one key.
        if (count > 0) {
            key += "_$count"
        }
        if (label.isNotEmpty()) {
            key += "_$label"
        }
        if (oddPayFunction) {
            key += AppUtils.stripNoiseChars("_vi\$p")
        }
        return key
    }

    /**
     * Increments the persisted open counter, starts the check coroutine with the new count, logs
     * an open event, and then starts a low-price refresh if the campaign is active and the stored
     * count has reached the configured threshold.
     */
    @JvmStatic
    fun recordPayOpen(from: String) {
        val localPrefs = UserConfigFileSource.instance
        //累加打开次数
        val openCount =
            localPrefs.getInt(AppUtils.stripNoiseChars("cha\$rge%_di&alo'g_n(umb)er_*of_+ope,ns"), 0) + 1
        //记录打开次数
        localPrefs.putValue(openCount, AppUtils.stripNoiseChars("cha\$rge%_di&alo'g_n(umb)er_*of_+ope,ns"))

        // Fire-and-forget in the app scope; the rest of this method does not wait for it.
        CoroutineScopes.appScope.launch(block = GalviViaCheckCoroutine(openCount, null) as suspend CoroutineScope.() -> Unit)
        val tag = AppUtils.stripNoiseChars("xhs\$-pa%y")
        AppLogger.info(
            tag,
            AppUtils.stripNoiseChars("upd\$ate%Pay&Ope'nTi(me )ope*nCo+unt,=") + openCount +
                AppUtils.stripNoiseChars(" fr\$om=") + from
        )

        // Open event carrying the caller's source and the new count as text.
        val eventLogger = EventLogger(AppUtils.stripNoiseChars("pay\$_op%en_&tim'e"))
        eventLogger.putParam(AppUtils.stripNoiseChars("fro\$m"), from)
        eventLogger.putParam(AppUtils.stripNoiseChars("cou\$nt"), openCount.toString())
        EventSender.send(eventLogger)

        //打开次数与低折扣配置匹配
        //低折扣活动是否满足条件
        val lowPriceSwitch = isLowPrices
        // Read back from the prefs rather than reusing openCount; this is the value compared with
        // the threshold.
        val openCount2 = localPrefs.getInt(AppUtils.stripNoiseChars("cha\$rge%_di&alo'g_n(umb)er_*of_+ope,ns"), 0)
        val payFunction = AppUtils.stripNoiseChars("fun\$cti%on_&pay'2")
        val payChargeField = AppUtils.stripNoiseChars("pay\$_ch%arg&e_o'pen(_co)unt")
        // Throws if ConfigManager has not been initialised before the dialog is opened.
        val configManager = ConfigManager.instance
            ?: throw IllegalStateException(AppUtils.stripNoiseChars("ple\$ase% ca&ll 'ini(t m)eth*od +fir,st"))
        // Falls back to 5 when the config has no such field; with the campaign active, the fourth
        // open starts no refresh and the fifth one does.
        val configCount = configManager.getConfig(payFunction, payChargeField)
            .getInt(AppUtils.stripNoiseChars("ope\$n_c%oun&t"), 5)
        AppLogger.info(
            AppUtils.stripNoiseChars("xhs\$-pa%y"),
            AppUtils.stripNoiseChars("upd\$ate%Low&Cha'rge( is)Con*dit+ion,sFi-rst.Low/Pri0ces1: ") + lowPriceSwitch +
                AppUtils.stripNoiseChars(" op\$enC%oun&t=") + openCount2 +
                AppUtils.stripNoiseChars(" co\$nfi%gOp&enC'oun(t=") + configCount
        )
        // The active flag is sent as text, which becomes "null" when the user config, its
        // activities or the campaign entry is missing.
        val logger2 = EventLogger(AppUtils.stripNoiseChars("low\$_ch%arg&e_c'ond(iti)on"))
        logger2.putParam(AppUtils.stripNoiseChars("ope\$n_c%oun&t"), openCount2.toString())
        logger2.putParam(AppUtils.stripNoiseChars("con\$fig%_op&en_'cou(nt"), configCount.toString())
        logger2.putParam(
            AppUtils.stripNoiseChars("act\$_ac%tiv&e"),
            getUserConfig()?.activities?.lpfrAct?.actActive.toString()
        )
        EventSender.send(logger2)
        // The log below runs whenever the campaign is active, whether or not the threshold was
        // met.
        if (lowPriceSwitch) {
            if (openCount2 >= configCount) {
                // Started in a fresh MainScope on the IO dispatcher, so it is not tied to any
                // screen's lifecycle.
                MainScope().launch(Dispatchers.IO, block = LowPayRefreshTask(2, null) as suspend CoroutineScope.() -> Unit)
            }
            AppLogger.info(
                AppUtils.stripNoiseChars("xhs\$-pa%y"),
                AppUtils.stripNoiseChars("upd\$ate%Low&Cha'rge( op)enC*oun+t=") + openCount2 +
                    AppUtils.stripNoiseChars(",co\$nfi%gOp&enC'oun(t=") + configCount
            )
        }
    }

    /**
     * Loads the cashier trader list and reports through action: (true, model) on success and
     * (false, null) on error; it shows no dialog itself, only a loading indicator when
     * isRequestAll is set.
     */
    @JvmStatic
    fun showTraderDialog(
        activity: fA,
        isRequestAll: Boolean,
        action: Function2<Boolean, TraderModel?, Unit>
    ) {
        val request = RxRequest(
            ServiceCache.getService(ChatApi::class.java, true, true)
                .listCashierTraders(EmptyFormBody.create())
        )
        request.success.observe(null) { traderModel: TraderModel ->
            action.invoke(true, traderModel)
        }
        request.error.observe(null) { _: ErrorInfo ->
            action.invoke(
                false,
                null
            )
        }
        if (isRequestAll) {
            LoadingDialogHelper.showLoading(request, activity)
        }

        // Binds the request to the activity's lifecycle coroutine scope, so its work belongs to
        // that screen.
        request.bindScope(activity.lifecycle.coroutineScope)
    }

    /** [showTraderDialog] under the names the payment screen and its retry tap call it by. */
    @JvmStatic
    fun loadResellers(activity: fA, isRequestAll: Boolean, action: Function2<Boolean, TraderModel?, Unit>) =
        showTraderDialog(activity, isRequestAll, action)

    /**
     * A further alias of showTraderDialog with the same arguments and behaviour.
     */
    @JvmStatic
    fun fetch(activity: fA, isRequestAll: Boolean, action: Function2<Boolean, TraderModel?, Unit>) =
        showTraderDialog(activity, isRequestAll, action)

    /**
     * Six gem icons in a fixed order, so index 0 is gem_1 and index 5 is gem_6.
     */
    @JvmStatic
    fun gemIcons(): ArrayList<Int> {
        val gemIcons = ArrayList<Int>()
        gemIcons.add(R.mipmap.ic_item_gem_1)
        gemIcons.add(R.mipmap.ic_item_gem_2)
        gemIcons.add(R.mipmap.ic_item_gem_3)
        gemIcons.add(R.mipmap.ic_item_gem_4)
        gemIcons.add(R.mipmap.ic_item_gem_5)
        gemIcons.add(R.mipmap.ic_item_gem_6)
        return gemIcons
    }

    /**
     * Maps the two card product keys to their coin icons; any other key has no entry, and a lookup
     * for it returns null.
     */
    @JvmStatic
    fun vipCoinIcons(): HashMap<String, Int> {
        val vipCoinIcons: HashMap<String, Int> = HashMap()
        vipCoinIcons[AppUtils.stripNoiseChars("sup\$er_%mon&thl'y_c(ard")] = R.mipmap.ic_normal_vip_coin
        vipCoinIcons[AppUtils.stripNoiseChars("new\$_us%er_&wee'kly(_ca)rd")] = R.mipmap.ic_super_vip_coin
        return vipCoinIcons
    }


    /**
     * True only when the user config, its activities and the campaign entry all exist and its flag
     * is 0; a missing level at any depth gives false.
     */
    private val isLowPrices: Boolean
        get() {
            val userConf = getUserConfig()
            if (userConf != null) {
                val aActivities = userConf.activities
                if (aActivities != null) {
                    val lpfrAct = aActivities.lpfrAct
                    if (lpfrAct != null) {
                        val tag = AppUtils.stripNoiseChars("xhs\$-Cl%ien&tCo'nfi(g")
                        AppLogger.d(tag, AppUtils.stripNoiseChars("isC\$ond%iti&ons'Fir(stL)owP*ric+es ") + lpfrAct)
                        return lpfrAct.actActive == 0
                    }
                }
            }
            return false
        }

    /** [requestOrder] with a default request (no info, count 0, no label), as the cache job builds one. */
    suspend fun requestOrder(type: String): Serializable? = requestOrder(type, PayRequest(null, 0, null, 15))

    /**
     * Reads cached JSON for the key built from the request, falls back for coin requests, then
     * parses it and marks each product as coming from cache; it returns null when nothing is found
     * or parsing yields null.
     */
    override suspend fun requestOrder(type: String, payInfo: PayRequest): Serializable? {
        val requestCount: Int = payInfo.count
        val cacheKey = buildCacheKey(
            requestCount, type,
            payInfo.label, payInfo.oddPayFunction
        )
        // The cache read is capped at 3 seconds, and a timeout counts as a miss (null).
        var result = withTimeoutOrNull(3000L) { loadFromCache(cacheKey) }
        if (result.isNullOrEmpty() && type == REQUEST_TYPE_COIN) {
            // "type_coin" is 9 characters, so a longer key means a count, label or flag was
            // appended; only those variants fall back to the fixed PayCache entry and report the
            // miss, while a bare coin key that misses returns null.
            if (cacheKey.length > 9) {
                result = PayCache.getString(AppUtils.stripNoiseChars("typ\$e_c%oin"))
                PayReporter.report(
                    AppUtils.stripNoiseChars("pay\$_ac%t_e&rro'r_b(ase)_da*ta"),
                    productKey = cacheKey,
                    orderId = null,
                    from = payInfo.source.name
                )
            }
        }
        var coinProductsData: CoinProductsData? = null
        if (result != null) {
            //锁定本地缓存商品的标识
            coinProductsData = JsonUtil.fromJson(CoinProductsData::class.java, result)
            if (null != coinProductsData) {
                val coinProducts = coinProductsData.coinProducts
                if (null != coinProducts) {
                    for (product in coinProducts) {
                        product.isFromCache = true
                    }
                }
            }
        }
        return coinProductsData
    }

    /**
     * [fetchProducts] under the name the config sync preloads the recharge activity's coin
     * products by: the list lands in the cache that the pay page reads first.
     */
    suspend fun preloadCoinProducts(type: String, request: PayRequest) {
        fetchProducts(type, request)
    }

    /**
     * 加载支付列表（coin and vip）
     */
    override suspend fun fetchProducts(
        type: String,
        request: PayRequest
    ): Response2<CoinProductsData> {
        AppLogger.info(
            AppUtils.stripNoiseChars("xhs\$-pa%y"),
            AppUtils.stripNoiseChars("req\$ues%t d&ata' ") + type
        )
        val isHasSim: Boolean
        val isRootDevice: Boolean
        val isVpnActive: Boolean
        val requestProductListData: Response2<CoinProductsData>
        // The device checks run even when the debug override below replaces their results.
        val hasSim = DeviceChecks.hasSim()
        val isRooted = DeviceChecks.isRooted()
        val vpnActive = DeviceChecks.isVpnActive()
        // With the debug option on, the SIM, root and VPN values sent to the server come from the
        // debug prefs instead of the device.
        if (DebugOptions.isEasterEgg()) {
            isHasSim = DebugOptions.isHasSimEnabled()
            isRootDevice = DebugOptions.isRootEnabled()
            isVpnActive = DebugOptions.isVpnEnabled()
        } else {
            isHasSim = hasSim
            isRootDevice = isRooted
            isVpnActive = vpnActive
        }

        //启用或未启用
        val payAppEnable =
            if (PaymentAppScanner.checkHasPayApp()) 0 else -1
        // Throws if no ResultCallback implementation is registered with AppJoint; its message is
        // sent as the channel.
        val resultCallback =
            AppJoint.instance.getService(ResultCallback::class.java)
                ?: throw IllegalStateException(
                    AppUtils.stripNoiseChars("Nee\$d i%mpl& ") + ResultCallback::class.java +
                        AppUtils.stripNoiseChars(" in\$ter%fac&e")
                )
        val channel = resultCallback.message
        // Taken before the request so that the logged duration covers only the network call.
        val startTime = System.currentTimeMillis()
        // VIP requests do not send the request's count, label or flag, but the cache key built
        // later still includes them.
        requestProductListData = if (type != REQUEST_TYPE_COIN) {
            val vipService = ServiceCache.getService(
                VipService::class.java,
                true,
                true
            )
            vipService.fetchProducts(
                isHasSim, isRootDevice, isVpnActive, true, channel, payAppEnable,
                PaymentAppScanner.foundPackageList(), 1
            )
        } else {
            val chatApi = ServiceCache.getService(
                ChatApi::class.java,
                true,
                true
            )
            chatApi.listCoinProductsWithPayType(
                true, isHasSim, isRootDevice, isVpnActive,
                channel, payAppEnable, true, PaymentAppScanner.foundPackageList(),
                request.count, request.label, request.oddPayFunction
            )
        }
        // On success, logs the request details and preloads each pay method icon through Glide
        // with the application context, so the pay page can show them without waiting.
        if (requestProductListData.isSuccess) {
            val goodsData = requestProductListData.data
            val payRequestEventLogger = EventLogger(AppUtils.stripNoiseChars("act\$ion%_pa&y"))
            payRequestEventLogger.putParam(
                AppUtils.stripNoiseChars("sub\$_ac%tio&n"),
                AppUtils.stripNoiseChars("req\$ues%t_n&et")
            )
            payRequestEventLogger.putParam(
                AppUtils.stripNoiseChars("cha\$nne%l"),
                channel
            )
            payRequestEventLogger.putParam(
                AppUtils.stripNoiseChars("sub\$_ty%pe"), type
            )
            payRequestEventLogger.putParam(
                AppUtils.stripNoiseChars("msg"), goodsData.reason
            )
            payRequestEventLogger.putParam(
                AppUtils.stripNoiseChars("pay"), payAppEnable.toString()
            )
            payRequestEventLogger.putParam(
                AppUtils.stripNoiseChars("sta\$tus"),
                requestProductListData.status.toString()
            )
            //记录安装的几个支付 app
            payRequestEventLogger.putParam(
                AppUtils.stripNoiseChars("pay\$_ap%ps"),
                PaymentAppScanner.foundPackageList()
            )
            //接口请求耗时
            val duration = System.currentTimeMillis() - startTime
            // Milliseconds become seconds, e.g. 1250 ms is logged as "1.25".
            payRequestEventLogger.putParam(
                AppUtils.stripNoiseChars("dur\$ati%on"),
                (duration / 1000.0f).toString()
            )
            EventSender.send(payRequestEventLogger)
            val payTypeDetail = goodsData.payTypeDetail
            if (null != payTypeDetail) {
                val payMethods = payTypeDetail.payMethods
                if (null != payMethods) {
                    for (payMethod in payMethods) {
                        //预加载图标
                        Glide.with(DatingApplication.instance).load(payMethod.icon).preload()
                    }
                }
            }
        }
        if (requestProductListData.isSuccess) {
            val coinProducts = requestProductListData.data.coinProducts
            // Empty lists and count-100 requests are never cached; other lists use the same key
            // requestOrder builds, so the next read finds them.
            if (coinProducts.isNotEmpty() && request.count != 100) {
                val cacheKey = buildCacheKey(request.count, type, request.label, request.oddPayFunction)
                // Only the bare coin key (count 0 or less, empty label, flag off) is marked as
                // coin, which also writes it to PayCache.
                val isCoin = (type == REQUEST_TYPE_COIN && cacheKey == REQUEST_TYPE_COIN)
                saveToCache(cacheKey, isCoin, requestProductListData.data)
            }
        }
        return requestProductListData
    }

    /**
     * Fetches the VIP card and caches it under its own key as a non-coin entry, so it goes to
     * memory and the database only; a failed response or any thrown error gives null.
     */
    override suspend fun fetchVipCard(): VipCardModel? {
        try {
            val vipService = ServiceCache.getService(
                VipService::class.java,
                true,
                true
            )

            val response = vipService.fetchPelleNiaCenter(EmptyFormBody.create())
            if (!response.isSuccess) {
                return null
            }
            //数据缓存
            saveToCache(AppUtils.stripNoiseChars("typ\$e_v%ip_&car'd"), false, response.data)
            return response.data
        } catch (throwable: Throwable) {
            AppLogger.d(
                AppUtils.stripNoiseChars("xhs\$-pa%y"),
                AppUtils.stripNoiseChars("vip\$ da%ily& ") + throwable
            )
            return null
        }
    }

    /**
     * Skips everything in review mode; otherwise it checks the coin list, the VIP list and the VIP
     * card in turn and starts a background job for each one missing, without waiting for those
     * jobs.
     */
    suspend fun preloadCaches() {
        //加载商品并缓存
        if (ReviewMode.isInterviewMode()) {
            return
        }
        //如果磁盘中没有
        val coinData = requestOrder(AppUtils.stripNoiseChars("typ\$e_c%oin")) as CoinProductsData?
        if (null == coinData) {
            AppLogger.info(
                AppUtils.stripNoiseChars("xhs\$-pa%y"),
                AppUtils.stripNoiseChars("no \$coi%n c&ach'e")
            )

            GlobalScope.launch(
                block = CoinProductsCacheJob(
                    AppUtils.stripNoiseChars("typ\$e_c%oin"),
                    null,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
        } else {
            AppLogger.d(
                AppUtils.stripNoiseChars("xhs\$-pa%y"),
                AppUtils.stripNoiseChars("has\$ co%in &cac'he ") + coinData
            )
        }
        val vipData = requestOrder(AppUtils.stripNoiseChars("typ\$e_v%ip")) as CoinProductsData?
        if (null == vipData) {
            AppLogger.info(
                AppUtils.stripNoiseChars("xhs\$-pa%y"), AppUtils.stripNoiseChars("no \$vip% ca&che")
            )

            GlobalScope.launch(
                block = CoinProductsCacheJob(
                    AppUtils.stripNoiseChars("typ\$e_v%ip"),
                    null,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
        } else {
            AppLogger.d(
                AppUtils.stripNoiseChars("xhs\$-pa%y"),
                AppUtils.stripNoiseChars("has\$ vi%p c&ach'e ") + vipData
            )
        }
        val vipCard = loadCachedVipCard()
        if (null == vipCard) {
            AppLogger.info(
                AppUtils.stripNoiseChars("xhs\$-pa%y"),
                AppUtils.stripNoiseChars("no \$vip% ca&rd 'cac(he")
            )
            // Fire-and-forget in GlobalScope; the job outlives any caller.
            GlobalScope.launch(block = VipCardCacheRetry(2, null) as suspend CoroutineScope.() -> Unit)
        } else {
            AppLogger.info(
                AppUtils.stripNoiseChars("xhs\$-pa%y"),
                AppUtils.stripNoiseChars("has\$ vi%p c&ard' ca(che")
            )
        }
    }

    /**
     * Serialises the value and writes it to memory, then the database, then PayCache for coin
     * entries; JSON errors and database errors are each reported as their own event and not
     * rethrown.
     */
    suspend fun saveToCache(key: String, isCoin: Boolean, value: Any?) {
        runCatching {
            val json = JsonUtil.toJson(value)
            // Written before the database insert, so the in-memory copy stays available even if
            // the insert fails.
            cache[key] = json
            runCatching {
                AppLogger.info(
                    AppUtils.stripNoiseChars("xhs\$-pa%y"),
                    AppUtils.stripNoiseChars("cac\$he %to &db 'key(:") + key +
                        AppUtils.stripNoiseChars(",sa\$veT%oMM&KV:") + isCoin
                )

                cacheDao.value.insertOne(PayInfo(key, json))

                AppLogger.info(
                    AppUtils.stripNoiseChars("xhs\$-pa%y"), AppUtils.stripNoiseChars("cac\$he %to &db 'suc(ces)s")
                )
                //只缓存金币
                if (!isCoin) {
                    // runCatching is inline, so this return leaves saveToCache itself and skips
                    // the PayCache write for non-coin entries.
                    return
                }
            }.exceptionOrNull()?.let { th ->
                AppLogger.info(
                    AppUtils.stripNoiseChars("xhs\$-pa%y"),
                    AppUtils.stripNoiseChars("cac\$he %err&or ") + key
                )
                val payRequestEventLogger = EventLogger(AppUtils.stripNoiseChars("act\$ion%_pa&y"))
                payRequestEventLogger.putParam(
                    AppUtils.stripNoiseChars("sub\$_ac%tio&n"),
                    AppUtils.stripNoiseChars("net\$_sq%l_e&rro'r")
                )
                payRequestEventLogger.putParam(
                    AppUtils.stripNoiseChars("cau\$se"), key + "_" + th.message
                )
                EventSender.send(payRequestEventLogger)
            }
            // Reached for coin entries, and for any entry whose database insert threw.
            PayCache.putString(json, key)
        }.exceptionOrNull()?.let { th ->
            AppLogger.info(
                AppUtils.stripNoiseChars("xhs\$-pa%y"),
                AppUtils.stripNoiseChars("cac\$he %err&or ") + key
            )
            val jsonErrorEventLogger = EventLogger(AppUtils.stripNoiseChars("act\$ion%_pa&y"))
            jsonErrorEventLogger.putParam(
                AppUtils.stripNoiseChars("sub\$_ac%tio&n"),
                AppUtils.stripNoiseChars("net\$_js%on_&err'or")
            )
            jsonErrorEventLogger.putParam(
                AppUtils.stripNoiseChars("cau\$se"), key + "_" + th.message
            )
            EventSender.send(jsonErrorEventLogger)
        }
    }

    /**
     * Null when no layer holds the card JSON; otherwise the result of parsing it.
     */
    suspend fun loadCachedVipCard(): VipCardModel? {
        val key = AppUtils.stripNoiseChars("typ\$e_v%ip_&car'd")
        //缓存不存在
        val json = loadFromCache(key) ?: return null
        return JsonUtil.fromJson(VipCardModel::class.java, json)
    }

    /**
     * Looks in memory, then the database, then PayCache, treating an empty string as a miss; a
     * database hit is copied into memory, but a PayCache value is not, so the next call queries
     * the database again.
     */
    suspend fun loadFromCache(key: String): String? {
        var json = cache[key]
        if (json.isNullOrEmpty()) {
            //从数据库中读取
            json = cacheDao.value.getPayJsonByTag(key)
            if (json != null) {
                cache[key] = json
            }
            AppLogger.info(
                AppUtils.stripNoiseChars("xhs\$-pa%y"),
                AppUtils.stripNoiseChars("loa\$d c%ach&e d'b k(ey:") + key
            )
            //缓存不可用
            if (json.isNullOrEmpty()) {
                //取次选方案
                val tmpJson = PayCache.getString(key)
                // This event is sent whenever the database misses, even when PayCache is empty too
                // and the result stays null or empty.
                val evt = EventLogger(AppUtils.stripNoiseChars("act\$ion%_pa&y"))
                evt.putParam(AppUtils.stripNoiseChars("sub\$_ac%tio&n"), AppUtils.stripNoiseChars("mmk\$v_c%ach&e"))
                json = tmpJson
                EventSender.send(evt)
            }
        } else {
            AppLogger.info(
                AppUtils.stripNoiseChars("xhs\$-pa%y"),
                AppUtils.stripNoiseChars("loa\$d c%ach&e k'ey:") + key
            )
        }
        return json
    }

}
