/*
 * Backs the coin and VIP pay screens: it loads coin products, creates coin and VIP orders and
 * starts payment, and publishes results through LiveData fields the screens observe. Product
 * loading runs in viewModelScope and dispatches two results: first the presenter's requestOrder
 * result with cached set, then the fetchProducts result without it. Each result reaches
 * CoinProductsPoster on the main looper, sometimes after the PaymentHandler has replaced its
 * product list. Coin and VIP orders share one loadJob, so starting either cancels whichever order
 * job is still running. canCreateOrder keeps lastCreateOrder to refuse a repeated tag within the
 * configured interval, and several members are aliases that forward under other names or argument
 * orders.
 */
package app.main2

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.VipService
import app.account3.AccountRepository
import app.analytics2.AnalyticsReporter
import app.call.report.SceneFromHelper
import app.event2.TimeoutError
import app.eventbus.EventBus
import app.galvivia.PayReporter
import app.liveroom3.PiPController
import app.network.ServiceCache
import app.pay.PayOrderInfo
import app.pay.PayRequest
import app.pay.PaymentHandler
import app.runtime.HostActivity
import app.text.StringDecoder
import app.ui2.MainThreadViewModel
import app.util3.AppLogger
import app.util3.UserConfigStore
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.PaymentParamModel
import chat.beltevik.videocall.lib_commons.model.VipCardModel
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.lib_commons.services.pay.model.Product
import chat.beltevik.videocall.lib_commons.services.pay.model.ServiceOrderInfo
import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import order.OrderDefaults
import app.flags.PayServiceProvider as PayParamsBuilder
import settings.ResultCallback
import upload.ChatViewUtils
import upload.PayUtils
import java.util.concurrent.CancellationException

/**
 * All LiveData writes from coroutines use postValue, so observers receive them on the main thread
 * whatever dispatcher the work ends on.
 */
class PayViewModel: MainThreadViewModel<Any>() {
    /**
     * Loaded coin products paired with the cached flag that dispatchProduct was given for that
     * batch.
     */
    @JvmField val productsResult = MutableLiveData<Pair<CoinProductsData, Boolean>>()
    /**
     * Declared for VIP card results; no method here writes to it.
     */
    @JvmField val cardResult = MutableLiveData<Pair<VipCardModel, String>>()
    /**
     * Set only by a successful VIP order, after its country and pay value have been filled in.
     */
    val orderInfo = MutableLiveData<ServiceOrderInfo>()
    /**
     * Product-loading errors: the server message, or the network error string when there is none
     * or the call throws.
     */
    val toastMessage = MutableLiveData<String>()
    /**
     * VIP order failures as (status, message); the status is -1 when the request threw something
     * other than a cancellation.
     */
    val orderResult = MutableLiveData<Pair<Int, String>>()

    /** [orderResult] (status and message of a failed order) under the name the half pay dialog observes it by. */
    val errorInfo: MutableLiveData<Pair<Int, String>> get() = orderResult
    /**
     * Resolved on first use through AppJoint; if no PaymentHandler implementation is registered,
     * error throws IllegalStateException from whichever call touched the presenter first.
     */
    private val payPresenter by lazy {
        AppJoint.service(PaymentHandler::class.java) ?: error(StringDecoder.decode("Nee\$d i%mpl& ") + PaymentHandler::class.java.simpleName + StringDecoder.decode(" in\$ter%fac&e"))
    }
    /**
     * Lazy, so the account is read once per view model; a null or empty phone is replaced by a
     * fixed decoded fallback.
     */
    private val userPhone by lazy {
        val currentUserInfo = AccountRepository.getCurrentUserInfo()
        val phone = currentUserInfo?.getPhone()
        if (phone.isNullOrEmpty()) StringDecoder.decode("777\$777%777&7") else phone
    }
    /** [userPhone] for the coin order's job (CreateOrderCoroutine), which sends it as createVipOrder does. */
    internal val orderPhone: String get() = userPhone
    /**
     * The running order job; createPayOrder and createVipOrder both cancel it before launching
     * their own, so only the latest order completes.
     */
    var loadJob: Job? = null
    /**
     * The tag and time in ms of the last order canCreateOrder allowed; the starting time of 0
     * means a first order is never inside the interval.
     */
    var lastCreateOrder: Pair<String, Long> = Pair(StringDecoder.decode(""), 0L)

