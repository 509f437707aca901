/*
 * Implements PaymentHandler by routing work to shared singletons: product, order and VIP card
 * lookups go straight to PayProductCache. startPay picks a screen for a PaymentParamModel, and
 * payAsync builds such a model from a coin order and hands it to startPay on the main thread.
 * getPayParams assembles a string map from the PayUtils flags, a ResultCallback message and a
 * scanned package list, with preference overrides in easter-egg mode. submitOrder registers
 * product ids with a PayManager's billing manager and then either answers from cached details or
 * queries, reconnecting first when needed. The class has no fields; all shared state lives in
 * those collaborators.
 */
package app.chat2

import androidx.fragment.app.rX
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.account3.Session
import app.chat2.PayWindowErrorReports as AnalyticsReporter
import app.base.PayManager
import app.base.SkuListHandler
import app.billing2.BillingManager
import app.billing2.Operation as BillingOperation
import app.billing2.ConnectionRetrySkuDetailsListener as ConnectionRetryListener
import app.controller.PayHalfDialog
import app.core.Logger
import app.event2.HeartbeatResponse
import app.event2.ResultHolder
import bus.EventBus
import app.flags.PayServiceProvider
import app.galvivia.PayLauncher
import app.galvivia.PaymentAppScanner
import app.liveroom.activity.LiveRoomActivity
import app.main2.ProductQueryCallback
import app.network.form.Response2
import app.pay.PayOrderInfo
import app.pay.PayRequest
import app.pay.PaymentHandler
import app.pay.secure.PayAnalytics
import app.payment.ui.PaymentActivity
import app.prefs.AppPrefs
import app.runtime.HostActivity
import app.text.MessageFormatter as GiftTag
import app.text.StringDecoder
import app.util3.AppLogger
import app.util3.ToastUtils
import app.util3.UserConfigStore
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.activity.pay.HalfPaymentActivity
import chat.beltevik.videocall.lib_commons.model.PayExtraInfo
import chat.beltevik.videocall.lib_commons.model.PaymentParamModel
import chat.beltevik.videocall.lib_commons.model.VipCardModel
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.lib_commons.services.pay.model.Product
import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import settings.ResultCallback
import upload.PayProductCache
import upload.PayUtils
import java.io.Serializable

internal class PaymentLauncher : PaymentHandler {
    /**
     * Passes all four arguments unchanged to PayLauncher.showPayFragment.
     */
    override fun showPayDialog(activity: androidx.fragment.app.fA, scene: EventScene, param: String, payExtraInfo: PayExtraInfo) {
        PayLauncher.showPayFragment(activity, scene, param, payExtraInfo)
    }

    /**
     * The result is typed only as Serializable; payAsync below casts the result of the same
     * PayProductCache call to CoinProductsData.
     */
    override suspend fun requestOrder(productId: String, payRequest: PayRequest): Serializable? {
        return PayProductCache.requestOrder(productId, payRequest)
    }

    override fun attach(activity: HostActivity) {
        // A fresh PayServiceProvider is built on each call, and useDefaultSdk is cleared before
        // getPayService is called, the same order submitOrder follows.
        val provider = PayServiceProvider()
        provider.useDefaultSdk = false
        provider.getPayService().bind(activity)
    }

    override suspend fun fetchProducts(source: String, scene: PayRequest): Response2<CoinProductsData> {
        return PayProductCache.fetchProducts(source, scene)
    }

    /**
     * Returns true only when payTypeDetail lists at least one pay method whose type is exactly
     * "gp". A null payTypeDetail, a null method list or an empty list all give false. The local
     * named length holds that method, not a count.
     */
    override fun canAfford(payTypeDetail: CoinProductsData): Boolean {
        val length = payTypeDetail.payTypeDetail?.payMethods?.firstOrNull { it.type == "gp" }
        return length != null
    }

