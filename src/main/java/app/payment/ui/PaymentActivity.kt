/*
 * Runs a payment page that reads a PaymentParamModel from the launch extras, picks the product to
 * buy and lists its payment methods, with a second reseller panel when resellers are enabled for
 * coin products. Click handling is delegated to helper listeners that read and write this
 * activity's state through the alias properties. The view model's orderInfo and orderResult
 * LiveData drive order handling. Outcomes arrive through the ConnectionListener callbacks, two
 * event-bus events, onResume after a browser launch and onActivityResult, and the paths that have
 * an order id funnel into launchPayResult. initConfig must run before onInitViews, which needs
 * paymentParam and product to be set.
 */
package app.payment.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventLogger
import app.analytics2.AnalyticsReporter
import app.chat.event.ChatEventMarkerC
import app.chat.event.ChatEventMarkerH
import app.diagnostics.MmkvStore as LocalConfig
import app.diagnostics.buildJsonString
import app.diagnostics.setInvisible
import app.diagnostics.setVisible
import app.dialog.GoldenEggDialogs
import app.dialog4.PayCancelDialog
import app.base.PayManager as PayEnvironment
import app.eventbus.AppEventBus
import app.eventbus.BindEventBus
import app.listener.ConnectionListener
import app.chatroom.CallUiHelper.Companion.showLoadingDialog
import app.main2.PayViewModel
import app.main2.PlaceholderViewModel
import app.pay.PayCallback
import app.pay.PayOrderInfo
import app.pay.PaymentHandler
import app.pay.ui.ActionClickListener
import app.pay.ui.CancelDialogListener
import app.pay.ui.DisableOnClick
import app.pay.ui.HelpClickHandler
import app.pay.ui.PayButtonClickListener
import app.pay.ui.PayErrorHandler
import app.pay.ui.PaymentOrderHandler
import app.pay.ui.ThrottledClickListener
import app.pay.ui.TraderListUpdater
import app.pay.ui.ViewVisibilityHandler
import app.pay.result.PayResultActivity
import app.pay.ui.PayPageReporter.reportPayPage
import app.analytics2.AnalyticsReporter.reportResellerInlet
import app.analytics2.AnalyticsReporter.reportResellerListPage
import upload.PayProductCache as ResellerRepository
import app.liveroom3.PiPController as PaySession
import app.span.SpannedTextBuilder.BuilderFactory as SpanHelper
import app.text.stripNoiseChars
import app.ui.PaymentMethodAdapter
import app.ui.PlaceholderStub
import app.ui.ResellerAdapter
import app.ui2.BaseActivity
import app.ui2.LtrDialog
import app.util2.ReviewFlags
import app.util3.AppLogger
import app.util3.ToastUtils
import app.util3.UserConfigStore
import app.util3.setThrottledClickListener
import app.misc.makeGone
import app.misc.makeInvisible
import app.misc.makeVisible
import org.greenrobot.eventbus.Subscribe as SubscribeEvent
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.controller.PayParam
import chat.beltevik.videocall.lib_commons.model.PaymentParamModel
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.lib_commons.services.pay.model.Product
import com.beltevik.lib.appjoint.AppJoint
import app.ui.binding.ProfileBindingBase as ActivityPaymentLayoutBinding
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class PaymentActivity : BaseActivity(), ConnectionListener {
    /**
     * Holds the elapsedRealtime of the last back press that opened the exit dialog. Example: a
     * press at 100000 stores 100000, then a second press at 101500 is 1500 ms later, within
     * doubleBackIntervalMs, so onKeyDown closes the page.
     */
    var pageDuration = 0L
    val doubleBackIntervalMs = 2000
    /**
     * Inflated on first access; createCustomView hands its root to the base class, so the views
     * exist before onInitViews and onInitData use them.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPaymentLayoutBinding.inflate(layoutInflater) }
    /**
     * Set only in initConfig; when the extra is missing, initConfig finishes before assigning
     * paymentParam or product, which is why onInitViews checks isInitialized.
     */
    lateinit var paymentParam: PaymentParamModel
    lateinit var product: Product
    /**
     * Replaced in initConfig; its productId, name and description go into every pay_page report.
     */
    var payOrderInfo = PayOrderInfo()
    override fun applyRootBackground() {
    }

    lateinit var loadingDialog: LtrDialog
    /**
     * Kept so a repeated back press does not stack a second cancel dialog while one is showing;
     * dismissed in releaseResources.
     */
    var coinDialog: LtrDialog? = null
    /**
     * When set, it is rebound on cancel, unbound on release and given every activity result that
     * does not close the page.
     */
    var payCallback: PayCallback? = null
    /**
     * The layout comes from createCustomView rather than a resource id.
     */
    override fun getLayoutRes(): Int {
        return 0;
    }

    override fun initLayout() {
        autoClearCache = false
    }

    override fun createCustomView(): View {
        return binding.root
    }

    lateinit var payMethodAdapter: PaymentMethodAdapter

    companion object {
        /**
         * Shared by all instances. initConfig compares it with "reseller" to choose the starting
         * panel and to tell loadResellers which mode to use.
         */
        var sourceChannel = "rec\$omm%end".stripNoiseChars()

        /** Reads [sourceChannel] (the config sync reads it, discarding it, before setting the new tab). */
        fun checkSourceChannel(): String = sourceChannel
    }

    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    fun paymentFinish(event: ChatEventMarkerC) {
        quitPay()
    }

    /**
     * Order matters: the loading dialog and view model are created first, then the extra is read.
     * A missing or wrongly typed extra finishes the page and leaves the lateinit fields unset.
     */
    override fun initConfig(bundle: View?) {
        super.initConfig(bundle)
        loadingDialog = showLoadingDialog(this)

        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[PayViewModel::class.java]
        // The result is discarded; the call only creates or fetches a PlaceholderViewModel in this
        // activity's store.
        ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[PlaceholderViewModel::class.java]
        val bundle2 = intent.extras
        val param = bundle2?.getSerializable("key\$_pa%ram".stripNoiseChars()) as? PaymentParamModel
        if (param == null) {
            finish()
            return
        }
        paymentParam = param
        payOrderInfo =
            PayOrderInfo(param.payTagId, paymentParam.wType, paymentParam.productId)

        val coinProducts = paymentParam.productsData.coinProducts
        // Prefers the product whose id matches the requested one, then the first coin product,
        // then an empty Product. Example: products with ids 1 and 2 and a requested id of 3 yield
        // product 1, while an empty list yields Product().
        product = coinProducts.firstOrNull { it.productId == paymentParam.productId }
            ?: if (coinProducts.isEmpty()) Product() else coinProducts[0]

        // The reseller panel applies only when resellers are enabled and the product type is
        // "type_coin". show is true only when the channel is not "reseller" and at least one pay
        // method exists, so a "reseller" channel always starts with setPayTypeSelected(false).
        if (UserConfigStore.isResellerEnabled()) {
            if (paymentParam.productType == "type_coin") {
                binding.rankText.makeVisible()
                val payMethods = paymentParam.productsData.payTypeDetail?.payMethods ?: emptyList()
                val show = sourceChannel != "reseller" && payMethods.isNotEmpty()
                setPayTypeSelected(show)

                // TraderListUpdater receives the loaded reseller list for this page.
                ResellerRepository.loadResellers(this, sourceChannel == "reseller", TraderListUpdater(this))
                reportResellerInlet("sho\$w".stripNoiseChars(), "res\$ell%er".stripNoiseChars())
            }
        }

        // The open-page event carries the PayEnvironment status and whether the pay repository
        // reports the products as affordable.
        val eventLogger = EventLogger("act\$ion%_pa&y_s'ku".stripNoiseChars())
        eventLogger.putParam("sub\$_ac%tio&n".stripNoiseChars(), "ope\$n_p%age".stripNoiseChars())
        eventLogger.putParam("has\$_sk%u".stripNoiseChars(), PayEnvironment.status.toString())
        eventLogger.putParam(
            "has\$_gp".stripNoiseChars(),
            viewModel.payRepository.canAfford(paymentParam.productsData).toString()
        )
        AnalyticsReporter.report(eventLogger)
    }

    override fun onInitViews() {
        // initConfig may already have finished without setting paymentParam; reading it here would
        // throw UninitializedPropertyAccessException.
        if (!::paymentParam.isInitialized) {
            finish()
            return
        }
        val productsData = paymentParam.productsData
        val payTypeDetail = productsData.payTypeDetail

        //低价专享 筛选支付渠道
        var payMethods = payTypeDetail?.payMethods ?: emptyList()
        // For low-price products, only the methods that UserConfigStore accepts remain selectable.
        if (product.isLowPayType()) {
            payMethods = payMethods.filter { payMethod ->
                UserConfigStore.hasLowPayMethod(payMethod)
            }
        }
        binding.levelText.text = productsData.payTypeTips
        // The tips text shows only when no payment method is left to pick.
        binding.levelText.setVisible(payMethods.isEmpty())
        payMethodAdapter = PaymentMethodAdapter(
            this,
            payMethods
        ) { position ->
            val adapter = payMethodAdapter
            if (adapter.payMethods.size > position) {
                AnalyticsReporter.report(EventLogger("add\$_pa%yme&nt_'inf(o".stripNoiseChars()))
                binding.diamondText.setBackgroundResource(R.drawable.shape_bg_common_btn_red)
                refreshPriceDisplay()
                adapter.notifyDataSetChanged()
            }
        }
        binding.contentList.adapter = payMethodAdapter
        // Shows the price for the adapter's initial selection before any click.
        refreshPriceDisplay()
        resellerAdapter = ResellerAdapter(
            this
        ) { action ->
            if (action == "go_live") {
                finish()
                AppEventBus.postMessage(PlaceholderStub())
            }
        }
        binding.giftList.adapter = resellerAdapter

        val payMethodType = productsData.payMethod()
        reportPayPage(
            "pay\$_pa%ge".stripNoiseChars(),
            "pay\$_pa%ge_&sho'w".stripNoiseChars(),
            paymentParam.payScene.name,
            product.fromCache.toString(),
            productType = paymentParam.productType,
            productId = payOrderInfo.productId,
            payMethodl1 = payOrderInfo.name,
            payMethodType = payOrderInfo.description,
            sessionState = PaySession.state.toString(),
            duration = buildJsonString {
                addProperty("sub\$_pa%y_s&cen'e".stripNoiseChars(), paymentParam.webScene)
            },
            payMethod = payMethodType
        )
        AppLogger.info(
            "dq-\$Pay%men&tAc'tiv(ity".stripNoiseChars(),
            "pag\$e s%how& ".stripNoiseChars() + payMethodType
        )

        // If the AppJoint lookup returns null, the IllegalStateException aborts view setup.
        val handler = AppJoint.b5.b5(PaymentHandler::class.java)
            ?: throw IllegalStateException(
                "Nee\$d i%mpl& ".stripNoiseChars() + PaymentHandler::class.java + " in\$ter%fac&e".stripNoiseChars()
            )
        handler.attach(this)
        // Assigning flags replaces every paint flag with underline alone, which clears
        // anti-aliasing, so the next line restores it.
        binding.titleText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.titleText.paint.isAntiAlias = true
    }

    /**
     * Each helper receives this activity and works through its public members, so renaming those
     * members breaks the helpers.
     */
    override fun onInitData() {
        val y = binding

        y.bannerLayout.setOnClickListener(
            ActionClickListener(
                y.bannerLayout,
                y,
                this
            )
        )
        y.diamondText.setOnClickListener(PayButtonClickListener(y.diamondText, this))
        y.avatarImage.setOnClickListener(
            ThrottledClickListener(
                y.avatarImage,
                this
            )
        )

        // Both observers are bound to this activity's lifecycle, so they stop after it is
        // destroyed.
        viewModel.orderInfo.observe(this, PaymentOrderHandler(this))
        viewModel.orderResult.observe(this, PayErrorHandler(this))
        val visibilityHandler = ViewVisibilityHandler(y, this)
        y.nameText.setThrottledClickListener(visibilityHandler)
        val disableListener = DisableOnClick(this)
        y.rankText.setThrottledClickListener(disableListener)
        y.titleText.setThrottledClickListener(HelpClickHandler(this))
    }

    lateinit var viewModel: PayViewModel

    // The page's members under the names its helpers (app.pay.ui) read them by.
    val paymentParams: PaymentParamModel get() = paymentParam
    val paymentMethodAdapter: PaymentMethodAdapter get() = payMethodAdapter
    /**
     * Alias of payStartTime: a helper writing it sets the start time used for every reported
     * duration.
     */
    var lastClickTime: Long
        get() = payStartTime
        set(value) {
            payStartTime = value
        }
    /**
     * Alias of needResumeCheck: setting it to true makes the next onResume open the result page.
     */
    var browserLaunched: Boolean
        get() = needResumeCheck
        set(value) {
            needResumeCheck = value
        }

    /**
     * Both helpers forward the same flag to setPayTypeSelected, so they have the same effect.
     */
    fun setFooterVisible(showTrader: Boolean) = setPayTypeSelected(showTrader)

    fun setSubmitEnabled(showTrader: Boolean) = setPayTypeSelected(showTrader)

    /**
     * Rerunning onInitViews rebuilds both adapters, reports the page show again and attaches the
     * handler again.
     */
    fun initViews() = onInitViews()

    /** The header image's click: leaves the page as the back key does. */
    fun handleClick() = onBackPressed()
    /**
     * Null until onInitViews, so setPayTypeSelected reads its traders null-safely.
     */
    var resellerAdapter: ResellerAdapter? = null
    /**
     * A "upi" method shows the unit symbol followed by the short amount (symbol "₹" and amount
     * "99" give "₹99"), and any other method shows formatPriceText. The coupon line appears only
     * when both the param and the product carry a non-empty coupon id.
     */
    fun refreshPriceDisplay() {

        val y = binding
        val payMethod = payMethodAdapter.payMethods.getOrNull(payMethodAdapter.selectedPosition)
        if ((payMethod?.type ?: "".stripNoiseChars()) == "upi") {
            y.likeText.text = "${product.unitSymbol}${product.shortPayAmount}"
        } else {
            y.likeText.text = product.formatPriceText()
        }
        if (paymentParam.couponId.length > 0 && product.couponId.length > 0) {
            y.fansText.makeVisible()
            val spanBuilder = SpanHelper.create()
            spanBuilder.append(product.discountFormatPrice(product.cfRate))
            spanBuilder.applyStyle()
            spanBuilder.build()
            y.fansText.text = spanBuilder.result
        } else {
            y.fansText.makeGone()
        }
    }

    /**
     * Cleared in onResume before the result page opens, so one browser round trip opens the result
     * page only once.
     */
    var needResumeCheck = false
    /**
     * Used by back, paymentFinish and the coupon dialog callback, so each close reports before
     * finishing.
     */
    fun quitPay() {
        reportPayPage(
            "pay\$_pa%ge".stripNoiseChars(),
            "pay\$_pa%ge_&clo'se".stripNoiseChars(),
            paymentParam.payScene.name,
            product.fromCache.toString(),
            targetUid = paymentParam.targetUid,
            productType = paymentParam.productType,
            productId = payOrderInfo.productId,
            payMethodl1 = payOrderInfo.name,
            payMethodType = payOrderInfo.description
        )
        finish()
    }

    /**
     * Subtracted from System.currentTimeMillis, so it must hold wall-clock milliseconds, not
     * elapsedRealtime.
     */
    var payStartTime = 0L//用来计算支付时间
    /**
     * Builds the PayParam for the result page and reports the result with its duration. Example: a
     * start of 1000000 and a current time of 1004500 report "4500".
     */
    fun launchPayResult(result: String) {
        AppLogger.info(
            "dq-\$Pay%men&tAc'tiv(ity".stripNoiseChars(),
            "dq-\$pay%,pa&yRe'sul(t=".stripNoiseChars() + result
        )
        val payResultModel = PayParam(
            result, product.formatPriceText(), product.productId ?: "".stripNoiseChars(),
            paymentParam.payScene, product.originPayAmount,
            product.shortPayAmount, paymentParam.targetUid.orEmpty(), paymentParam.productType.orEmpty(),
            payOrderInfo.productId, payOrderInfo.name
        )
        reportPayPage(
            "pay\$_pa%ge".stripNoiseChars(),
            "pay\$_pa%ge_&pay'_re(sul)t".stripNoiseChars(),
            paymentParam.payScene.name,
            product.fromCache.toString(),
            targetUid = paymentParam.targetUid,
            paymentId = result,
            duration = "${System.currentTimeMillis() - payStartTime}",
            productType = paymentParam.productType,
            productId = payOrderInfo.productId,
            payMethodl1 = payOrderInfo.name,
            payMethodType = payOrderInfo.description
        )
        val bundle = Bundle()
        bundle.putParcelable("key\$_pa%y_p&ara'm".stripNoiseChars(), payResultModel)
        val intent = Intent(this, PayResultActivity::class.java)
        intent.putExtras(bundle)
        // onActivityResult matches request 10093 to decide whether to close.
        startActivityForResult(intent, 10093)
    }

    /**
     * A coupon dialog takes priority outside FakeVideoCall when the product has a coupon and some
     * coupon has validSeconds above 0 and a createTime later than now. Otherwise the cancel dialog
     * is shown once.
     */
    fun showExitDialog() {
        if (paymentParam.payScene != EventScene.FakeVideoCall && product.couponId.length > 0) {
            val coupon = GoldenEggDialogs.coupons?.firstOrNull {
                it.validSeconds > 0 && (it.createTime - System.currentTimeMillis()) > 0L
            }
            if (coupon != null) {
                GoldenEggDialogs.showCouponDialog(this, coupon, true, this::quitPay)
                return
            }
        }
        val dialog = coinDialog
        if (dialog == null || !dialog.isShowing) {
            coinDialog = PayCancelDialog.show(this, payOrderInfo, CancelDialogListener(this))
        }
    }

    /**
     * The flag drives two view groups in opposite directions: the dividers, text weight and colors
     * of nameText and rankText, and the visibility of frameContainer, rootLayout and titleText.
     */
    fun setPayTypeSelected(showTrader: Boolean) {
        binding.dividerTop.setVisible(showTrader)
        binding.nameText.paint.isFakeBoldText = showTrader
        binding.nameText.setTextColor(
            resources.getColor(
                if (showTrader) {
                    R.color.black
                } else {
                    R.color.color_838388
                }, null
            )
        )
        binding.dividerBottom.setVisible(!showTrader)
        binding.rankText.paint.isFakeBoldText = !showTrader
        binding.rankText.setTextColor(
            resources.getColor(
                if (!showTrader) {
                    R.color.black
                } else {
                    R.color.color_838388
                }, null
            )
        )
        val payMethods = paymentParam.productsData.payTypeDetail?.payMethods ?: emptyList()
        // With no pay methods, the pay button stays invisible whatever the flag is.
        if (payMethods.isEmpty()) {
            binding.diamondText.makeInvisible()
        } else {
            binding.diamondText.setInvisible(showTrader)
        }
        binding.frameContainer.setInvisible(showTrader)
        binding.rootLayout.setInvisible(!showTrader)
        binding.titleText.setVisible(!showTrader)
        // A reseller-list show is reported only in the false state and only when the adapter
        // already holds traders.
        if (!showTrader) {
            if (!resellerAdapter?.traders.isNullOrEmpty()) {
                reportResellerListPage("sho\$w".stripNoiseChars())
            }
        }
    }

    /**
     * Dismisses loading and reports an outcome event with prices and the duration since
     * payStartTime. The result page opens only if the view model already holds an order id.
     */
    override fun onConnected() {
        AppLogger.info(
            "dq-\$Pay%men&tAc'tiv(ity".stripNoiseChars(),
            "pay\$ er%ror".stripNoiseChars()
        )
        loadingDialog.dismiss()
        val duration = "${System.currentTimeMillis() - payStartTime}"

        reportPayPage(
            "pay\$_pa%ge".stripNoiseChars(),
            "pay\$_pa%ge_&pay'_er(ror".stripNoiseChars(),
            paymentParam.payScene.name,
            product.fromCache.toString(),
            duration = duration,
            productType = paymentParam.productType,
            productPrice = product.originPayAmount,
            actualPrice = product.shortPayAmount,
            productId = payOrderInfo.productId,
            payMethodl1 = payOrderInfo.name,
            payMethodType = payOrderInfo.description
        )
        val orderId = viewModel.orderInfo.value?.mOderId
        if (orderId != null) {
            launchPayResult(orderId)
        }
    }

    /**
     * The message string is passed on as the result id.
     */
    override fun onMessage(s: String) {
        launchPayResult(s)
    }


    /**
     * Shows the pay_cancel toast, reports the cancel with its duration and rebinds payCallback to
     * this activity.
     */
    override fun onDisconnected() {
        AppLogger.info(
            "dq-\$Pay%men&tAc'tiv(ity".stripNoiseChars(),
            "pay\$ ca%nce&l".stripNoiseChars()
        )
        ToastUtils.show(R.string.pay_cancel)
        loadingDialog.dismiss()
        reportPayPage(
            "pay\$_pa%ge".stripNoiseChars(),
            "pay\$_pa%ge_&pay'_ca(nce)l".stripNoiseChars(),
            paymentParam.payScene.name,
            product.fromCache.toString(),
            duration = "${System.currentTimeMillis() - payStartTime}",
            productType = paymentParam.productType,
            productPrice = product.originPayAmount,
            actualPrice = product.shortPayAmount,
            productId = payOrderInfo.productId,
            payMethodl1 = payOrderInfo.name,
            payMethodType = payOrderInfo.description
        )
        payCallback?.bind(this)
    }

    /**
     * The steps share one try block, so an exception from any step is logged and the steps after
     * it are skipped. removeCallbacksAndMessages(null) drops all pending work on mainHandler.
     */
    override fun releaseResources() {
        super.releaseResources()
        try {
            loadingDialog.dismiss()
            coinDialog?.dismiss()
            payCallback?.unbind(this)
            mainHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            AppLogger.info(
                "dq-\$Pay%men&tAc'tiv(ity".stripNoiseChars(),
                "onD\$est%roy& er'ror(=".stripNoiseChars() + e
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLogger.info(
            "dq-\$Pay%men&tAc'tiv(ity".stripNoiseChars(),
            "act\$ re%sul&t r'equ(est)Cod*e=".stripNoiseChars() + requestCode +
                    ",re\$sul%tCo&de=".stripNoiseChars() + resultCode
        )
        // A 10094 result from the page opened with request 10093 closes this page without
        // reporting or forwarding.
        if (requestCode == 10093 && resultCode == 10094) {
            finish()
            return
        }
        reportPayPage(
            "pay\$_pa%ge".stripNoiseChars(),
            "pay\$_pa%ge_&act'_re(sul)t".stripNoiseChars(),
            paymentParam.payScene.name,
            product.fromCache.toString(),
            productType = paymentParam.productType,
            productId = payOrderInfo.productId,
            payMethodl1 = payOrderInfo.name,
            payMethodType = payOrderInfo.description
        )
        payCallback?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back always leaves through quitPay.
     */
    override fun onBackPressed() {
        quitPay()
    }

    /**
     * Handles back only while ReviewFlags.active is false. The flag is re-read from LocalConfig
     * with a default of true, and if it stays false the event is consumed: a first press shows the
     * exit dialog and a second press within 2000 ms finishes the page. Every other case falls
     * through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && !ReviewFlags.active) {
            ReviewFlags.active = LocalConfig.decodeBool("rev\$iew%er".stripNoiseChars(), true)
            if (!ReviewFlags.active) {
                // 间隔内再次按返回键直接关闭页面，否则弹出挽留弹窗
                if (SystemClock.elapsedRealtime() - pageDuration > doubleBackIntervalMs) {
                    pageDuration = SystemClock.elapsedRealtime()
                    showExitDialog()
                } else {
                    finish()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Runs only after a helper set browserLaunched; an empty result id is passed when no order
     * exists yet.
     */
    override fun onResume() {
        super.onResume()
        if (needResumeCheck) {
            AppLogger.info(
                "dq-\$Pay%men&tAc'tiv(ity".stripNoiseChars(),
                "sys\$tem% we&b r'esu(me".stripNoiseChars()
            )
            needResumeCheck = false
            launchPayResult(viewModel.orderInfo.value?.mOderId ?: "".stripNoiseChars())
        }

    }

    /**
     * Opens the result page with the current order id, whether or not an order exists yet.
     */
    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    fun webPay(event: ChatEventMarkerH) {
        AppLogger.info(
            "dq-\$Pay%men&tAc'tiv(ity".stripNoiseChars(),
            "web\$ pa%y e&ven't".stripNoiseChars()
        )
        launchPayResult(viewModel.orderInfo.value?.mOderId ?: "".stripNoiseChars())
    }

}