    /**
     * Every presenter alias below ends here, so they all share the one lazily resolved
     * PaymentHandler.
     */
    fun getPresenter(): PaymentHandler {
        return payPresenter
    }

    /** [getPresenter] under the names the payment screen and its pay button read it by. */
    val payRepository: PaymentHandler get() = getPresenter()

    /** [productsResult] under the name the pay dialog reads the loaded products by. */
    val productCode: MutableLiveData<Pair<CoinProductsData, Boolean>> get() = productsResult

    /**
     * Renames the JVM getter, because the default getPresenter() would clash with the function of
     * the same signature above.
     */
    @get:JvmName("presenterValue")
    val presenter: PaymentHandler get() = getPresenter()

    /** [canCreateOrder] under the name the pay button checks the pay method's repeated order by. */
    fun isAccountValid(channelId: String, constInterval: String): Boolean = canCreateOrder(channelId, constInterval)

    /**
     * Static forwards that take the view model first and pass values on by position.
     */
    companion object {
        /**
         * The pay page's blue diamond entry (CoinPayFragment): opens the blue gem exchange page
         * (WebPageActivity.PAGE_URL, the page the other pay page's entry opens) over the top
         * activity, with the pay scene's name; the hub then stops showing the entry, as that
         * entry's click does. GUESS: the target uid is not sent, no page shows a key for it.
         */
        @JvmStatic
        fun showBlueDiamondFragment(scene: EventScene, targetUid: String?) {
            // Passes true and the scene's enum name as extra arguments; targetUid is never used.
            app.match.notify.WebPageActivity.start(
                app.util3.ActivityStack.topActivity,
                app.match.notify.WebPageActivity.PAGE_URL,
                true,
                scene.name
            )
            // Cleared after the page is started, so a failure inside start leaves the flag
            // unchanged.
            app.event2.BlueDiamondEventHub.blueDiamondShowing = false
        }

        /** The VIP order as the pay button asks for it, with the view model first (PayHalfDialog's order of values). */
        fun createVipOrder(
            vm: PayViewModel, product: Product, targetUid: String?, gpValue: String, reason: String,
            payType: String, payName: String, producId: String, payScene: EventScene, extInfo: String
        ) = vm.createVipOrder(product, targetUid, gpValue, reason, payType, payName, producId, extInfo, payScene)

        /** The coin order as the pay button asks for it, with the view model first (PayHalfDialog's order of values). */
        fun createPayOrder(
            vm: PayViewModel, product: Product, targetUid: String?, gpValue: String, giftBagType: Int, reason: String,
            payType: String, payName: String, producId: String, payTip: Int, payScene: EventScene,
            callChannelId: String?, extInfo: String
        ) = vm.createPayOrder(
            product, targetUid.orEmpty(), gpValue, giftBagType, reason, payType, payName, producId, payTip, payScene,
            callChannelId.orEmpty(), extInfo
        )
    }

    /** The VIP order in PayHalfDialog's order of values (scene before the extra info), handed on to [createVipOrder]. */
    fun createVipOrder(
        product: Product, targetUid: String?, gpValue: String, reason: String,
        payType: String, payName: String, producId: String, payScene: EventScene, extInfo: String
    ) = createVipOrder(this, product, targetUid, gpValue, reason, payType, payName, producId, payScene, extInfo)

    /** The coin order under the name and order of values PayHalfDialog calls, handed on to [createPayOrder]. */
    fun createCoinOrder(
        product: Product, targetUid: String?, gpValue: String, giftBagType: Int, reason: String,
        payType: String, payName: String, producId: String, payTip: Int, payScene: EventScene,
        callChannelId: String?, extInfo: String
    ) = createPayOrder(this, product, targetUid, gpValue, giftBagType, reason, payType, payName, producId, payTip, payScene, callChannelId, extInfo)

    /**
     * No state is kept here; the presenter receives the context and payment model directly.
     */
    fun startPay(context: Context, model: PaymentParamModel) {
        getPresenter().startPay(context, model)
    }

    /** [startPay] under the name the call pay window's product click calls. */
    fun pay(context: Context, model: PaymentParamModel) = startPay(context, model)