    // PaymentHandler (Java) declares this as getPayParams(), which a Kotlin property cannot override.
    override fun getPayParams(): Map<String, String> {
            // PayProductCache.run only supplies a scope here; run is inline, so the return inside
            // exits getPayParams itself.
            PayProductCache.run {
                // The three flags are read from PayUtils first and replaced wholesale by
                // preference values when isEasterEgg() is true, so in that mode the readings just
                // taken are ignored.
                var hasSim = PayUtils.hasSim()
                var rooted = PayUtils.isRooted()
                var vpn = PayUtils.isVpnActive()
                if (AppPrefs.AppPreferences.isEasterEgg()) {
                    hasSim = AppPrefs.AppPreferences.isHasSimEnabled()
                    rooted = AppPrefs.AppPreferences.isRootEnabled()
                    vpn = AppPrefs.AppPreferences.isVpnEnabled()
                }
                // Stored as 0 when checkHasPayApp() is true and -1 otherwise, later written to the
                // map as the string "0" or "-1".
                val appInt = if (PaymentAppScanner.checkHasPayApp()) 0 else -1
                // AppJoint must supply a ResultCallback implementation. If AppJoint.b5.b5 returns
                // null, the call throws IllegalStateException with a message built around the
                // class name by appendClassMessage, so getPayParams never returns a map without
                // the message entry.
                var proxy = AppJoint.b5.b5(ResultCallback::class.java) ?: throw IllegalStateException(
                    GiftTag.appendClassMessage(
                        "Nee\$d i%mpl& ",
                        StringBuilder(), ResultCallback::class.java,
                        " in\$ter%fac&e"
                    ).toString()
                )
                val message = (proxy as ResultCallback).getMessage()
                // Six entries go into a HashMap built afresh on each call. Every value is a
                // String, so the booleans become "true" or "false" and the int becomes "0" or
                // "-1".
                return HashMap<String, String>().apply {
                    put(
                        StringDecoder.AppUtils.stripNoiseChars(
                            "pay\$_ha%s_s&im"
                        ), hasSim.toString()
                    )
                    put(
                        StringDecoder.AppUtils.stripNoiseChars(
                            "pay\$_is%_ro&ot"
                        ), rooted.toString()
                    )
                    put(
                        StringDecoder.AppUtils.stripNoiseChars(
                            "pay\$_is%_vp&n"
                        ), vpn.toString()
                    )
                    put(
                        StringDecoder.AppUtils.stripNoiseChars(
                            "pay\$_ev%alu&ati'on"
                        ), appInt.toString()
                    )
                    put(
                        StringDecoder.AppUtils.stripNoiseChars(
                            "pay\$_ch%ann&el"
                        ), message
                    )
                    put(
                        StringDecoder.AppUtils.stripNoiseChars(
                            "pay\$_ap%ps"
                        ), PaymentAppScanner.foundPackageList()
                    )
                }
            }
        }

