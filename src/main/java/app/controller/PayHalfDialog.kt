/*
 * Drives a half-screen payment sheet: it reads a PaymentParamModel from its arguments, picks a
 * product, shows its coins, card and price, lists the pay methods (plus a reseller entry when
 * allowed) and asks PayViewModel to create a VIP or coin order. Results come back through the
 * viewModel's orderInfo and errorInfo LiveData. orderInfo either opens a web payment, in the
 * system browser or in WebPageActivity, or starts a handler built by PayHandlerBuilder. onMessage,
 * onConnected, the webPay event and the return from the browser in onResume all lead to
 * showPayResult, which adds a HalfPayResultDialog child. initViews has to run before initData and
 * onActivityReady, because it fills the lateinit state they read, and nearly every step also sends
 * a pay-page analytics report.
 */
package app.controller

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.controller.DirectPayCloseTask as uc_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.analytics.EventLogger
import app.analytics.sender.EventSender
import app.pay.ui.PayPageReporter as AnalyticsReporter
import app.anim.DisplayInfo
import app.base.PayManager
import app.chat.event.ChatEventMarkerH
import app.chat.ui.HalfPayResultDialog
import app.click2.ClickHandler
import app.context2.MainApplication
import app.databinding.ActivityPaymentHalfBinding
import app.diagnostics.ActivityUtils
import app.diagnostics.AppUtilsKt
import app.dialog.GoldenEggDialogs
import app.dialog4.PayCancelDialog
import app.eventbus.BindEventBus
import app.eventbus.EventBus
import app.flags.PayHandlerBuilder
import app.format.ConcatHelper as ResultCodeFormatter
import app.galvivia.PaymentAppScanner
import app.imageload.ImageLoader
import app.json.JsonObject2
import app.listener.ConnectionListener
import app.liveroom3.PiPController
import app.loading.LoadingDialogs
import logs.LogSupport as LogOutline
import app.main2.PayViewModel
import app.match.notify.WebPageActivity
import app.misc.ViewUtils
import app.text.ErrorLogger as ErrorLogWriter
import support.EventParamHelper as StringParamWriter
import app.pay.PayOrderInfo
import app.flags.PayServiceProvider
import app.pay.PayCallback as PaymentHandler
import app.pay2.PayHandler
import app.span.SpannedTextBuilder
import org.greenrobot.eventbus.Subscribe
import app.text.ClassMessage as ClassMessageBuilder
import app.text.DecodedLog as LogLineBuilder
import app.text.StringDecoder
import support.EventParamHelper as FlagParamWriter
import app.ui.PayMethodAdapter
import app.ui.PlaceholderStub
import app.ui.ResellerAdapter
import app.ui2.BaseDialogFragment2
import app.ui2.LtrDialog
import app.upload.ListJoiner
import upload.PayProductCache
import app.util3.AppLogger
import app.util3.ToastUtils
import app.util3.UserConfigStore
import unnamed.ChatHelperUtils as ViewUtils2
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.activity.pay.HalfPaymentActivity
import chat.beltevik.videocall.internal.controller.PayParam
import chat.beltevik.videocall.lib_commons.model.PaymentParamModel
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.lib_commons.model.pay.PayMethod
import chat.beltevik.videocall.lib_commons.services.pay.model.Product
import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class PayHalfDialog : BaseDialogFragment2(), ConnectionListener {

    /**
     * Starts as an empty PayOrderInfo and is replaced in initViews from the tag id, wType and
     * productId. orderId is filled in later by the orderInfo observer, and the whole object is
     * handed to the pay handler and to PayCancelDialog.
     */
    var orderParams = PayOrderInfo()
    /**
     * Read from the fragment arguments in initViews. Any member that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentParams: PaymentParamModel
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it survives configuration
     * changes together with the dialog.
     */
    lateinit var viewModel: PayViewModel

    /**
     * Only ever reset to 0 here, when onPayButtonClick leaves the reseller list.
     */
    @JvmField var pendingWaitTime: Long = 0L
    /**
     * Holds the PayCancelDialog from onPayButtonClick; while it is showing, further pay-button
     * presses are ignored. releaseDialogs dismisses it.
     */
    var pendingDialog: LtrDialog? = null
    /**
     * Created in initViews only when an activity is attached. It is shown when an order is created
     * and dismissed by both LiveData observers and by onDisconnected and onConnected.
     */
    lateinit var loadingDialog: LtrDialog

    /**
     * Built in onActivityReady; its selectedIndex into payMethods decides which method the order,
     * the price text and the handler type use. Null until onActivityReady has a context.
     */
    var payMethodAdapter: PayMethodAdapter? = null
    /**
     * Lists resellers in rvTraders. setContentVisible sizes the header from its traders count.
     */
    var traderListAdapter: ResellerAdapter? = null
    lateinit var product: Product
    /**
     * Rebuilt for each orderInfo value. It receives cancel, unbind and onActivityResult calls, so
     * a new order replaces the handler of the previous one.
     */
    var payHandler: PaymentHandler? = null

    /**
     * 创建订单的时间，用于上报支付耗时
     */
    var payStartTime: Long = 0L

    /**
     * Set just before the system browser is launched for a web payment. onResume then treats the
     * next resume as the return from that browser, shows the result once and clears the flag.
     */
    var awaitingWebReturn: Boolean = false

    @JvmField val clickDelayMs: Int = 2000

    /**
     * Inflated on first access with no locking (LazyThreadSafetyMode.NONE), so it must only be
     * touched from the main thread. createCustomView hands its root to the base dialog.
     */
    val binding: ActivityPaymentHalfBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPaymentHalfBinding.inflate(layoutInflater)
    }

    /**
     * Sends the close report with the scene, cache flag, target uid, description, product type,
     * product id and name, then dismisses. Dismissing with state loss lets it run even after the
     * host has saved its state.
     */
    fun reportCloseAndDismiss() {
        AnalyticsReporter.reportPayPage(
            StringDecoder.decode("pay\$_pa%ge"),
            StringDecoder.decode("pay\$_pa%ge_&clo'se"),
            paymentParams.payScene.name,
            product.fromCache.toString(),
            paymentParams.targetUid,
            null,
            null,
            null, orderParams.description, paymentParams.productType,
            null,
            null,
            orderParams.productId,
            null,
            null,
            orderParams.name
        )
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * 0: the markers the Java pay callbacks (app.click2.ClickHandler's case 1, the back-key
         * listener app.controller.KeyBackListener) read before acting; GUESS 0, no value is shown,
         * as the tree's other DEFAULT_ markers.
         */
        const val DEFAULT_STATE = 0
        const val DEFAULT_VALUE = 0

        /** [reportCloseAndDismiss] on [dialog], under the name the quit-pay callbacks call. */
        fun trackCloseAndDismiss(dialog: PayHalfDialog) = dialog.reportCloseAndDismiss()
    }

    /**
     * The base dialog uses this bound root as its content, so every binding reference points into
     * the view that is actually shown.
     */
    override fun createCustomView(): View {
        return binding.clRoot
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_payment_half
    }

    /**
     * Runs first among the setup methods: it fills paymentParams, orderParams, product, viewModel
     * and loadingDialog, which initData and onActivityReady depend on.
     */
    override fun initViews() {
        // The container is first sized to the full screen (below). After a 100 ms delay, when the
        // window has been laid out, it is shrunk to the real decor height. Example: screenHeight
        // 2400 and a decor height of 2200 gives a screenWidth × 2200 container. A decor height of
        // 0 (not yet laid out) or of at least the screen height leaves the full-screen size in
        // place.
        lifecycle.coroutineScope.launch {
            // 等待布局完成后按窗口实际高度调整容器
            delay(100)
            val window: Window? = dialog?.window
            val targetHeight = window?.decorView?.height ?: 0
            if (targetHeight > 0 && targetHeight < DisplayInfo.screenHeight) {
                ViewUtils.setSize(
                    binding.flContainer,
                    DisplayInfo.screenWidth,
                    targetHeight
                )
            }
        }
        // Runs right away, before the coroutine's delayed resize, so the first frame already spans
        // the whole screen.
        ViewUtils.setSize(binding.flContainer, DisplayInfo.screenWidth, DisplayInfo.screenHeight)
        // No activity means loadingDialog stays uninitialized; later calls to it then throw, and
        // onDestroy's try/catch absorbs that case for releaseDialogs.
        activity?.let { activity ->
            this.loadingDialog = LoadingDialogs.show(activity, false)
        }

        this.viewModel = ViewModelProvider(this)[PayViewModel::class.java]
        // The cast is unchecked against null: missing arguments or a missing key makes this line
        // throw, so callers must pass a serialized PaymentParamModel under the decoded key.
        this.paymentParams =
            arguments?.getSerializable(StringDecoder.decode("key\$_pa%ram")) as PaymentParamModel

        this.orderParams = PayOrderInfo(
            paymentParams.payTagId,
            paymentParams.wType,
            paymentParams.productId
        )
        // 按 productId 查找商品，找不到时取第一个
        val coinProducts = paymentParams.productsData.coinProducts
        // Picks the coin product whose productId matches the requested one, otherwise the first
        // coin product, otherwise a blank Product(). Example: ids [a, b] with request b gives b;
        // request c gives a; an empty list gives Product().
        this.product = coinProducts.firstOrNull { it.productId == paymentParams.productId }
            ?: if (coinProducts.isEmpty()) Product() else coinProducts[0]

        val bVar = binding
        // With an active activity type (payActType > 0) the coin type changes the shown amount.
        // Type 2 adds the bonus, for example 100 display + 20 extra shows 120. Type 3 shows
        // splitCoinsX. Any other type, or payActType of 0 or below, shows displayCoins.
        bVar.tvName.text = if (paymentParams.payActType > 0) {
            when (UserConfigStore.getCoinType()) {
                2 -> (product.extraGiveCoins + product.displayCoins).toString()
                3 -> product.splitCoinsX.toString()
                else -> product.displayCoins.toString()
            }
        } else {
            product.displayCoins.toString()
        }
        // VIP products hide the coin amount and show the action row instead. The card name and
        // icon are chosen by comparing cardType with three decoded names; anything that does not
        // match falls back to the weekly card text and the first token icon.
        if (paymentParams.productType == "type_vip") {
            AppUtilsKt.setVisible(bVar.tvName, false)
            AppUtilsKt.setVisible(bVar.llActions, true)
            when (product.cardType) {
                StringDecoder.decode("new\$_us%er_&wee'kly(_ca)rd") -> {
                    bVar.tvCardName.text = ListJoiner.getString(R.string.str_new_user)
                    ImageLoader.load(
                        bVar.clRoot.context,
                        bVar.ivAvatar,
                        null,
                        R.mipmap.ic_vip_token_four
                    )
                }

                StringDecoder.decode("lux\$ury%_mo&nth'ly_(car)d") -> {
                    bVar.tvCardName.text = ListJoiner.getString(R.string.str_monthly_card)
                    ImageLoader.load(
                        bVar.clRoot.context,
                        bVar.ivAvatar,
                        null,
                        R.mipmap.ic_vip_token_three
                    )
                }

                StringDecoder.decode("sup\$er_%mon&thl'y_c(ard") -> {
                    bVar.tvCardName.text = ListJoiner.getString(R.string.str_monthly_card)
                    ImageLoader.load(
                        bVar.clRoot.context,
                        bVar.ivAvatar,
                        null,
                        R.mipmap.ic_vip_token_two
                    )
                }

                else -> {
                    bVar.tvCardName.text = ListJoiner.getString(R.string.str_weekly_card)
                    ImageLoader.load(
                        bVar.clRoot.context,
                        bVar.ivAvatar,
                        null,
                        R.mipmap.ic_vip_token_one
                    )
                }
            }
        }

        // Only for coin products with resellers enabled: loads the reseller list (false here, true
        // on the footer click) through TraderListUpdater and reports the reseller entry as shown.
        if (isCoinPayAllowed()) {
            activity?.let { activity ->
                PayProductCache.showTraderDialog(activity, false, TraderListUpdater(this))
            }
            AnalyticsReporter.reportResellerInlet(
                StringDecoder.decode("sho\$w"),
                StringDecoder.decode("res\$ell%er")
            )
        }
        // Builds one analytics event. Each putAndNextKey call writes a value and returns the key
        // that the next value is written under, so the sub-action, SKU state and affordability
        // result end up chained in that order in one event.
        val event = EventLogger(StringDecoder.decode("act\$ion%_pa&y_s'ku"))
        val hasSkuKey = StringParamWriter.putAndNextKey(
            "ope\$n_p%age",
            event,
            StringDecoder.decode("sub\$_ac%tio&n"),
            "has\$_sk%u"
        )
        val hasGpKey = FlagParamWriter.putAndNextKey(PayManager.skuState, event, hasSkuKey, "has\$_gp")
        event.put(hasGpKey, viewModel.presenter.canAfford(paymentParams.productsData).toString())
        EventSender.send(event, false)
    }

    /**
     * Wires the footer, the pay button (tvSubtitle), the background and the container, then
     * subscribes to the order and error LiveData. Each button disables itself on click and
     * re-enables 600 ms later, so double taps do not reach the work twice.
     */
    override fun initData() {
        val bVar = binding
        val llFooter = bVar.llFooter
        // The footer opens the reseller list: it hides itself and reloads the resellers with true
        // as the flag.
        llFooter.setOnClickListener {
            llFooter.isClickable = false
            AppUtilsKt.setVisible(bVar.llFooter, false)
            activity?.let { activity ->
                PayProductCache.showTraderDialog(activity, true, TraderListUpdater(this))
            }
            llFooter.postDelayed({ llFooter.isClickable = true }, 600)
        }
        val tvSubtitle = bVar.tvSubtitle
        // The pay button. With the reseller entry selected it only switches to the trader list;
        // otherwise it logs the create-order event, checks the account and the order rate limit,
        // and either creates the order or reports why it cannot.
        tvSubtitle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                tvSubtitle.isClickable = false
                run {
                    val adapter = payMethodAdapter
                    if (adapter != null) {
                        val data: MutableList<PayMethod> = adapter.payMethods
                        val selected: PayMethod? =
                            if (data.size > adapter.selectedIndex) data[adapter.selectedIndex] else null
                        if (selected != null && selected.type == "trader") {
                            // trader 点击事件
                            setContentVisible(false)
                            AnalyticsReporter.reportResellerInlet(
                                StringDecoder.decode("cli\$ck"),
                                StringDecoder.decode("res\$ell%er")
                            )
                            // Leaving the run block still reaches the re-enable post below, so
                            // every branch restores clickability after 600 ms.
                            return@run
                        }
                    }
                    val event = EventLogger(StringDecoder.decode("act\$ion%_pa&y_s'ku"))
                    val hasSkuKey = StringParamWriter.putAndNextKey(
                        "cre\$ate%_or&der",
                        event,
                        StringDecoder.decode("sub\$_ac%tio&n"),
                        "has\$_sk%u"
                    )
                    val hasGpKey =
                        FlagParamWriter.putAndNextKey(PayManager.skuState, event, hasSkuKey, "has\$_gp")
                    event.put(
                        hasGpKey,
                        viewModel.presenter.canAfford(paymentParams.productsData).toString()
                    )
                    EventSender.send(event, false)

                    AppLogger.info(
                        StringDecoder.decode("hal\$f_p%aym&ent"),
                        StringDecoder.decode("cre\$ate%Ord&er")
                    )
                    // No adapter or no valid selection ends the click here: nothing is ordered and
                    // no toast is shown.
                    val methodAdapter = payMethodAdapter ?: return@run
                    val data: MutableList<PayMethod> = methodAdapter.payMethods
                    val method: PayMethod =
                        (if (data.size > methodAdapter.selectedIndex) data[methodAdapter.selectedIndex] else null)
                            ?: return@run

                    // Holds the preset account so that the same value reaches both the error JSON
                    // writer and createVipOrder or createCoinOrder.
                    val accountRef = Ref.ObjectRef<String>()
                    accountRef.element = StringDecoder.decode("")
                    val model = method.presetAccountModel
                    // Only a required preset account is checked. It fails when it does not begin
                    // with the decoded prefix or is not exactly 11 characters long. Without a
                    // required preset the account stays at the decoded default and counts as
                    // valid.
                    val isAccountError = if (model != null && model.isRequired) {
                        val account = model.account
                        accountRef.element = account
                        !account.startsWith(StringDecoder.decode("03")) || accountRef.element.length != 11
                    } else {
                        false
                    }
                    // The view model decides whether another order may be created for this method
                    // value and type; a refusal is shown with the configured interval.
                    val isAvailable = viewModel.canCreateOrder(method.value, method.type)
                    // Error context for the analytics report. An account error takes precedence
                    // over the rate limit, and the JSON comes from the matching writer.
                    val errorContext = if (isAccountError) {
                        AppUtilsKt.buildJsonString(AccountUpdateErrorJsonWriter(accountRef))
                    } else if (!isAvailable) {
                        AppUtilsKt.buildJsonString(OrderLimitErrorWriter(this@PayHalfDialog))
                    } else {
                        StringDecoder.decode("")
                    }
                    if (isAccountError) {
                        ToastUtils.showShortText(
                            getString(R.string.str_pay_account_error)
                        )
                    } else if (!isAvailable) {
                        // The interval in the message is the user config's createOrderInterval, or
                        // 0 when no config or client pay config exists.
                        ToastUtils.showShortText(
                            ListJoiner.getStringFormatted(
                                R.string.str_create_order_limit,
                                UserConfigStore.getUserConfig()?.clientPayConfig?.createOrderInterval ?: 0
                            )
                        )
                    }
                    // Both checks passed: report continue, log begin-checkout, start timing, show
                    // the loader and create the order. The result arrives later through orderInfo
                    // or errorInfo.
                    if (!isAccountError && isAvailable) {
                        AnalyticsReporter.reportPayPage(
                            StringDecoder.decode("pay\$_pa%ge"),
                            StringDecoder.decode("pay\$_pa%ge_&con'tin(ue"),
                            paymentParams.payScene.name,
                            product.fromCache.toString(),
                            null,
                            null,
                            null,
                            method.value,
                            orderParams.description,
                            paymentParams.productType,
                            null,
                            null,
                            orderParams.productId,
                            null,
                            null,
                            orderParams.name,
                            method.type,
                            null,
                            null,
                            null,
                            null,
                            null,
                            PiPController.state.toString()
                        )
                        EventSender.send(EventLogger(StringDecoder.decode("beg\$in_%che&cko'ut")), false)

                        val currentProduct = product
                        val payValue = method.value
                        val payType = method.type
                        val account = accountRef.element
                        // Start time for the elapsed-ms values in the cancel, error and result
                        // reports; before the first order it is still 0.
                        payStartTime = System.currentTimeMillis()
                        // Stays up until an orderInfo or errorInfo value, or a handler callback,
                        // dismisses it.
                        loadingDialog.show()
                        if (PaymentAppScanner.isEnabled()) {
                            EventSender.send(EventLogger(StringDecoder.decode("ord\$er_%cre&ate")), false)
                        }
                        // VIP and coin products use different view-model calls. Only the coin
                        // order also sends the gift bag type, the activity type and the call
                        // channel id.
                        if (paymentParams.productType == "type_vip") {
                            AppLogger.info(
                                StringDecoder.decode("hal\$f_p%aym&ent"),
                                StringDecoder.decode("gen\$era%te &vip' or(der) ") + currentProduct.id
                            )
                            viewModel.createVipOrder(
                                currentProduct,
                                paymentParams.targetUid,
                                payValue,
                                paymentParams.productsData.reason,
                                payType,
                                orderParams.name,
                                orderParams.productId,
                                paymentParams.payScene,
                                account
                            )
                        } else {
                            AppLogger.info(
                                StringDecoder.decode("hal\$f_p%aym&ent"),
                                StringDecoder.decode("gen\$era%te &coi'n o(rde)r ") + currentProduct.id
                            )
                            viewModel.createCoinOrder(
                                currentProduct,
                                paymentParams.targetUid,
                                payValue,
                                paymentParams.liveGiftBagType,
                                paymentParams.productsData.reason,
                                payType,
                                orderParams.name,
                                orderParams.productId,
                                paymentParams.payActType,
                                paymentParams.payScene,
                                paymentParams.callChannelId,
                                account
                            )
                        }
                        // The create-order report also carries the original and short pay amounts
                        // and the PiP state; it is sent right after the request is issued, not
                        // after it succeeds.
                        AnalyticsReporter.reportPayPage(
                            StringDecoder.decode("pay\$_pa%ge"),
                            StringDecoder.decode("pay\$_pa%ge_&cre'ate(_or)der"),
                            paymentParams.payScene.name,
                            currentProduct.fromCache.toString(),
                            paymentParams.targetUid,
                            null,
                            null,
                            payValue,
                            orderParams.description,
                            paymentParams.productType,
                            product.originPayAmount,
                            product.shortPayAmount,
                            orderParams.productId,
                            null,
                            null,
                            orderParams.name,
                            payType,
                            null,
                            null,
                            null,
                            null,
                            null,
                            PiPController.state.toString()
                        )
                    } else {
                        // Validation failed: the report carries the errorContext JSON built above
                        // instead of the target uid.
                        AnalyticsReporter.reportPayPage(
                            StringDecoder.decode("pay\$_pa%ge"),
                            StringDecoder.decode("pay\$_pa%ge_&con'tin(ue_)err*or"),
                            paymentParams.payScene.name,
                            product.fromCache.toString(),
                            null,
                            null,
                            errorContext,
                            method.value,
                            orderParams.description,
                            paymentParams.productType,
                            null,
                            null,
                            orderParams.productId,
                            null,
                            null,
                            orderParams.name,
                            method.type,
                            null,
                            null,
                            null,
                            null,
                            null,
                            PiPController.state.toString()
                        )
                    }
                }
                // Runs on every path out of run, so the button never stays disabled.
                tvSubtitle.postDelayed({ tvSubtitle.isClickable = true }, 600)
            }
        })
        // Background taps go to ClickHandler case 1, which reads the companion markers.
        bVar.rootLayout.setOnClickListener(ClickHandler(1))
        val flContainer = bVar.flContainer
        // The container forwards taps to onPayButtonClick with the same 600 ms debounce.
        flContainer.setOnClickListener {
            flContainer.isClickable = false
            onPayButtonClick()
            flContainer.postDelayed({ flContainer.isClickable = true }, 600)
        }

        // Reacts to each created order. It stores the order id (the decoded default when null) and
        // drops the loader, then picks web or handler payment. If the activity is no longer valid
        // it only logs and starts nothing.
        viewModel.orderInfo.observe(this) { info ->
            orderParams.orderId = info.mOderId ?: StringDecoder.decode("")
            loadingDialog.dismiss()
            AppLogger.info(
                StringDecoder.decode("hal\$f_p%aym&ent"),
                StringDecoder.decode("sta\$rt %pay")
            )
            if (ActivityUtils.isInvalid(activity)) {
                AppLogger.info(
                    StringDecoder.decode("hal\$f_p%aym&ent"),
                    StringDecoder.decode("sta\$rtP%ay &act'ivi(ty )isI*lle+gal")
                )
            } else {
                val adapter = payMethodAdapter
                // Type of the currently selected method: null without an adapter, and the decoded
                // default when the index is out of range.
                val type: String? = if (adapter != null) {
                    adapter.payMethods.getOrNull(adapter.selectedIndex)?.type ?: StringDecoder.decode("")
                } else {
                    null
                }
                val builder = PayHandlerBuilder()
                // Only a selected type equal to "gp" makes serverPay false. A null type (no
                // adapter) or any other type gives true.
                builder.serverPay = type != "gp"
                val handler = builder.build()
                payHandler = handler
                handler?.setCallback(this)
                // The web path needs both a PayHandler from the builder and a non-empty jumpUrl.
                // Otherwise the order goes to payHandler.startPay, which is skipped silently when
                // the builder returned null.
                if (payHandler is PayHandler && !TextUtils.isEmpty(info.jumpUrl)) {
                    AppLogger.debug(
                        LogOutline.logAndGetTag(
                            "sta\$rt %web& pa'y",
                            StringDecoder.decode("hal\$f_p%aym&ent"),
                            "hal\$f_p%aym&ent"
                        ),
                        StringDecoder.decode("jum\$pUr%l=") + info.jumpUrl
                    )
                    AnalyticsReporter.reportPayPage(
                        StringDecoder.decode("pay\$_pa%ge"),
                        StringDecoder.decode("pay\$_pa%ge_&pay'_we(b"),
                        paymentParams.payScene.name,
                        product.fromCache.toString(),
                        paymentParams.targetUid,
                        info.mOderId ?: StringDecoder.decode(""),
                        null,
                        info.payValue,
                        orderParams.description,
                        paymentParams.productType,
                        product.originPayAmount,
                        product.shortPayAmount,
                        orderParams.productId,
                        null,
                        null,
                        orderParams.name,
                        info.payType
                    )
                    // "system" sends the URL to an external view intent; any other value opens it
                    // inside WebPageActivity.
                    if (info.jumpBrowser == "system") {
                        try {
                            // Set before startActivity, because the browser pauses this dialog and
                            // onResume must know to show the result on return.
                            awaitingWebReturn = true
                            startActivity(
                                Intent(
                                    StringDecoder.decode("and\$roi%d.i&nte'nt.(act)ion*.VI+EW"),
                                    Uri.parse(info.jumpUrl ?: StringDecoder.decode(""))
                                )
                            )
                        } catch (e: Exception) {
                            // No activity could handle the intent, so the flag is cleared;
                            // otherwise the next resume would show a result for a payment that
                            // never opened.
                            awaitingWebReturn = false
                            AppLogger.info(
                                StringDecoder.decode("hal\$f_p%aym&ent"),
                                StringDecoder.decode("sta\$rtP%ay &err'or ") + e
                            )
                            AnalyticsReporter.reportPayPage(
                                StringDecoder.decode("pay\$_pa%ge"),
                                StringDecoder.decode("pay\$_pa%ge_&pay'_er(ror"),
                                paymentParams.payScene.name,
                                product.fromCache.toString(),
                                null,
                                null,
                                StringDecoder.decode("jum\$pUr%l=") + info.jumpUrl,
                                null, orderParams.description, paymentParams.productType,
                                product.originPayAmount,
                                product.shortPayAmount,
                                orderParams.productId,
                                null,
                                null,
                                orderParams.name
                            )
                        }
                    } else {
                        // The in-app web page gets the URL and the order's product id and name. No
                        // activity means no page is opened.
                        activity?.let { activity ->
                            AppLogger.info(
                                StringDecoder.decode("hal\$f_p%aym&ent"),
                                StringDecoder.decode("sta\$rt %web& pa'y")
                            )
                            WebPageActivity.start(
                                activity,
                                info.jumpUrl ?: StringDecoder.decode(""),
                                false,
                                StringDecoder.decode("web\$_pa%y"),
                                orderParams.productId,
                                orderParams.name
                            )
                        }
                    }
                } else {
                    AppLogger.info(
                        StringDecoder.decode("hal\$f_p%aym&ent"),
                        StringDecoder.decode("sta\$rt %ser&ver")
                    )
                    AnalyticsReporter.reportPayPage(
                        StringDecoder.decode("pay\$_pa%ge"),
                        StringDecoder.decode("pay\$_pa%ge_&pay'_se(rve)r"),
                        paymentParams.payScene.name,
                        product.fromCache.toString(),
                        paymentParams.targetUid,
                        info.mOderId ?: StringDecoder.decode(""),
                        null,
                        info.payValue,
                        orderParams.description,
                        paymentParams.productType,
                        product.originPayAmount,
                        product.shortPayAmount,
                        orderParams.productId,
                        null,
                        null,
                        orderParams.name,
                        info.payType
                    )
                    // Hands the order to the handler with the product id (or the decoded default),
                    // price text and coin count. The boolean is true for every product type except
                    // "type_vip".
                    payHandler?.startPay(
                        info,
                        product.productId ?: StringDecoder.decode(""),
                        product.formatPriceText(),
                        product.displayCoins.toString(),
                        paymentParams.productType != "type_vip",
                        orderParams
                    )
                }
            }
        }
        // Order creation failed. Codes 4011 and 4012 post an EmptyHolder event and close the
        // sheet; any other code toasts its message when that message is non-empty.
        viewModel.errorInfo.observe(this) { error ->
            loadingDialog.dismiss()
            if (error.first != 4011 && error.first != 4012) {
                if (error.second.isNotEmpty()) {
                    ToastUtils.showToast(error.second)
                }
            } else {
                EventBus.post(EmptyHolder())
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Cancel callback from the pay handler: it toasts the cancel text, drops the loader, reports
     * elapsed time and asks the handler to cancel with the current activity.
     */
    override fun onDisconnected() {
        AppLogger.info(
            StringDecoder.decode("hal\$f_p%aym&ent"),
            StringDecoder.decode("pay\$ ca%nce&l")
        )
        ToastUtils.showShortResource(R.string.pay_cancel)
        loadingDialog.dismiss()
        // Elapsed time is now − payStartTime in ms; for example, a start at 10000 and a call at
        // 13500 reports "3500".
        AnalyticsReporter.reportPayPage(
            StringDecoder.decode("pay\$_pa%ge"),
            StringDecoder.decode("pay\$_pa%ge_&pay'_ca(nce)l"),
            paymentParams.payScene.name,
            product.fromCache.toString(),
            null,
            null,
            (System.currentTimeMillis() - payStartTime).toString(),
            null, orderParams.description, paymentParams.productType,
            product.originPayAmount,
            product.shortPayAmount,
            orderParams.productId,
            null,
            null,
            orderParams.name
        )
        activity?.let { payHandler?.cancel(it) }
    }

    /**
     * Builds the method list, the adapters and the discount tag, reports the page as shown, plays
     * the enter animation and binds the pay service. It needs paymentParams and product from
     * initViews.
     */
    override fun onActivityReady() {
        val payMethodsData = paymentParams.productsData
        var payMethods: MutableList<PayMethod> = ArrayList()
        payMethodsData.payTypeDetail?.payMethods?.let { payMethods.addAll(it) }
        // The reseller entry is appended last, and only for coin products with resellers enabled.
        if (isCoinPayAllowed()) {
            payMethods.add(
                PayMethod(
                    StringDecoder.decode("Res\$ell%er"),
                    type = StringDecoder.decode("tra\$der")
                )
            )
        }
        // For low-pay products the list is cut to methods that UserConfigStore accepts as low-pay;
        // this also applies to the reseller entry just added.
        if (product.isLowPayType()) {
            payMethods = payMethods.filterTo(ArrayList()) { UserConfigStore.isLowPayMethod(it) }
        }
        context?.let {
            // 初始化PayMethod 列表
            this.payMethodAdapter = PayMethodAdapter(it, payMethods) {
                binding.tvSubtitle.setBackgroundResource(R.drawable.shape_bg_common_btn_red)
                refreshPriceDisplay()
                payMethodAdapter?.notifyDataSetChanged()
            }
            binding.rvList.adapter = this.payMethodAdapter
            // An empty list never sets a price here, so tvPrice keeps its layout default.
            if (payMethods.isNotEmpty()) {
                refreshPriceDisplay()
            }
            // A "go_live" value from a reseller row closes the sheet and posts a PlaceholderStub
            // event.
            this.traderListAdapter = ResellerAdapter(it) { value ->
                if (value == "go_live") {
                    dismissAllowingStateLoss()
                    EventBus.post(PlaceholderStub())
                }
            }
        }
        traderListAdapter?.let {
            binding.rvTraders.adapter = it
        }

        val payMethodName = payMethodsData.payMethod()
        var buildExtra = StringDecoder.decode("")
        // Packs directPay, the coin type and the web scene into the show report's extra JSON. If
        // building it throws, the decoded default extra is reported instead.
        try {
            val jsonObject = JsonObject2()
            jsonObject.put(StringDecoder.decode("dir\$ect%Typ&e"), paymentParams.directPay)
            jsonObject.put(StringDecoder.decode("coi\$nTy%pe"), UserConfigStore.getCoinType())
            jsonObject.put(StringDecoder.decode("sub\$_pa%y_s&cen'e"), paymentParams.webScene)
            buildExtra = jsonObject.toJsonString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AnalyticsReporter.reportPayPage(
            StringDecoder.decode("pay\$_pa%ge"),
            StringDecoder.decode("pay\$_pa%ge_&sho'w"),
            paymentParams.payScene.name,
            product.fromCache.toString(),
            null,
            null,
            buildExtra,
            null, orderParams.description, paymentParams.productType,
            null,
            null,
            orderParams.productId,
            null,
            null,
            orderParams.name,
            null,
            null,
            payMethodName,
            null,
            null,
            null,
            PiPController.state.toString()
        )

        LogLineBuilder.appendAndLog(
            "pag\$e s%how& ",
            StringBuilder(),
            payMethodName,
            StringDecoder.decode("hal\$f_p%aym&ent")
        )

        // The discount tag is only changed when an activity type is active. Type 2 hides it, type
        // 3 shows splitCoinsY, and other types show extraGiveCoins when it is positive. With
        // payActType ≤ 0 the tag keeps its layout state.
        if (paymentParams.payActType > 0) {
            when (UserConfigStore.getCoinType()) {
                2 -> {
                    AppUtilsKt.setVisible(binding.tvDiscountTag, false)
                }

                3 -> {
                    AppUtilsKt.setVisible(binding.tvDiscountTag, true)
                    binding.tvDiscountTag.text =
                        ListJoiner.getStringFormatted(
                            R.string.str_pay_discount_tag,
                            product.splitCoinsY
                        )
                }

                else -> {
                    if (product.extraGiveCoins > 0) {
                        AppUtilsKt.setVisible(binding.tvDiscountTag, true)
                        binding.tvDiscountTag.text =
                            ListJoiner.getStringFormatted(
                                R.string.str_pay_discount_tag,
                                product.extraGiveCoins
                            )
                    } else {
                        AppUtilsKt.setVisible(binding.tvDiscountTag, false)
                    }
                }
            }
        }
        ViewUtils.startEnterAnimation(binding.rootLayout, R.anim.base_bottom_anim_enter, null)
        // A pay service implementation is required: a missing one throws IllegalStateException
        // naming PayServiceProvider. When present it is bound to the activity.
        activity?.let { activity ->
            val service = AppJoint.b5.b5(PayServiceProvider::class.java)
                ?: throw IllegalStateException(
                    ClassMessageBuilder.build(
                        "Nee\$d i%mpl& ",
                        StringBuilder(),
                        PayServiceProvider::class.java,
                        " in\$ter%fac&e"
                    )
                )
            service.bind(activity)
        }

        // Direct-pay openings are recorded per scene name in PayProductCache.
        if (paymentParams.directPay) {
            PayProductCache.recordPayOpen(paymentParams.payScene.name)
        }
    }

    /**
     * The handler's message is taken to be the order id to show.
     */
    override fun onMessage(data: String) {
        showPayResult(data)
    }

    /**
     * Error callback from the pay handler. It reports the failure with the elapsed time, then
     * still opens the result view for the current order id; nothing is shown when there is no
     * order yet.
     */
    override fun onConnected() {
        AppLogger.info(
            StringDecoder.decode("hal\$f_p%aym&ent"),
            StringDecoder.decode("pay\$ er%ror")
        )
        loadingDialog.dismiss()
        AnalyticsReporter.reportPayPage(
            StringDecoder.decode("pay\$_pa%ge"),
            StringDecoder.decode("pay\$_pa%ge_&pay'_er(ror"),
            paymentParams.payScene.name,
            product.fromCache.toString(),
            null,
            null,
            (System.currentTimeMillis() - payStartTime).toString(),
            null, orderParams.description, paymentParams.productType,
            product.originPayAmount,
            product.shortPayAmount,
            orderParams.productId,
            null,
            null,
            orderParams.name
        )
        viewModel.orderInfo.value?.mOderId?.let { showPayResult(it) }
    }

    /**
     * Builds a PayParam for orderId and shows HalfPayResultDialog as a child fragment, first
     * removing any earlier result fragment under the same decoded tag. targetUid and productType
     * are asserted non-null, so a null in either throws here.
     */
    fun showPayResult(orderId: String) {
        AppLogger.info(
            StringDecoder.decode("hal\$f_p%aym&ent"),
            StringDecoder.decode("dq-\$pay%,pa&yRe'sul(t=") + orderId
        )

        val param = PayParam(
            orderId,
            product.formatPriceText(),
            product.productId ?: StringDecoder.decode(""),
            paymentParams.payScene,
            product.originPayAmount,
            product.shortPayAmount,
            paymentParams.targetUid!!,
            paymentParams.productType!!,
            orderParams.productId,
            orderParams.name
        )

        // Reports the result with the order id and the ms since payStartTime.
        AnalyticsReporter.reportPayPage(
            StringDecoder.decode("pay\$_pa%ge"),
            StringDecoder.decode("pay\$_pa%ge_&pay'_re(sul)t"),
            paymentParams.payScene.name,
            product.fromCache.toString(),
            paymentParams.targetUid,
            orderId,
            (System.currentTimeMillis() - payStartTime).toString(),
            null, orderParams.description, paymentParams.productType,
            null,
            null,
            orderParams.productId,
            null,
            null,
            orderParams.name
        )
        val tag = StringDecoder.decode("Pay\$Res%ult&Fra'gme(nt")
        val manager = childFragmentManager
        val transaction = manager.beginTransaction()
        // Removal and addition share one transaction, so at most one result fragment exists under
        // the tag.
        manager.findFragmentByTag(tag)?.let {
            transaction.remove(it)
            AppLogger.debug(
                StringDecoder.decode("xhs\$-lo%g"),
                StringDecoder.decode("has\$ pa%yme&nt 'res(ult")
            )
        }
        val fragment = HalfPayResultDialog()
        val bundle = Bundle()
        bundle.putParcelable(StringDecoder.decode("key\$_pa%y_p&ara'm"), param)
        fragment.arguments = bundle
        // Container id 0 adds the fragment without putting it into a view container.
        transaction.add(0, fragment, tag)
        AppLogger.debug(
            StringDecoder.decode("xhs\$-lo%g"),
            StringDecoder.decode("sho\$w p%aym&ent' re(sul)t")
        )
        // Allows the commit after the host has saved its state, for example when called from
        // onResume after the browser, at the cost of that change not being restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Transparent window background and match-parent size, so the sheet's own layout draws the
     * dimmed area and the bottom panel.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window: Window? = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists at this point because DialogFragment creates it before
        // onCreateView. KeyBackListener then handles key presses such as back.
        dialog?.setOnKeyListener(KeyBackListener(this))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * true shows the method list and pay button and hides the reseller header; false does the
     * reverse and sizes the header for the resellers.
     */
    fun setContentVisible(isShownCreate: Boolean) {
        val bVar = binding
        AppUtilsKt.setVisible(bVar.rvList, isShownCreate)
        val clHeader = bVar.clHeader
        AppUtilsKt.setVisible(clHeader, !isShownCreate)
        AppUtilsKt.setVisible(bVar.tvSubtitle, isShownCreate)
        val adapter = traderListAdapter
        if (adapter != null && !isShownCreate) {
            // Header height: 100 per trader through dpFloatToPx, capped at half the screen. With
            // no traders it uses 45% of the screen. Example: screenHeight 2000 gives a cap of 1000
            // and a default of 900; a converted value of 1200 is cut to 1000.
            val maxHeight = ViewUtils2.roundFloatToInt(DisplayInfo.screenHeight * 0.5f)
            var height = ViewUtils2.roundFloatToInt(DisplayInfo.screenHeight * 0.45f)
            val traders = adapter.traders
            if (traders.isNotEmpty()) {
                height = ViewUtils2.roundFloatToInt(
                    AppUtilsKt.dpFloatToPx(
                        traders.size * 100f,
                    )
                )
                AnalyticsReporter.reportResellerListPage(StringDecoder.decode("sho\$w"))
            }
            ViewUtils.setHeight(if (height > maxHeight) maxHeight else height, clHeader)
        }
    }

    /**
     * Cleanup runs after the base onDestroy. Any exception, including an uninitialized
     * loadingDialog, is logged instead of crashing the teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            releaseDialogs()
        } catch (e: Exception) {
            ErrorLogWriter.logError(
                "onD\$est%roy& er'ror(=",
                StringBuilder(),
                e,
                AppLogger,
                StringDecoder.decode("hal\$f_p%aym&ent")
            )
        }
    }

    /**
     * Event-bus entry for ChatEventMarkerH on the main thread: shows the result for the current
     * order id, or the decoded default when there is none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun webPay(event: ChatEventMarkerH) {
        AppLogger.info(
            StringDecoder.decode("hal\$f_p%aym&ent"),
            StringDecoder.decode("web\$ pa%y e&ven't")
        )
        showPayResult(viewModel.orderInfo.value?.mOderId ?: StringDecoder.decode(""))
    }

    /**
     * Dismisses both dialogs and unbinds the handler. Then it either finishes a
     * HalfPaymentActivity host or removes the fragment under the decoded tag from any other host's
     * fragment manager.
     */
    fun releaseDialogs() {
        loadingDialog.dismiss()
        pendingDialog?.dismiss()
        activity?.let { payHandler?.unbind(it) }
        // A HalfPaymentActivity host exists only for this sheet, so the whole activity is finished
        // rather than just removing a fragment.
        if (activity is HalfPaymentActivity) {
            activity?.finish()
        } else {
            activity?.let { activity ->
                activity.supportFragmentManager?.run {
                    val transaction = beginTransaction()
                    val fragment = findFragmentByTag(StringDecoder.decode("hal\$f_p%aym&ent"))
                    fragment?.let {
                        transaction.remove(it)
                        AppLogger.debug(
                            StringDecoder.decode("xhs\$-lo%g"),
                            StringDecoder.decode("rem\$ove% de&str'oy ")
                        )
                    }
                    transaction.commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * One-shot: the flag is cleared before the result is shown, so later resumes do not show it
     * again.
     */
    override fun onResume() {
        super.onResume()
        if (this.awaitingWebReturn) {
            AppLogger.info(
                StringDecoder.decode("hal\$f_p%aym&ent"),
                StringDecoder.decode("sys\$tem% we&b r'esu(me")
            )
            this.awaitingWebReturn = false
            showPayResult(viewModel.orderInfo.value?.mOderId ?: StringDecoder.decode(""))
        }
    }

    /**
     * True only when resellers are enabled and the product type is "type_coin"; it controls both
     * the reseller dialog and the reseller entry in the list.
     */
    fun isCoinPayAllowed(): Boolean =
        UserConfigStore.isResellerEnabled() && paymentParams.productType == "type_coin"

    /**
     * Price text follows the selected method. "upi" shows unitSymbol followed by shortPayAmount,
     * for example "Rs" and "99" give "Rs99"; any other type, or no adapter, uses formatPriceText.
     */
    fun refreshPriceDisplay() {
        val bVar = binding
        val adapter = payMethodAdapter
        val currentType: String? = if (adapter != null) {
            adapter.payMethods.getOrNull(adapter.selectedIndex)?.type ?: StringDecoder.decode("")
        } else {
            null
        }
        if (currentType == "upi") {
            bVar.tvPrice.text = "${product.unitSymbol}${product.shortPayAmount}"
        } else {
            bVar.tvPrice.text = product.formatPriceText()
        }
        // The struck-through original price appears only when both the request and the product
        // carry a coupon id. Then it returns early, so the hide call below is skipped.
        if (paymentParams.couponId.length > 0) {
            if (product.couponId.length > 0) {
                ViewUtils.makeVisible(bVar.tvOriginPrice)
                val factory: SpannedTextBuilder.Builder = SpannedTextBuilder.Companion.create()
                factory.append(product.discountFormatPrice(product.cfRate))
                factory.applyStrikethrough()
                factory.flush()
                bVar.tvOriginPrice.text = factory.output
                return
            }
        }
        ViewUtils.makeGone(bVar.tvOriginPrice)
    }

    /**
     * Close or back press on the sheet. It leaves the reseller list first; direct pay closes at
     * once; otherwise it shows a coupon reminder or the cancel dialog. A cancel dialog that is
     * already showing blocks repeats.
     */
    fun onPayButtonClick() {
        if (AppUtilsKt.isVisible(binding.clHeader)) {
            setContentVisible(true)
            pendingWaitTime = 0L
            return
        }
        if (paymentParams.directPay) {
            // Schedules DirectPayCloseTask with this dialog and 4, 50 ms later on the main
            // handler, so it runs after the dismiss below has started.
            MainApplication.mainHandler.postDelayed(uc_2(this, 4), 50L)
            dismissAllowingStateLoss()
            AnalyticsReporter.reportPayPage(
                StringDecoder.decode("pay\$_pa%ge"),
                StringDecoder.decode("pay\$_pa%ge_&clo'se"),
                paymentParams.payScene.name,
                product.fromCache.toString(),
                paymentParams.targetUid,
                null,
                null,
                null, orderParams.description, paymentParams.productType,
                null,
                null,
                orderParams.productId,
                null,
                null,
                orderParams.name
            )
            return
        }
        val dialog = pendingDialog
        if (dialog != null && dialog.isShowing) {
            return
        }
        activity?.let { activity ->
            if (paymentParams.payScene != EventScene.FakeVideoCall) {
                // 有可用优惠券时先弹出优惠券提醒
                if (product.couponId.length > 0) {
                    val ref = PresenterQuitPayRef(this)
                    // Only in scenes other than FakeVideoCall, and only for coupon products: the
                    // first cached coupon with validSeconds > 0 and a localValidTs still in the
                    // future gets a reminder instead of the cancel dialog.
                    val coupon = GoldenEggDialogs.coupons?.firstOrNull {
                        it.validSeconds > 0 && it.localValidTs - System.currentTimeMillis() > 0L
                    }
                    if (coupon != null) {
                        GoldenEggDialogs.showCouponReminder(activity, coupon, true, ref)
                        return
                    }
                }
            }
            // Kept in pendingDialog so that a second press while it is showing does nothing.
            pendingDialog =
                PayCancelDialog.showPayCancel(activity, orderParams, PresenterQuitPayAction(this))
        }
    }

    /**
     * Logs and reports the activity result, then forwards it to the current pay handler, if any,
     * for result-based payments.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLogger.info(
            StringDecoder.decode("hal\$f_p%aym&ent"),
            ResultCodeFormatter.format(
                "act\$ re%sul&t r'equ(est)Cod*e=",
                StringBuilder(),
                requestCode,
                ",re\$sul%tCo&de=",
                resultCode
            )
        )

        AnalyticsReporter.reportPayPage(
            StringDecoder.decode("pay\$_pa%ge"),
            StringDecoder.decode("pay\$_pa%ge_&act'_re(sul)t"),
            paymentParams.payScene.name,
            product.fromCache.toString(),
            null,
            null,
            null,
            null, orderParams.description, paymentParams.productType,
            null,
            null,
            orderParams.productId,
            null,
            null,
            orderParams.name
        )
        payHandler?.onActivityResult(requestCode, resultCode, data)
    }
}