    /**
     * Anchor accounts never load products and receive neither data nor a toast. Otherwise payType
     * is written into payRequest.info before either request, so both presenter calls and both
     * dispatches see it.
     */
    fun loadProducts(activity: HostActivity, payType: String,payRequest:PayRequest) {
        if (AccountRepository.isAnchor()) return
        viewModelScope.launch {
                try {
                    payRequest.info.payType = payType
                    // A non-null result is cast to CoinProductsData and dispatched as cached; a
                    // failed cast goes to the catch below like any other exception.
                    val result = getPresenter().requestOrder(payType,payRequest)
                    AppLogger.d(StringDecoder.decode("Pay\$Vie%wMo&del"), StringDecoder.decode("loa\$dPr%odu&ct ") + result)
                    result?.let { dispatchProduct(activity, it as CoinProductsData, true, payRequest.info) }
                    // Runs after the cached result has been dispatched, so observers may receive a
                    // first list and then a second, fresh one.
                    val requestOrder = getPresenter().fetchProducts(payType,payRequest)
                    if (requestOrder.isSuccess()) {
                        dispatchProduct(activity, requestOrder.getData(), false, payRequest.info)
                    } else {
                        toastMessage.postValue(requestOrder.getMsg() ?: ChatViewUtils.getString(R.string.network_err))
                    }
                } catch (e: Exception) {
                    // Every exception, including a failure in the cached step, posts the generic
                    // network error and reports the API error with the exception text.
                    toastMessage.postValue(ChatViewUtils.getString(R.string.network_err))
                    PayReporter.reportApiError(StringDecoder.decode("coi\$ns/%pro&duc'ts_(wit)h_p*ay_+typ,e"), e.toString())
                }
            }
    }

    /**
     * Routes a product batch either through the presenter's submitOrder, which may replace the
     * list before it is posted, or straight to CoinProductsPoster.
     */
    fun dispatchProduct(
        activity: HostActivity,
        data: CoinProductsData,
        cached: Boolean,
        orderInfo:PayOrderInfo
    ) {
        // Read once per batch and also logged, so the log shows why a branch was taken.
        val hasSom = getPresenter().canAfford(data)
        AppLogger.info(StringDecoder.decode("Pay\$Vie%wMo&del"), StringDecoder.decode("dis\$pat%chP&rod'uct( pr)odu*ct ") + data.getCoinProducts().size + StringDecoder.decode(",ca\$che%=") + cached + StringDecoder.decode(" ha\$sGp%=") + hasSom)
        // Products go through the presenter's query only when it can handle them and the list is fresh or has a single pay method.
        if ((data.getPayTypeDetail()?.getPayMethods()?.size == 1 || !cached) && hasSom) {
            // For example, a fresh batch with canAfford true goes here even with three pay
            // methods, while a cached batch with two methods goes to the else branch. A null pay
            // type detail or method list never counts as one method.
            getPresenter().submitOrder(activity, data.getCoinProducts(), orderInfo,cached){
                AppLogger.info(StringDecoder.decode("Pay\$Vie%wMo&del"), StringDecoder.decode("gp \$que%ry &suc'ces(s s)ize*=") + it.size + StringDecoder.decode(",ca\$che%=") + cached)
                // The list in data is mutated in place before posting, so the poster receives the
                // presenter's list, not the one loaded.
                data.setCoinProducts(it)
                System.currentTimeMillis()
                // postAtFrontOfQueue places this batch ahead of messages already waiting on the
                // main thread.
                Handler(Looper.getMainLooper()).postAtFrontOfQueue(CoinProductsPoster(this,data,cached))
            }
        } else {
            AppLogger.info(StringDecoder.decode("Pay\$Vie%wMo&del"), StringDecoder.decode("nor\$mal% pu&ll 'suc(ces)s c*ach+e=") + cached)
            System.currentTimeMillis()
            Handler(Looper.getMainLooper()).postAtFrontOfQueue(CoinProductsPoster(this,data,cached))
        }
    }