    /**
     * There are three outcomes. A live room with directPay set gets an in-place PayHalfDialog;
     * other qualifying calls launch an activity. Calls with no pay methods and a type other than
     * "type_coin" report an error, show a toast and may post an interrupt event.
     */
    override fun startPay(context: Context, bundle: PaymentParamModel) {
        // A "type_coin" model bypasses the method check and proceeds even with a null or empty
        // method list. Any other type needs at least one pay method; the ?: false turns a null
        // list into false.
        if (bundle.productsData.payTypeDetail?.payMethods
                ?.isNotEmpty() ?: false ||
            bundle.productType == "type_coin"
        ) {
            // The dialog path needs the context itself to be a LiveRoomActivity and the user
            // config to hold a clientPayConfig with directPay set; any missing piece falls through
            // to the activity launch below.
            if (context is LiveRoomActivity) {
                val config = UserConfigStore.getUserConfig()
                val cfg = config?.clientPayConfig
                if ((cfg != null) && cfg.directPay) {
                    context.supportFragmentManager.let {
                        val transaction = androidx.fragment.app.b5(it)
                        val existing =
                            it.rX(StringDecoder.AppUtils.stripNoiseChars("hal\$f_p%aym&ent"))
                        // A fragment already present under the same tag is passed to jz on this
                        // transaction before the new dialog is passed to cY with that tag; both
                        // steps are logged.
                        if (existing != null) {
                            transaction.jz(existing)
                            AppLogger.instance.d(
                                StringDecoder.AppUtils.stripNoiseChars("xhs\$-lo%g"),
                                StringDecoder.AppUtils.stripNoiseChars("has\$ pa%yme&nt")
                            )
                        }
                        transaction.cY(
                            0, PayHalfDialog().also {
                                // The whole PaymentParamModel is stored as a Serializable argument
                                // under the same key the activity path below uses for its Intent
                                // extra.
                                val bundle1 = Bundle()
                                bundle1.putSerializable(
                                    StringDecoder.AppUtils.stripNoiseChars("key\$_pa%ram"),
                                    bundle
                                )
                                it.arguments = bundle1
                            }, StringDecoder.AppUtils.stripNoiseChars("hal\$f_p%aym&ent"), 1
                        )
                        AppLogger.instance.d(
                            StringDecoder.AppUtils.stripNoiseChars("xhs\$-lo%g"),
                            StringDecoder.AppUtils.stripNoiseChars("add\$ pa%yme&nt")
                        )

                        transaction.eG(true, true)
                        // Returning here skips the activity launch, so one call never opens both
                        // the dialog and an activity.
                        return
                    }
                }
            }

            // The config is read again. If directPay is true here, HalfPaymentActivity is chosen;
            // a null config, a null clientPayConfig or directPay false selects PaymentActivity.
            val config = UserConfigStore.getUserConfig()
            val cfg = config?.clientPayConfig
            val activityClass = if ((config != null) && cfg?.directPay == true) {
                HalfPaymentActivity::class.java
            } else {
                PaymentActivity::class.java
            }
            val intent = Intent(context, activityClass).apply {
                putExtra(StringDecoder.AppUtils.stripNoiseChars("key\$_pa%ram"), bundle)
            }
            context.startActivity(intent)
            return
        }
        // Reached only when there are no pay methods and the type is not "type_coin"; the model's
        // wType and payTagId go into the error report.
        val windowType = bundle.wType
        val windowId = bundle.payTagId
        AnalyticsReporter.reportPayWindowError(
            linkId = StringDecoder.AppUtils.stripNoiseChars("pay\$_wi%ndo&w"),
            userAction = StringDecoder.AppUtils.stripNoiseChars("pay\$_wi%ndo&w_c'lic(k_e)rro*r"),
            windowType = windowType,
            windowId = windowId,
            errorType = StringDecoder.AppUtils.stripNoiseChars("err\$or_%pay&_me'tho(d_n)ull"),
            errorMessage = StringDecoder.AppUtils.stripNoiseChars(
                "typ\$e_c%oin"
            ),
        )
        ToastUtils.showShortText(context.getString(R.string.str_no_pay_methods))
        if (bundle.needPayInterruptEvent) {
            // The flag is cleared on the model before posting, so a second startPay with the same
            // model reports and toasts again but posts no second event.
            bundle.needPayInterruptEvent = false
            EventBus.instance.post(
                ResultHolder(
                    if (bundle.productType == "type_coin") {
                        HeartbeatResponse.Coin
                    } else {
                        HeartbeatResponse.Vip
                    }
                )
            )
        }
    }

    override suspend fun fetchVipCard(): VipCardModel? {
        return PayProductCache.fetchVipCard()
    }

