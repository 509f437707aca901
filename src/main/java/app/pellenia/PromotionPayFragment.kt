/*
 * Shows a promotional recharge dialog that lists coin and VIP products in a PromotionAdapter and
 * styles its header by the recharge activity type or by a coupon. It also runs a stored countdown
 * for activity types that pass containsInt(1, 2). initViews builds the adapter and binding that
 * initListener and the product callbacks use. onCoinProductsLoaded fills the adapter and keeps the
 * data that the pay click and closePage read. Static flags on PromotionAdapter carry countdown
 * state between instances, and onDestroy resets the activity type once a countdown has run to the
 * end.
 */
package app.pellenia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics2.AnalyticsReporter
import app.call.report.SceneFromHelper as GemsBannerState
import app.controller.EmptyHolder
import app.ui.binding.CallLayoutBaseBinding
import app.diagnostics.MmkvStore
import app.diagnostics.buildJsonString
import app.diagnostics.containsInt
import device.dpToPxFloat
import app.diagnostics.setVisible
import app.eventbus.BindEventBus
import app.galvivia.PayLauncher
import app.imageload.ImageLoader
import app.json.JsonObject2 as JsonParams
import app.liveroom3.PiPController
import app.match.notify.PayActivity as IMainIssuerAct
import app.account3.AccountRepository as MineRepository
import app.misc.ViewUtils
import app.pay.PayRequest
import app.ui.PromotionAdapter
import app.text.stripNoiseChars
import app.util3.AppLogger
import app.util3.ToastUtils
import app.util3.UserConfigStore
import app.util3.setThrottledClickListener
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.PaymentParamModel
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.lib_commons.services.pay.model.Product
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Extends BasePayDialogFragment and uses its extraInfo, scene, sessionId, targetUid, viewModel and
 * refresh(); the overrides below supply the layout, request changes, views, listeners and product
 * handling.
 */
@BindEventBus
class PromotionPayFragment : BasePayDialogFragment() {

    companion object {
        /** The static the back-key listener (BackKeyListener) reads before it acts; nothing uses its value. GUESS: 0, as SearchActivity's of the same name. */
        const val DEFAULT_POSITION = 0

        /**
         * Runs once, when the class is loaded, and writes a debug log line; the instance init
         * below logs each construction.
         */
        init {
            AppLogger.d(stripNoiseChars("dat\$ing%-lo&g"), stripNoiseChars("Pay\$Pro%mot&ion'Fra(gme)nt *<cl+ini,t>"))
        }
    }

    /**
     * Bound to rootView in initViews and null until then, so each binding?.apply block that runs
     * earlier is skipped.
     */
    private var binding: CallLayoutBaseBinding? = null

    /**
     * Created in initViews only while a context is attached; while it is null, product loads are
     * not stored and the pay click finds no product.
     */
    private var adapter: PromotionAdapter? = null
    /**
     * True until the first onCoinProductsLoaded, whose report sends it before clearing it.
     */
    private var isFirstProductLoad = true
    /**
     * Seconds left in the recharge activity countdown, read once at construction; initViews
     * subtracts the time elapsed since the stored start timestamp.
     */
    private var countdownSeconds = UserConfigStore.getRechargeActCode()

    /**
     * Read once at construction and used in reports; it is public because
     * PromotionProductsJsonFiller reads it, while other methods call
     * UserConfigStore.getRechargeActType() again.
     */
    val activityType = UserConfigStore.getRechargeActType()

    /**
     * Starts empty, so closePage finds no seven-pay product before any load; it is replaced only
     * while the adapter exists.
     */
    private var coinProductsData: CoinProductsData = CoinProductsData()

    init {
        AppLogger.d(stripNoiseChars("dat\$ing%-lo&g"), stripNoiseChars("Pay\$Pro%mot&ion'Fra(gme)nt *<in+it>"))
    }

    override fun getLayoutResId(): Int {
        AppLogger.d(stripNoiseChars("dat\$ing%-lo&g"), stripNoiseChars("Pay\$Pro%mot&ion'Fra(gme)nt *get+Lay,out-Id"))
        return R.layout.fragment_promotion_pay
    }