    // Refuses a repeated order for the same tag until the configured interval has passed.
    fun canCreateOrder(
        channelId: String,
        constInterval: String
    ): Boolean {
        // With no user config, no client pay config, or isCreateOrder other than 1, every order is
        // allowed and lastCreateOrder is left unchanged.
        val userConfig = UserConfigStore.getUserConfig()
        if (userConfig == null) return true
        val clientPayConfig = userConfig.getClientPayConfig()
        if (clientPayConfig == null) return true
        if (clientPayConfig.isCreateOrder() != 1) return true
        // Two calls count as the same order when the concatenations match, so ("ab","c") and
        // ("a","bc") share a tag.
        val tag = channelId + constInterval
        // Destructuring takes the pair's first component, so second here holds the stored tag, not
        // the time.
        val (second) = lastCreateOrder
        if (second.isNotEmpty() && second == tag) {
            // The interval is read again from config in seconds; a missing value gives 0 ms, so no
            // repeat is ever refused. For example, with 3 s, a repeat after 1200 ms is refused,
            // and one after 3500 ms is allowed and restarts the window.
            val currentTimeMillis = System.currentTimeMillis() - lastCreateOrder.second
            return if (currentTimeMillis < ((UserConfigStore.getUserConfig()?.getClientPayConfig()?.getCreateOrderInterval()
                    ?: 0) * 1000)
            ) {
                // A refused call does not update the time, so the window is measured from the last
                // allowed order.
                AppLogger.e(StringDecoder.decode("Pay\$Vie%wMo&del"), StringDecoder.decode("not\$ al%low& cr'eat(e t)ag:") + tag + StringDecoder.decode(",ts\$:") + currentTimeMillis)
                false
            } else {
                lastCreateOrder = Pair(channelId + constInterval, System.currentTimeMillis())
                true
            }
        } else {
            // A new tag, or an empty stored tag, always records the order and allows it.
            lastCreateOrder = Pair(channelId + constInterval, System.currentTimeMillis())
            return true
        }
    }

    /**
     * Takes the product id as the pay channel and freeCoins as the pay value. The order itself
     * runs in CreateOrderCoroutine with this view model and the values passed in.
     */
    fun createPayOrder(
        product: Product,
        activityName: String,
        activityId: String,
        mGold: Int,
        payType: String,
        targetUid: String,
        outTradeNo: String,
        constInterval: String,
        gbgValue: Int,
        specialOfferPopupType: EventScene,
        mOderId: String,
        mSkuId: String
    ) {
        val channelId: String = StringDecoder.decode("")
        val payChannel: String = product.productId ?: StringDecoder.decode("")
        val payValue: Int = product.freeCoins
        // Cancelling first means a still-running coin or VIP order never posts after this newer
        // one has started.
        loadJob?.cancel(null)
        loadJob = viewModelScope.launch(block =
            CreateOrderCoroutine(specialOfferPopupType,activityName,mOderId,targetUid,payChannel,this,channelId,payType,payValue,0,activityId,mGold,gbgValue,mSkuId,product,constInterval,outTradeNo))
    }