    /**
     * 从列表中选出第一个满足 displayCoins + extraGiveCoins > price 的充值商品，
     * 没有满足条件的商品时退回到列表的 last() 商品
     */
    override suspend fun payAsync(
        mContext: Context,
        scene: EventScene, param: String, extraInfo: PayExtraInfo
    ): Boolean {
        val request = PayRequest(
            windowType = extraInfo.windowType,
            couponId = extraInfo.couponInfo?.couponId ?: StringDecoder.AppUtils.stripNoiseChars("")
        )
        // A null order result makes payAsync return false before anything is logged or opened. The
        // cast is to the nullable type, so null passes through it to that check.
        val data = PayProductCache.requestOrder(
            StringDecoder.AppUtils.stripNoiseChars("typ\$e_c%oin"), request
        ) as CoinProductsData?
        data ?: return false
        // The check is strict. With price 100 and products worth 80+10, 100+0 and 120+0 coins, the
        // third is picked because 100 is not greater than 100. If none qualifies, a non-empty list
        // falls back to last(); an empty list gives null.
        val matchProduct = data.coinProducts.firstOrNull { coins: Product -> coins.displayCoins + coins.extraGiveCoins > extraInfo.price }
            ?: if (data.coinProducts.isNotEmpty()) data.coinProducts.last() else null
        // Logged before the null check on matchProduct, so the matched coin value prints as null
        // when the product list was empty.
        AppLogger.instance.d(StringDecoder.AppUtils.stripNoiseChars("Pay\$Hel%per"),
            StringDecoder.AppUtils.stripNoiseChars("con\$tex%t=") + mContext +
                    StringDecoder.AppUtils.stripNoiseChars(",pr\$ice%=") + extraInfo.price +
                    StringDecoder.AppUtils.stripNoiseChars(",ma\$tch%Pri&ce=") + matchProduct?.displayCoins +
                    StringDecoder.AppUtils.stripNoiseChars(",ty\$pe=") + extraInfo.windowType +
                    StringDecoder.AppUtils.stripNoiseChars(",ca\$llC%han&nel'Id=") + extraInfo.callChannelId
            )
        return if (matchProduct != null) {
            // The first argument joins the current epoch milliseconds and the session user id with
            // an underscore; for example, 5000 ms and user 42 give "5000_42". directPay = true is
            // set on the model, but startPay picks its screen from the user config, not from this
            // field.
            val paramModel = PaymentParamModel(
                System.currentTimeMillis().toString() + "_" + Session.getUserId(),
                matchProduct.productId ?: StringDecoder.AppUtils.stripNoiseChars(""),
                data,
                scene,
                param,
                wType = StringDecoder.AppUtils.stripNoiseChars("coi\$n_p%age"),
                payActType = UserConfigStore.getRechargeActType(),
                directPay = true,
                callChannelId = extraInfo.callChannelId,
                needPayInterruptEvent = extraInfo.needPayInterruptEvent,
                couponId = extraInfo.couponInfo?.couponId ?: StringDecoder.AppUtils.stripNoiseChars("")
            )

            // startPay adds fragments or starts activities, so it runs on Dispatchers.Main.
            // payAsync waits for it and then returns true, even when startPay ends in its
            // no-pay-methods branch.
            withContext(Dispatchers.Main) {
                startPay(mContext, paramModel)
            }
            true
        } else {
            false
        }
    }