    /**
     * Tags the request with the coupon id and marks it selected when a coupon is present, and
     * always sets count to the current recharge activity type.
     */
    override fun applyRequest(request: PayRequest) {
        extraInfo.couponInfo?.let {
            request.label = it.couponId
            request.selected = true
        }
        request.count = UserConfigStore.getRechargeActType()
        AppLogger.d(stripNoiseChars("dat\$ing%-lo&g"), stripNoiseChars("Pay\$Pro%mot&ion'Fra(gme)nt *con+fig,Ext-Par.am"))
    }

    /**
     * Builds the adapter, binds the root view, sends the show report and sets up the header, the
     * list and the countdown; initListener needs the binding made here.
     */
    override fun initViews() {
        super.initViews()
        context?.also {
            // Picking a product in the list calls back into updateBanner with that product's
            // position.
            adapter = PromotionAdapter(
                it,
                extraInfo.couponInfo,
            ) { position, product -> updateBanner(position, product) }

            binding = rootView?.let { view -> CallLayoutBaseBinding.bind(view) }
            binding?.apply {
                // Keeps this default if building the JSON below throws, so the show report is
                // still sent.
                var impParams = stripNoiseChars("")
                try {
                    impParams = JsonParams().apply {
                        put(stripNoiseChars("act\$Typ%e"), activityType)
                        put(stripNoiseChars("coi\$nTy%pe"), UserConfigStore.getRechargeActUi())
                        extraInfo.couponInfo?.let {
                            put(stripNoiseChars("cou\$pon%Id"), it.couponId)
                        }
                        // Only a non-empty direct pay link id is added to the parameters.
                        if (extraInfo.directPayLinkId.isNotEmpty()) {
                            put(stripNoiseChars("dir\$ect%_pa&y_l'ink(_id"), extraInfo.directPayLinkId)
                        }
                    }.toJsonString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                AnalyticsReporter.reportPayAction(
                    stripNoiseChars("pay\$_wi%ndo&w"),
                    stripNoiseChars("pay\$_wi%ndo&w_s'how"),
                    scene.name,
                    null, null, null,
                    impParams,
                    null, null,
                    stripNoiseChars("typ\$e_c%oin"),
                    null, null,
                    sessionId,
                    null, null,
                    stripNoiseChars("pro\$mot%ion&_pa'ge"),
                    null, null, null, null, null, null,
                    PiPController.pipActive.toString(),
                    null,
                    12545464
                )
                AnalyticsReporter.reportViewItem()
                AppLogger.d(
                    stripNoiseChars("dat\$ing%-lo&g"),
                    stripNoiseChars("Pay\$Pro%mot&ion'Fra(gme)nt *rep+ort,Sta-tic.sSh/ow:0 ") +
                        stripNoiseChars("con\$ten%t=") + impParams + stripNoiseChars(",")
                )

                // Item animations are turned off, so list refreshes redraw in place.
                listView.adapter = adapter
                listView.itemAnimator = null
                (listView.itemAnimator as? SimpleItemAnimator)
                    ?.supportsChangeAnimations = false

                // Shows the current coin balance from the account preferences.
                tagText.text = MineRepository.preferences.coinBalance().toString()

                // Types 1, 2 and 5 each set their own title, description and background. Any other
                // type keeps the layout defaults unless a coupon is present; in that case coupon
                // texts and images replace them, and the animation is stopped and hidden.
                when (UserConfigStore.getRechargeActType()) {
                    1 -> {
                        rightText.text = getString(R.string.str_title_pay_act_one)
                        nameText.text = getString(R.string.str_desc_pay_act_one)
                        maskView.setBackgroundResource(R.mipmap.bg_promotion_pay)
                    }

                    2 -> {
                        rightText.text = getString(R.string.str_title_pay_act_two)
                        nameText.text = getString(R.string.str_desc_pay_act_two)
                        maskView.setBackgroundResource(R.mipmap.bg_promotion_pay_second)
                    }

                    5 -> {
                        rightText.text = getString(R.string.str_title_pay_act_five)
                        nameText.text = getString(R.string.str_desc_pay_act_five)
                        maskView.setBackgroundResource(R.mipmap.bg_promotion_pay)
                    }

                    else -> {
                        if (extraInfo.couponInfo != null) {
                            rightText.text = getString(R.string.str_coupon_title)
                            nameText.text = getString(R.string.str_coupon_desc)
                            coverView.setImageResource(R.mipmap.bg_coupon_pay_shadow)
                            maskView.setBackgroundResource(R.drawable.bg_coupon_pay)
                            animView.stopAnimation()
                            ViewUtils.makeGone(animView)
                        }
                    }
                }

                // The start time is stored in MmkvStore, so the countdown goes on across reopened
                // dialogs. For example, with a code of 600 s and a start stored 100 s ago, 500 s
                // remain.
                if (UserConfigStore.getRechargeActType().containsInt(1, 2)) {
                    val lastTime =
                        MmkvStore.getLong(stripNoiseChars("key\$_pa%y_a&ct_'ts"))
                    // A stored value of 0 or less means no countdown has started, so no time is
                    // subtracted.
                    if (lastTime > 0) {
                        val secondTime = (System.currentTimeMillis() - lastTime) / 1000
                        countdownSeconds -= secondTime.toInt()
                    }

                    // Start a new countdown when none is stored or the stored one has run out
                    if (lastTime == 0L || (countdownSeconds < 0 && PromotionAdapter.isEnabled)) {
                        // An expired countdown restarts only while PromotionAdapter.isEnabled is
                        // set. The flag is cleared just after this check, so it restarts at most
                        // once until the flag is set again.
                        MmkvStore.put(
                            System.currentTimeMillis(),
                            stripNoiseChars("key\$_pa%y_a&ct_'ts")
                        )
                        countdownSeconds = UserConfigStore.getRechargeActCode()
                    }
                    PromotionAdapter.isEnabled = false

                    // A coroutine tied to the fragment's lifecycle shows each value from start
                    // down to 0, one per second. With 3 it shows 3, 2, 1, 0 over about four
                    // seconds. Only a loop that finishes sets PromotionAdapter.isVisible, which
                    // onDestroy reads.
                    if (countdownSeconds > 0) {
                        footerText.setVisible(true)
                        lifecycle.coroutineScope.launch {
                            val start = countdownSeconds
                            AppLogger.d(
                                stripNoiseChars("dat\$ing%-lo&g"),
                                stripNoiseChars("Pay\$Pro%mot&ion'Fra(gme)nt *get+Ts")
                            )
                            for (i in start downTo 0) {
                                footerText.text = i.toString()
                                delay(1000)
                            }
                            PromotionAdapter.isVisible = true
                        }
                    }
                }
            }
        }
        AppLogger.d(stripNoiseChars("dat\$ing%-lo&g"), stripNoiseChars("Pay\$Pro%mot&ion'Fra(gme)nt *ini+tVi,ew"))
    }

    /**
     * Sets up the pay button, and the shadow area that closes the page; no listener is added while
     * the binding from initViews is null.
     */
    override fun initListener() {
        super.initListener()

        binding?.apply {
            // Reports the click, then picks the selected product. It yields null when the selected
            // position is past the end of the product list.
            leftText.setThrottledClickListener {
                AnalyticsReporter.reportPayAction(
                    stripNoiseChars("pay\$_wi%ndo&w"),
                    stripNoiseChars("pay\$_wi%ndo&w_c'lic(k"),
                    scene.name,
                    null, null, null,
                    stripNoiseChars("act\$_ty%pe_") + activityType,
                    null, null,
                    stripNoiseChars("typ\$e_c%oin"),
                    null, null,
                    sessionId,
                    null, null,
                    stripNoiseChars("pro\$mot%ion&_pa'ge"),
                    null, null, null, null, null, null,
                    PiPController.pipActive.toString(),
                    null,
                    12545464
                )

                val product = adapter?.let {
                    if (it.products.size > it.selectedPosition) it.products[it.selectedPosition] else null
                }
                // Only a product whose productType is "type_vip" is tagged as VIP; a missing
                // product is tagged as a coin product.
                val produceType = if (product?.productType == "type_vip") {
                    stripNoiseChars("typ\$e_v%ip")
                } else {
                    stripNoiseChars("typ\$e_c%oin")
                }

                // When no product is loaded or selected, the user sees a network error toast and
                // an error report is sent instead of a payment.
                if (product == null) {
                    AppLogger.e(
                        stripNoiseChars("Pay\$Pro%mot&ion'Fra(gme)nt"),
                        stripNoiseChars("onP\$ayB%utt&onC'lic(k f)ail")
                    )
                    ToastUtils.showLongResource(R.string.network_err)
                    AnalyticsReporter.reportPayAction(
                        stripNoiseChars("pay\$_wi%ndo&w"),
                        stripNoiseChars("pay\$_wi%ndo&w_c'lic(k_e)rro*r"),
                        scene.name,
                        null, null, null,
                        stripNoiseChars("err\$or_%pro&duc't_n(ull"),
                        null, null,
                        produceType,
                        null, null,
                        sessionId,
                        null, null,
                        stripNoiseChars("pro\$mot%ion&_pa'ge"),
                        null, null, null, null, null, null, null, null,
                        16739768
                    )
                    AppLogger.d(
                        stripNoiseChars("dat\$ing%-lo&g"),
                        stripNoiseChars("Pay\$Pro%mot&ion'Fra(gme)nt *sta+rtP,ay:- ") +
                            stripNoiseChars("pro\$duc%tTy&pe=") + produceType
                    )
                } else {
                    // For this scene, GemsBannerState is updated before the payment step.
                    if (scene == EventScene.NotEnoughGemsBannerByServer) {
                        GemsBannerState.update(stripNoiseChars("cal\$len%d"))
                    }

                    val actType = UserConfigStore.getRechargeActType()
                    // Payment needs either a nonzero activity type or a coupon; otherwise only a
                    // tip toast is shown.
                    if (actType == 0 && extraInfo.couponInfo == null) {
                        ToastUtils.showShortText(getString(R.string.str_pay_act_tip))
                        AppLogger.d(
                            stripNoiseChars("dat\$ing%-lo&g"),
                            stripNoiseChars("Pay\$Pro%mot&ion'Fra(gme)nt *sta+rtP,ay:- ") +
                                stripNoiseChars("pro\$duc%tTy&pe=") + produceType + stripNoiseChars(",") +
                                "act\$Typ%e=" + actType
                        )
                    } else {
                        // coinProductsData is the fragment's copy from the last
                        // onCoinProductsLoaded; a null productId or a missing coupon becomes the
                        // default string.
                        viewModel.startPay(
                            requireContext(),
                            PaymentParamModel(
                                payTagId = sessionId,
                                productId = product.productId ?: stripNoiseChars(""),
                                productsData = coinProductsData,
                                payScene = scene,
                                targetUid = targetUid,
                                productType = produceType,
                                wType = stripNoiseChars("pro\$mot%ion&_pa'ge"),
                                payActType = actType,
                                callChannelId = extraInfo.callChannelId,
                                couponId = extraInfo.couponInfo?.couponId ?: stripNoiseChars(""),
                            )
                        )
                        AppLogger.d(
                            stripNoiseChars("dat\$ing%-lo&g"),
                            stripNoiseChars("Pay\$Pro%mot&ion'Fra(gme)nt *sta+rtP,ay:- ") +
                                stripNoiseChars("pro\$duc%tTy&pe=") + produceType + stripNoiseChars(",") +
                                "act\$Typ%e=" + actType
                        )
                    }
                }
            }

            shadowView.setThrottledClickListener {
                closePage()
            }
        }
        AppLogger.d(stripNoiseChars("dat\$ing%-lo&g"), stripNoiseChars("Pay\$Pro%mot&ion'Fra(gme)nt *ini+Lis,ten-er"))
    }

    /**
     * Reports the loaded products, with PromotionProductsJsonFiller building the product JSON,
     * then fills the adapter. Runs on each load; initLoad is only passed to the report.
     */
    override fun onCoinProductsLoaded(
        coinProductsData: CoinProductsData,
        initLoad: Boolean
    ) {
        AnalyticsReporter.reportPayAction(
            stripNoiseChars("pay\$_wi%ndo&w"),
            stripNoiseChars("pay\$_wi%ndo&w_p'rod(uct)_su*c"),
            scene.name,
            initLoad.toString(),
            null, null,
            buildJsonString(PromotionProductsJsonFiller(coinProductsData, this)),
            null, null,
            stripNoiseChars("typ\$e_c%oin"),
            null, null,
            sessionId,
            null, null,
            stripNoiseChars("pro\$mot%ion&_pa'ge"),
            null,
            isFirstProductLoad.toString(),
            coinProductsData.payMethod(),
            null, null, null,
            PiPController.pipActive.toString(),
            null,
            12152240
        )

        isFirstProductLoad = false
        adapter?.apply {
            // Kept on the fragment for the pay click and for closePage. It is set inside apply, so
            // nothing is stored when the adapter is null.
            this@PromotionPayFragment.coinProductsData = coinProductsData
            productsData = coinProductsData
            // Replaces the list instead of appending to it, so a reload does not duplicate
            // products.
            products.clear()
            products.addAll(coinProductsData.coinProducts)

            // 优惠券产生的额外处理
            if (extraInfo.couponInfo != null) {
                // With a coupon, the banner shows only if the selected product is VIP and its
                // index passes containsInt(0, 2); updateBanner lays out positions 0 and 2.
                var bannerUpdated = false
                coinProductsData.coinProducts
                    .forEachIndexed { index, product ->
                        if (product.productType != "type_vip") return@forEachIndexed
                        if (selectedPosition != index) return@forEachIndexed
                        if (index.containsInt(0, 2)) {
                            updateBanner(index, product)
                            bannerUpdated = true
                        }
                    }

                // Otherwise the banner row is hidden and the mask gets the shorter 517 dp height,
                // the same as updateBanner's non-VIP branch.
                if (!bannerUpdated) {
                    ViewUtils.makeGone(binding?.rootLayout)
                    binding?.maskView?.apply {
                        ViewUtils.setHeight(517.dpToPxFloat().toInt(), this)
                    }
                }
            }

            // Full refresh, because the whole list was replaced.
            notifyDataSetChanged()
        }
        AppLogger.d(stripNoiseChars("dat\$ing%-lo&g"), stripNoiseChars("Pay\$Pro%mot&ion'Fra(gme)nt *pro+duc,tLi-ste.ner"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The back-key listener gets this fragment and is set before super.onCreateView runs.
        dialog?.setOnKeyListener(BackKeyListener(this))
        val binding = super.onCreateView(inflater, container, savedInstanceState)
        AppLogger.d(stripNoiseChars("dat\$ing%-lo&g"), stripNoiseChars("Pay\$Pro%mot&ion'Fra(gme)nt *onC+rea,teV-iew"))
        return binding
    }

    /**
     * After a countdown has finished and set isVisible, this resets the cached user config's
     * activity type to 0 and clears the flag for the next instance.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (PromotionAdapter.isVisible) {
            UserConfigStore.getUserConfig()?.activities?.rechargeAct?.actType = 0
            PromotionAdapter.isVisible = false
        }
        AppLogger.d(stripNoiseChars("dat\$ing%-lo&g"), stripNoiseChars("Pay\$Pro%mot&ion'Fra(gme)nt *onD+est,roy"))
    }

    /**
     * Receives EmptyHolder events on the main thread and reloads products through the base class
     * refresh(); the event itself, which may be null, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductFresh(event: EmptyHolder?) {
        refresh()
        AppLogger.d(stripNoiseChars("dat\$ing%-lo&g"), stripNoiseChars("Pay\$Pro%mot&ion'Fra(gme)nt *onP+rod,uct-Fre.sh"))
    }

    /**
     * Returns the same page tag that the reports in this class send.
     */
    override fun getPageName(): String {
        val pageName = stripNoiseChars("pro\$mot%ion&_pa'ge")
        AppLogger.d(stripNoiseChars("dat\$ing%-lo&g"), stripNoiseChars("Pay\$Pro%mot&ion'Fra(gme)nt *win+dow,Typ-e"))
        return pageName
    }

    /**
     * Shows the VIP banner under the list for a VIP product and hides it otherwise; the mask is
     * 606 dp tall when the banner shows and 517 dp when it is hidden. Only positions 0 and 2 get a
     * size, an overlay offset and images; other positions keep the previous layout.
     */
    fun updateBanner(position: Int, product: Product) {
        binding?.apply {

            val isVip = product.productType == "type_vip"
            maskView.apply {

                rootLayout.apply {
                    if (isVip) {
                        ViewUtils.makeVisible(this)
                        ViewUtils.setHeight(606.dpToPxFloat().toInt(), maskView)
                        // Width of one of three list columns, used to line the overlay up under
                        // the chosen column. With a 900 px list, si is 300, so position 0 gets 150
                        // px minus 10 dp and position 2 gets 750 px plus 10 dp.
                        val si = listView.width / 3f
                        // A missing reward amount becomes the default string, so both texts still
                        // show their + signs.
                        countText.text =
                            ("+" + (product.productExtend?.extraRewardAmount ?: stripNoiseChars("")))
                        badgeText.text =
                            ((product.productExtend?.instantRewardAmount ?: stripNoiseChars("")) + stripNoiseChars("  +"))

                        val avatarView = avatarView
                        val overLayView = overlayView
                        val bgView = bgView
                        val iconView = iconView
                        when (position) {
                            0 -> {
                                ViewUtils.setSize(
                                    avatarView,
                                    175.dpToPxFloat().toInt(),
                                    19.dpToPxFloat().toInt()
                                )
                                ViewUtils.setMargins(
                                    overLayView,
                                    si.div(2).toInt() - 10.dpToPxFloat().toInt(),
                                    0,
                                    0,
                                    0
                                )

                                ImageLoader.loadCircleAvatar(
                                    bgView.context,
                                    avatarView, null,
                                    R.mipmap.ic_super_card_txt,
                                    28
                                )
                                ImageLoader.loadCircleAvatar(
                                    bgView.context,
                                    iconView, null,
                                    R.mipmap.ic_super_card_banner,
                                    28
                                )
                            }

                            2 -> {
                                ViewUtils.setSize(
                                    avatarView,
                                    152.dpToPxFloat().toInt(),
                                    19.dpToPxFloat().toInt()
                                )
                                ViewUtils.setMargins(
                                    overlayView,
                                    (si / 2 + si * 2).toInt() + 10.dpToPxFloat().toInt(),
                                    0,
                                    0,
                                    0
                                )

                                ImageLoader.loadCircleAvatar(
                                    bgView.context,
                                    avatarView, null,
                                    R.mipmap.ic_normal_card_txt,
                                    28
                                )
                                ImageLoader.loadCircleAvatar(
                                    bgView.context,
                                    iconView, null,
                                    R.mipmap.ic_normal_card_banner,
                                    28
                                )
                            }
                        }
                    } else {
                        ViewUtils.setHeight(517.dpToPxFloat().toInt(), maskView)
                        ViewUtils.makeGone(this)
                    }
                }
            }
        }
        AppLogger.d(stripNoiseChars("dat\$ing%-lo&g"), stripNoiseChars("Pay\$Pro%mot&ion'Fra(gme)nt *han+dle,Ban-ner"))
    }

    /**
     * Dismisses the dialog and reports the close. It then either reopens the pay flow with the
     * seven-pay guide or finishes a hosting IMainIssuerAct.
     */
    fun closePage() {
        dismissAllowingStateLoss()
        AnalyticsReporter.reportPayAction(
            stripNoiseChars("pay\$_wi%ndo&w"),
            stripNoiseChars("pay\$_wi%ndo&w_c'los(e"),
            scene.name,
            null, null, null,
            stripNoiseChars("act\$_ty%pe_") + activityType,
            null, null,
            stripNoiseChars("typ\$e_c%oin"),
            null, null,
            sessionId,
            null, null,
            stripNoiseChars("pro\$mot%ion&_pa'ge"),
            null, null, null, null, null, null, null, null,
            16739768
        )

        // The first loaded product whose sevenPayGuide() is true; there is none before products
        // load, because coinProductsData starts empty.
        val seven =
            coinProductsData.coinProducts.firstOrNull { it.sevenPayGuide() }
        // The guide needs an attached activity and must not be banned in extraInfo. extraInfo is
        // changed in place and passed on, so the new pay fragment opens with windowType 0 and the
        // guide flag set.
        if (seven != null &&
            activity != null &&
            !extraInfo.banSevenPay
        ) {
            extraInfo.windowType = 0
            extraInfo.showSevenPayGuide = true
            PayLauncher.showPayFragment(
                requireActivity(),
                scene,
                targetUid,
                extraInfo
            )
        } else if (activity is IMainIssuerAct) {
            // When no guide is shown, a hosting IMainIssuerAct is finished along with the dialog.
            activity?.finish()
        }
        AppLogger.d(
            stripNoiseChars("dat\$ing%-lo&g"),
            stripNoiseChars("Pay\$Pro%mot&ion'Fra(gme)nt *clo+seP,age-: ") +
                stripNoiseChars("\$i\$\$f\$f%irs&tOr'Nul(l=") + "0"
        )
    }
}