    /**
     * Creates a VIP order on the server and posts orderInfo on success or orderResult on failure,
     * reporting analytics with the elapsed time in every case.
     */
    fun createVipOrder(
        product: Product,
        targetUid: String?,
        payValue: String,
        payChannel: String,
        channel: String,
        vipType: String,
        vipPeriod: String,
        fs: String,
        specialOfferPopupType: EventScene
    ) {
        val channelId: String = StringDecoder.decode("")
        val tag: String = product.productId ?: StringDecoder.decode("")
        loadJob?.cancel(null)
        loadJob = viewModelScope.launch {
                // The start time for the elapsed seconds reported below; for example, 2350 ms
                // gives "2.35".
                val fromTime =System.currentTimeMillis()
                // Resolved before the try so the catch can post it without another lookup.
                val networkErr = ChatViewUtils.getString(R.string.network_err)
                try {
                    val resolveFrom = SceneFromHelper.resolveFrom()
                    AppLogger.info(StringDecoder.decode("Pay\$Vie%wMo&del"), StringDecoder.decode("dq-\$pay% ta&rge'tUi(d=") + targetUid + StringDecoder.decode(",pa\$yFr%om=") + resolveFrom)
                    // Throws when ResultCallback has no implementation, which the catch turns into
                    // orderResult (-1, network error).
                    val totalFrom = (AppJoint.service(ResultCallback::class.java) ?: error(StringDecoder.decode("Nee\$d i%mpl& ") + ResultCallback::class.java.simpleName + StringDecoder.decode(" in\$ter%fac&e"))).getMessage()
                    val paramsBuilder = PayParamsBuilder()
                    // Any channel other than the literal "gp" is marked as third party before the
                    // parameters are built.
                    paramsBuilder.thirdParty = (channel != "gp")
                    val params = paramsBuilder.build()
                    val createOrderVip =
                        ServiceCache.getService(VipService::class.java, true, true)
                    // The first and second build results are cast to String and sent with the
                    // phone, uid, resolved scene and device checks for SIM, root and VPN.
                    val requestOrder = createOrderVip.createOrder(tag, params.first as String, userPhone, params.second as String, channelId, AccountRepository.session.getUid(), resolveFrom, targetUid ?: StringDecoder.decode(""), true, (PayUtils.hasSim()), (PayUtils.isRooted()), (PayUtils.isVpnActive()), totalFrom, payChannel, payValue, OrderDefaults.VALUE, fs, specialOfferPopupType.name)
                    if (requestOrder.isSuccess()) {
                        AppLogger.info(StringDecoder.decode("Pay\$Vie%wMo&del"), StringDecoder.decode("gen\$era%te &vip' or(der) su*cce+ss"))
                        val country = AccountRepository.getCountry()
                        if (country.isNotEmpty()) {
                            // The country is lowercased with the default locale, and only a
                            // non-empty country replaces what the server returned.
                            requestOrder.getData().setCountry(country.lowercase(java.util.Locale.getDefault()))
                        }
                        requestOrder.getData().setPayValue(payValue)
                        // Posted after the country and pay value are filled in, so observers see
                        // the completed order.
                        orderInfo.postValue(requestOrder.getData())
                        // Posted after orderInfo, on every successful VIP order.
                        EventBus.post(TimeoutError())
                        val fromCache = product.fromCache.toString()
                        val mOderId = (requestOrder.getData()).getMOderId() ?: StringDecoder.decode("")
                        val pipActive = ((System.currentTimeMillis() - fromTime) / 1000f).toString()
                        AnalyticsReporter.report(StringDecoder.decode("pay\$_pa%ge"), StringDecoder.decode("pay\$_pa%ge_&cre'ate(_or)der*_su+c"), specialOfferPopupType.name, fromCache, targetUid ?: StringDecoder.decode(""), mOderId, null, payValue, null, StringDecoder.decode("typ\$e_v%ip"), null, null, vipPeriod, null, null, vipType, null, null, null, null, null, null, PiPController.autoPip.toString(), pipActive, 4156736)
                    } else {
                        val fromCache = product.fromCache.toString()
                        val mOderId = (requestOrder.getData()).getMOderId() ?: StringDecoder.decode("")
                        val msg = requestOrder.getMsg()
                        val pipActive = ((System.currentTimeMillis() - fromTime) / 1000f).toString()
                        AnalyticsReporter.report(StringDecoder.decode("pay\$_pa%ge"), StringDecoder.decode("pay\$_pa%ge_&cre'ate(_or)der*_fa+il"), specialOfferPopupType.name, fromCache, targetUid ?: StringDecoder.decode(""), mOderId, msg, payValue, null, StringDecoder.decode("typ\$e_v%ip"), null, null, vipPeriod, null, null, vipType, null, null, null, null, null, null, PiPController.autoPip.toString(), pipActive, 4156672)
                        val status = requestOrder.getStatus()
                        val msg2 = requestOrder.getMsg()
                        // A null server message falls back to the network error string, so
                        // observers always get text.
                        val pairMsg = msg2 ?: networkErr
                        orderResult.postValue(Pair(status, pairMsg))
                        AppLogger.info(StringDecoder.decode("Pay\$Vie%wMo&del"), StringDecoder.decode("gen\$era%te &vip' or(der) fa*il"))
                    }
                } catch (e: Exception) {
                    AppLogger.info(StringDecoder.decode("Pay\$Vie%wMo&del"), StringDecoder.decode("gen\$era%te &vip' or(der) ex*cep+tio,n ") + e)
                    // A cancellation comes from a newer order cancelling loadJob, so no error is
                    // shown for it; it is still reported to analytics below.
                    if (e !is CancellationException) {
                        orderResult.postValue(Pair(-1, networkErr))
                    }
                    val fromCache2 = product.fromCache.toString()
                    // The exception text is prefixed with a decoded marker, and no order id is
                    // sent because none was returned.
                    val errorString = (StringDecoder.decode("vip\$_or%der&_") + e.toString())
                    val pipActive = ((System.currentTimeMillis() - fromTime) / 1000f).toString()
                    AnalyticsReporter.report(StringDecoder.decode("pay\$_pa%ge"), StringDecoder.decode("pay\$_pa%ge_&cre'ate(_or)der*_fa+il"), specialOfferPopupType.name, fromCache2, targetUid ?: StringDecoder.decode(""), null, errorString, payValue, null, StringDecoder.decode("typ\$e_v%ip"), null, null, vipPeriod, null, null, vipType, null, null, null, null, null, null, PiPController.autoPip.toString(), pipActive, 4156704)
                }
            }
    }
}