    /**
     * Does nothing unless the service from a fresh PayServiceProvider is a PayManager. Inside run,
     * listener, addActivity, skuDetailsMap and getBillingManager all refer to that PayManager.
     */
    override fun submitOrder(
        mActivity: HostActivity,
        orderData: List<Product>,
        intent: PayOrderInfo,
        stringDecoder: Boolean,
        resultCallback: ProductQueryCallback
    ) {
        val provider = PayServiceProvider()
        provider.useDefaultSdk = false
        val txt = provider.getPayService()
        if (txt is PayManager) {
            txt.run {
                // An empty list stops here with an error log and a toast, before any listener is
                // set or activity added.
                if (orderData.isEmpty()) {
                    AppLogger.instance.e(
                        StringDecoder.AppUtils.stripNoiseChars(
                            "xhs\$_gp"
                        ),
                        StringDecoder.AppUtils.stripNoiseChars(
                            "ini\$tPa%y p&rod'uct(s i)sEm*pty"
                        )
                    )
                    ToastUtils.showShortText(mActivity.getString(R.string.toast_product_is_empty))
                    return
                }
                // Only products with a non-null, non-empty productId are registered and counted in
                // the log. The cache match and SkuListHandler below receive the unfiltered
                // orderData.
                val validProducts = orderData.filter { !it.productId.isNullOrEmpty() }
                val any = ArrayList(validProducts)
                AppLogger.instance.i(
                    StringDecoder.AppUtils.stripNoiseChars(
                        "xhs\$_gp"
                    ),
                    StringDecoder.AppUtils.stripNoiseChars("que\$ry %pro&duc't ") + any.size
                )
                // 已缓存的商品详情
                val skuDetail = skuDetailsMap[intent.payType]
                // 允许复用缓存时，直接返回匹配到的商品详情
                if (stringDecoder && !skuDetail.isNullOrEmpty()) {
                    val matched = PayManager.matchProductDetails(orderData, skuDetail)
                    // An empty match falls through to the registration and query path, so the
                    // caller still gets an answer from a fresh query.
                    if (matched.isNotEmpty()) {
                        resultCallback.invoke(matched)
                        return
                    }
                }

                // The listener and activity are set before any query or reconnect is started
                // below; SkuListHandler receives the same stringDecoder flag and callback.
                listener = SkuListHandler(this, orderData, intent, stringDecoder, resultCallback)
                addActivity(mActivity)
                val skus = ArrayList(any.map { it.productId ?: StringDecoder.AppUtils.stripNoiseChars("") })

                // 登记要查询的 inapp 商品
                val skuManager = getBillingManager()
                Logger.i(
                    BillingManager.TAG,
                    "set skus inapp size: " + skus.size + ", subs size: null, auto consume size: null"
                )
                // Ids are appended to the billing manager's shared skuList only when absent, so
                // repeated calls add no duplicates. Ids from earlier calls stay in the list.
                for (sku in skus) {
                    val skuList = skuManager.skuList
                    if (!skuList.contains(sku)) {
                        skuList.add(sku)
                    }
                }
                PayAnalytics.instance.info(
                    skuManager.reportTag, skuManager.reportKey,
                    "set skus inapp size: " + skus.size + ", subs size: null, auto consume size: null"
                )

                // 查询商品详情，客户端未就绪时先重连
                val queryManager = getBillingManager()
                val localClassName = mActivity.localClassName
                val skuType = StringDecoder.AppUtils.stripNoiseChars("ina\$pp")
                val client = queryManager.billingClient
                // There are three cases on billingClient. A null client notifies every registered
                // listener of a QUERY failure. When py() returns true, the query runs at once.
                // Otherwise a connection is started unless isConnecting is already set, in which
                // case this call does nothing further.
                if (client == null) {
                    Logger.e(
                        BillingManager.TAG,
                        StringDecoder.AppUtils.stripNoiseChars("bil\$lin%g c&lie'nt (is )nul*l b+efo,re -que.ry /sku0 de1tai2ls.")
                    )
                    PayAnalytics.instance.error(
                        queryManager.reportTag, queryManager.reportKey,
                        StringDecoder.AppUtils.stripNoiseChars("bil\$lin%g c&lie'nt (is )nul*l b+efo,re -que.ry /sku0 de1tai2ls.")
                    )
                    // Iteration holds the lock of the listeners collection, so other code that
                    // synchronizes on the same object cannot change it mid-loop.
                    synchronized(queryManager.listeners) {
                        for (eventListener in queryManager.listeners) {
                            // The last argument is true only for listeners whose ownerName equals
                            // this activity's localClassName, so each listener can tell whether
                            // the failure came from its own screen.
                            eventListener.onFailure(
                                BillingOperation.QUERY,
                                StringDecoder.AppUtils.stripNoiseChars("bil\$lin%g c&lie'nt (is )nul*l b+efo,re -que.ry /sku0 de1tai2ls."),
                                localClassName == eventListener.ownerName
                            )
                        }
                    }
                } else if (client.py()) {
                    queryManager.querySkuDetails(localClassName, skuType)
                } else if (!queryManager.isConnecting) {
                    Logger.i(
                        BillingManager.TAG,
                        StringDecoder.AppUtils.stripNoiseChars("rec\$onn%ect& bi'lli(ng )cli*ent+ be,for-e q.uer/y s0ku 1det2ail3s.")
                    )
                    PayAnalytics.instance.reconnect(queryManager.reportTag, queryManager.reportKey)
                    // ConnectionRetryListener receives the same manager, class name and sku type
                    // that the direct query path passes to querySkuDetails.
                    queryManager.startConnection(ConnectionRetryListener(queryManager, localClassName, skuType))
                }
            }
        }
    }
}
