/*
 * Shows a coin and VIP purchase dialog. It picks its headline, subtitle and header from the
 * EventScene, the VIP state and the target user, lists products through PayProductAdapter, and
 * starts a payment for the selected row. initViews binds the layout, builds the adapter and texts
 * and reports the window being shown. initData wires the close, submit and promotion-icon clicks,
 * and onCoinProductsLoaded fills the list, the VIP banner and the buy button. coinData is the
 * state these paths share: the submit click passes it into PaymentParamModel, and sp, which runs
 * on the close arrow and the back key, searches it for a guide product and may reopen the dialog
 * instead of only closing it.
 */
package app.pellenia

import app.match.notify.PayActivity
import app.view.DispatchingListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.coroutineScope
import app.ui.binding.PayBaseBinding
import app.util3.AppLogger
import app.util3.CountDownHelper
import app.util3.DensityUtils
import app.util3.ToastUtils
import app.util3.UserConfigStore
import app.event2.BlueDiamondEventHub
import app.event2.CoinChangeEvent
import app.event2.CouponEvent
import app.call.report.SceneFromHelper
import app.account3.AccountRepository
import app.account3.UserRepository
import app.avatar3.RemoteConfig2
import app.diagnostics.buildJsonString
import app.diagnostics.dpToPxFloat
import app.diagnostics.formatDuration
import app.diagnostics.isAnyOf
import app.diagnostics.setVisible
import app.misc.makeGone
import app.misc.makeInvisible
import app.misc.makeVisible
import app.misc.setMargins
import app.misc.setSize
import app.imageload.ImageLoader
import app.prefs.AppPreferences as ChatPriceStore
import app.prefs.AppPreferences as MiscPrefs
import app.eventbus.BindEventBus
import app.eventbus.EventBus as EventBusUtil
import app.liveroom3.PiPController
import app.analytics.EventLogger
import app.analytics2.AnalyticsReporter
import analytics.sender.EventSender
import app.anim.DisplayInfo
import app.galvivia.PayLauncher
import app.span.SpannedTextBuilder
import app.controller.EmptyHolder
import app.pay.PayRequest
import app.strings.fixed
import upload.ChatViewUtils
import upload.PayProductCache
import upload.PayUtils
import ui.util.ViewAnimations
import unnamed.ChatHelperUtils
import fha.b5
import fha.dq_2
import org.greenrobot.eventbus.Subscribe as gJ
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.PayDialogLayoutBean
import chat.beltevik.videocall.lib_commons.model.PaymentParamModel
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.lib_commons.services.pay.model.Product
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class PayFragment : BasePayDialogFragment() {

    /**
     * resumeCount is a process-wide counter shared by every instance. onActivityReady raises it,
     * and onDestroy sends its current value in a CouponEvent.
     */
    companion object {
        @JvmField var resumeCount = 0

        /** resumeCount under the name logout resets it by. */
        var showCount: Int
            get() = resumeCount
            set(value) { resumeCount = value }
    }

    /**
     * The last product response. It stays null until onCoinProductsLoaded runs, and the submit
     * click passes it to PaymentParamModel even while it is null.
     */
    private var coinData: CoinProductsData? = null
    /**
     * Created in initViews. Every later use goes through ?., so calls made before initViews do
     * nothing.
     */
    @JvmField var productAdapter: PayProductAdapter? = null
    /**
     * Bound from rootView in initViews. If rootView is null, this stays null and every binding?.
     * block in the class is skipped.
     */
    private var binding: PayBaseBinding? = null

    /**
     * initViews fills this with four lines and liveDescList with five, but only when context is
     * non-null. The header title then takes one line from one of the lists at random.
     */
    private val descList = ArrayList<String>()
    private val liveDescList = ArrayList<String>()

    /**
     * Only the first onCoinProductsLoaded report sends "true" for this flag. After that report it
     * is set to false.
     */
    private var firstLoad = true

    /**
     * A negative gems value hides the icon, title and subtitle with makeInvisible, so their layout
     * space is kept. Both texts are still written either way, so gems = -1 leaves "-1" in the
     * hidden subtitle.
     */
    fun setGemBalance(gems: Int, gemsDesc: String) {
        binding?.run {
            val icon = itemIcon
            val title = itemTitle
            val subtitle = itemSubtitle
            if (gems < 0) {
                subtitle.makeInvisible()
                title.makeInvisible()
                icon.makeInvisible()
            } else {
                subtitle.makeVisible()
                title.makeVisible()
                icon.makeVisible()
            }
            title.text = gemsDesc
            subtitle.text = gems.toString()
        }
    }

    override fun getLayoutResId(): Int = layoutId

    /**
     * Property initializers run in the constructor, so getLayoutResId returns fragment_pay even
     * though it is declared below the getter.
     */
    private val layoutId = R.layout.fragment_pay

    /**
     * The literal passed to fixed here is the same one used as the page value in the pay reports
     * and as from in PaymentParamModel.
     */
    override fun getPageName(): String = fixed("coi\$n_p%age")

    override fun onActivityReady() {
        super.onActivityReady()
        // Each instance adds one to the shared counter every time the base class calls
        // onActivityReady.
        resumeCount++
    }


    /**
     * The steps run in this order: bind, load the description lists, adjust the dim flag, report,
     * set up the adapter, write the scene texts, apply the non-VIP overrides, fill the header,
     * apply the review-mode override, show the promo icon, start the countdown and show the blue
     * diamond. The later text steps overwrite the earlier ones.
     */
    override fun initViews() {
        super.initViews()
        val bd = rootView?.let { PayBaseBinding.bind(it) }
        binding = bd
        val context = context
        if (context != null) {
            descList.add(context.getString(R.string.pay_dec_1))
            descList.add(context.getString(R.string.pay_dec_2))
            descList.add(context.getString(R.string.pay_dec_3))
            descList.add(context.getString(R.string.pay_dec_4))
            liveDescList.add(context.getString(R.string.pay_live_dec_1))
            liveDescList.add(context.getString(R.string.pay_live_dec_2))
            liveDescList.add(context.getString(R.string.pay_live_dec_3))
            liveDescList.add(context.getString(R.string.pay_live_dec_4))
            liveDescList.add(context.getString(R.string.pay_live_dec_5))
        }
        if ((scene.sceneCode == EventScene.LiveRoomPay.sceneCode || scene.sceneCode == EventScene.PartyPartOpen.sceneCode)) {
            // Half-height pay panels leave the content behind them undimmed
            super.getDialog()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Reports the window as shown. The JSON extra carries the direct pay link id only when
        // extraInfo.directPayLinkId is non-empty, and the PiP state is sent as a "true"/"false"
        // string.
        AnalyticsReporter.reportPayAction(
            fixed("pay\$_wi%ndo&w"),
            fixed("pay\$_wi%ndo&w_s'how"),
            scene.name,
            null, null, null,
            buildJsonString {
                if (extraInfo.directPayLinkId.isNotEmpty()) {
                    addProperty(fixed("dir\$ect%_pa&y_l'ink(_id"), extraInfo.directPayLinkId)
                }
            },
            null, null,
            fixed("typ\$e_c%oin"),
            null, null,
            sessionId,
            null, null,
            fixed("coi\$n_p%age"),
            null, null, null, null, null, null,
            PiPController.pipActive.toString(),
            null,
            12545464
        )
        AnalyticsReporter.reportViewItem()
        // The adapter starts with layoutResId 0 and no data. The rows arrive later through
        // setNewData in onCoinProductsLoaded.
        productAdapter = PayProductAdapter(0, null)
        // Starts on the first row. setNewData may move it to a previously paid product.
        productAdapter?.selectedPos = 0
        // eG receives 0 with the plain item layout and 1 with the first-pay layout. bs chooses the
        // first-pay background when itemViewType is 1.
        productAdapter?.eG(0, R.layout.item_sugar_pay)
        productAdapter?.eG(1, R.layout.item_sugar_first_pay)
        // Both icon tables are lateinit and are read in bs. They must be assigned before any row
        // binds, or the read throws UninitializedPropertyAccessException.
        productAdapter?.gemIcons = PayProductCache.gemIcons()
        productAdapter?.vipCardIcons = PayProductCache.vipCoinIcons()
        binding?.itemList?.setAdapter(productAdapter)

        binding?.apply {
            // Read once. Most scene branches pass this value to setGemBalance as the gem count.
            // RandomMatch and PartyPartOpen do not call setGemBalance, so their balance row keeps
            // its layout state.
            val latestCallTimeMs = AccountRepository.preferences.getLatestCallTimeMs()
            val gemsDesc = getString(R.string.my_gem)
            // Writes the title and subtitle for each scene. Any scene not listed falls into the
            // common texts.
            when (scene) {
                EventScene.CallVideo, EventScene.ChatVideo -> {
                    totalText.text = getString(R.string.pay_coin_title)
                    // When price is negative, the subtitle keeps its layout text. For example,
                    // price 30 fills pay_alert_video_call with "30".
                    if (price >= 0) {
                        discountText.text =
                            getString(R.string.pay_alert_video_call, price.toString())
                    }
                    setGemBalance(latestCallTimeMs, gemsDesc)
                }

                EventScene.CallAudio, EventScene.ChatAudio, EventScene.InfoVideo -> {
                    totalText.text = getString(R.string.pay_coin_title)
                    if (price >= 0) {
                        discountText.text =
                            getString(R.string.pay_alert_audio_call, price.toString())
                    }
                    setGemBalance(latestCallTimeMs, gemsDesc)
                }

                EventScene.UnlockPicGem -> {
                    totalText.text = getString(R.string.pay_coin_title)
                    if (price >= 0) {
                        discountText.text = getString(
                            R.string.pay_alert_private_album,
                            price.toString()
                        )
                    }
                    setGemBalance(latestCallTimeMs, gemsDesc)
                }

                // The server-banner scene uses fixed texts and ignores price.
                EventScene.NotEnoughGemsBannerByServer -> {
                    totalText.text = getString(R.string.not_enough_gems_banner_by_server_title)
                    discountText.text =
                        getString(R.string.not_enough_gems_banner_by_server_sub_title)
                    setGemBalance(latestCallTimeMs, gemsDesc)
                }

                EventScene.FreeCall -> {
                    totalText.text = getString(R.string.pay_free_coin_title)
                    discountText.text = getString(R.string.pay_alert_free_call)
                    setGemBalance(latestCallTimeMs, gemsDesc)
                }

                // Only this branch and PartyPartOpen leave setGemBalance uncalled.
                EventScene.RandomMatch -> {
                    totalText.text = getString(R.string.random_match_coin_recharge)
                    discountText.text = getString(R.string.pay_coin_random_match_subtitle)
                }

                // Hides the subtitle entirely instead of writing a text into it.
                EventScene.PartyPartOpen -> {
                    totalText.text = getString(R.string.pay_part_open_title)
                    discountText.makeGone()
                }

                //送礼
                EventScene.LiveRoomSendGift, EventScene.IMSendGift, EventScene.CallVideoSendGift, EventScene.PrivateRoomSendGift -> {
                    // Each of the four gift scenes shares one title and hides the subtitle.
                    totalText.text = getString(R.string.gift_coin_recharge)
                    discountText.makeGone()
                    setGemBalance(latestCallTimeMs, gemsDesc)
                }

                //选择视频通话或者语音通话
                EventScene.VideoChoose -> {
                    totalText.text = getString(R.string.pay_video_chose_title)
                    discountText.text = getString(R.string.pay_video_chose_subtitle)
                    setGemBalance(latestCallTimeMs, gemsDesc)
                }

                else -> {
                    totalText.text = getString(R.string.pay_coin_comm_title)
                    discountText.text = getString(R.string.pay_coin_comm_subtitle)
                    setGemBalance(latestCallTimeMs, gemsDesc)
                }
            }
            // For users without VIP, this second pass replaces the titles written above. Unlike
            // the first pass, it does not check price >= 0 before formatting it into the subtitle.
            if (!AccountRepository.isVip()) {
                when (scene) {
                    EventScene.InfoVideo, EventScene.CallVideo, EventScene.ChatVideo,
                    EventScene.RecordVideo, EventScene.FriendFollow, EventScene.FriendFollowMe,
                    EventScene.Guest, EventScene.FakeCall -> {
                        binding?.totalText?.text = getString(R.string.pay_call_title)
                        binding?.discountText?.text =
                            getString(R.string.pay_video_subtitle, price.toString())
                    }

                    EventScene.CallAudio, EventScene.ChatAudio, EventScene.RecordAudio -> {
                        binding?.totalText?.text = getString(R.string.pay_call_title)
                        binding?.discountText?.text =
                            getString(R.string.pay_audio_subtitle, price.toString())
                    }

                    // Message scenes take their price from ChatPriceStore.messagePrice(). That
                    // local price shadows the fragment's price and is inserted with String.format.
                    EventScene.ChatSecGems, EventScene.InfoGreeting -> {
                        binding?.totalText?.text = getString(R.string.pay_msg_title)
                        val price = ChatPriceStore.messagePrice()
                        binding?.discountText?.text = String.format(
                            ChatViewUtils.getString2(R.string.pay_msg_subtitle),
                            price
                        )
                    }

                    else -> {}
                }
            }
            // The first matching condition gives null. A cached user is looked up only when
            // targetUid is non-empty, recording is enabled, the scene is neither RandomMatch nor
            // PartyPartOpen, and review mode is off. That lookup can itself return null.
            val targetInfo = when {
                targetUid.isEmpty() -> null
                !RemoteConfig2.recordingEnabled -> null
                scene == EventScene.RandomMatch -> null
                scene == EventScene.PartyPartOpen -> null
                ChatHelperUtils.isReviewMode() -> null
                else -> {
                    UserRepository.getCachedUser(targetUid)
                }
            }
            // With a target user, the header row replaces the price layout.
            if (targetInfo != null) {
                priceLayout.makeGone()
                headerRoot.makeVisible()
                // The header text is chosen in priority order: the free-IM-exhausted text, then
                // meetMatchFinishText, then a random description line.
                headerTitle.text = if (extraInfo.isFreeImExhaust) {
                    getString(R.string.pay_free_im_exhaust)
                } else if (extraInfo.isPayFromMeetMatchFinish) {
                    meetMatchFinishText
                } else {
                    // If the chosen list is empty (context was null in initViews), (0 until
                    // 0).random() throws NoSuchElementException. runCatching turns that into the
                    // fallback value.
                    runCatching {
                        when {
                            scene == EventScene.LiveWall || scene == EventScene.LiveRoomPay -> liveDescList[(0 until liveDescList.size).random()]
                            // A PhotoWallVideo target whose cached user is live also draws from
                            // the live list.
                            scene == EventScene.PhotoWallVideo && UserRepository.getCachedUser(
                                targetUid
                            )?.isLivingStatus == true -> {
                                liveDescList[(0 until liveDescList.size).random()]
                            }
                            else -> descList[(0 until descList.size).random()]
                        }
                    }.getOrElse { fixed("") }
                }
                ImageLoader.loadAvatar(
                    this@PayFragment.requireContext(),
                    headerIcon,
                    targetInfo.avatarUrl
                )
            }
            // This is applied last, so in review mode these texts win over every scene and VIP
            // text above.
            if (ChatHelperUtils.isReviewMode()) {
                totalText.text = getString(R.string.str_reviewer_gems)
                discountText.text = getString(R.string.str_reviewer_gems_desc)
                headerTitle.text = getString(R.string.str_reviewer_gems_desc)
            }
        }
        binding?.run {
            // With no item animator, rebinds and selection changes redraw without change
            // animations.
            itemList.itemAnimator = null
            // The promo icon appears only on the MeGems scene when rechargeActType is 1 or 2. Type
            // 1 uses the first banner and type 2 uses the second.
            if (UserConfigStore.rechargeActType.isAnyOf(1, 2) && scene == EventScene.MeGems){
                infoIcon.setVisible(true)
                infoIcon.setImageResource(
                    if (UserConfigStore.rechargeActType == 1){
                        R.mipmap.ic_promotion_pay_banner
                    }else{
                        R.mipmap.ic_promotion_pay_banner_second
                    }
                )
            }
        }
        // Each countdown tick writes the remaining time into productAdapter.selectedCountView. bs
        // points that at the low-pay row's count label, and while it is null the ticks write
        // nothing.
        val lowPayRemainingSec = UserConfigStore.lowPayRemainingSec
        if (lowPayRemainingSec > 0) {
            CountDownHelper.countDown(lowPayRemainingSec, lifecycle.coroutineScope, { countDownSec: Int ->
                productAdapter?.selectedCountView?.text =
                    formatDuration(countDownSec)
            })
        }
        // The blue diamond block needs both a root view and the hub's showing flag.
        if (rootView != null &&
            BlueDiamondEventHub.blueDiamondShowing
        ) {
            AppLogger.info(fixed("Pay\$Fra%gme&nt"), fixed("sho\$wBl%ueD&iam'ond(Ent)er"))
            val blueDiamondLayout =
                rootView?.findViewById<ConstraintLayout>(R.id.blueDiamondLayout)
            val tvDiamond = rootView?.findViewById<TextView>(R.id.tvDiamond)
            blueDiamondLayout.makeVisible()
            // Reports the diamond entry as shown before its click handler is attached.
            reportDiamondClicked(action = fixed("sho\$w"))
            ViewAnimations.setOnSingleClick(
                blueDiamondLayout,
                PayFragmentClickHandler(this)
            )
            // The coin balance for tvDiamond loads on the Main dispatcher in the scope from
            // viewLifecycleScope. If that scope is null, nothing loads.
            ChatHelperUtils.viewLifecycleScope(this)?.launch(Dispatchers.Main) {
                PayBalanceLoader(tvDiamond).loadCoin()
            }
        }
    }

    /**
     * Builds one EventLogger with a single action parameter and sends it through EventSender. It
     * is used for the diamond show event.
     */
    private fun reportDiamondClicked(
        action: String
    ){
        val event = EventLogger(fixed("pay\$_pa%ge_&blu'e_g(ems"))
        event.addParam(fixed("eve\$nt_%act&ion"), action)
        EventSender.reportEvent(event)
    }



    /**
     * Header title used when extraInfo.isPayFromMeetMatchFinish is set. As a property initializer,
     * it is ready before initViews reads it.
     */
    private val meetMatchFinishText =
        fixed("I w\$ant% to& ke'ep (cha)tti*ng +wit,h y-ou,. ca/ll 0me 1bab2y\uD83D\uDE193\uD83D\uDE19")

    /**
     * Every hookup goes through ?. on binding or productAdapter, so nothing is wired if initViews
     * left them null.
     */
    override fun initData() {
        super.initData()
        // The close arrow reports a close action and then goes through sp. sp decides between
        // closing and reopening with the guide.
        binding?.arrowImage?.let {
            ViewAnimations.setOnSingleClick(it) {
                AnalyticsReporter.reportPayAction(
                    fixed("pay\$_wi%ndo&w"),
                    fixed("pay\$_wi%ndo&w_c'los(e"),
                    scene.name,
                    null, null, null, null, null, null,
                    fixed("typ\$e_c%oin"),
                    null, null,
                    sessionId,
                    null, null,
                    fixed("coi\$n_p%age"),
                    null, null, null, null, null, null, null, null,
                    16739832
                )
                sp()
            }
        }
        productAdapter?.cY = DispatchingListener(this, 2)
        // Submit logs the user level, sends an EventLogger event, works out the selected product
        // and its pay type, reports the click, and then either fails or starts the payment.
        binding?.submitButton?.let {
            ViewAnimations.setOnSingleClick(it) {
                AppLogger.info(
                    fixed("Pay\$Fra%gme&nt"),
                    fixed("use\$rLe%vel& = ") + AccountRepository.currentUserInfo?.safeLevel
                )
                EventSender.reportEvent(EventLogger(fixed("add\$_to%_ca&rt")))
                // getOrNull gives null when the list is empty or selectedPos is past its end. That
                // null leads to the error branch below.
                val product = productAdapter?.let { adapter ->
                    adapter.ha.getOrNull(adapter.selectedPos)?.product
                }
                // The productType is compared to "type_vip" to pick one of two fixed literals. A
                // null product falls into the second literal.
                val payType = fixed(if (product?.productType == "type_vip") "typ\$e_v%ip" else "typ\$e_c%oin")
                AnalyticsReporter.reportPayAction(
                    fixed("pay\$_wi%ndo&w"),
                    fixed("pay\$_wi%ndo&w_c'lic(k"),
                    scene.name,
                    null, null, null, null, null, null,
                    payType,
                    null, null,
                    sessionId,
                    null, null,
                    fixed("coi\$n_p%age"),
                    null, null, null, null, null, null,
                    PiPController.pipActive.toString(),
                    null,
                    12545528
                )
                // With no product, the user sees the network error toast and an error report is
                // sent. No payment starts.
                if (product == null) {
                    AppLogger.e(fixed("Pay\$Fra%gme&nt"), fixed("onP\$ayB%utt&onC'lic(k f)ail"))
                    ToastUtils.showShortRes(R.string.network_err)
                    AnalyticsReporter.reportPayAction(
                        fixed("pay\$_wi%ndo&w"),
                        fixed("pay\$_wi%ndo&w_c'lic(k_e)rro*r"),
                        scene.name,
                        null, null, null,
                        fixed("err\$or_%pro&duc't_n(ull"),
                        null, null,
                        payType,
                        null, null,
                        sessionId,
                        null, null,
                        fixed("coi\$n_p%age"),
                        null, null, null, null, null, null, null, null,
                        16739768
                    )
                } else {
                    requireContext()
                    AccountRepository.currentUserInfo?.isPayPhoneCheckComplete
                    // preparePay runs before startPay. For NotEnoughGemsBannerByServer, the scene
                    // source is updated first as well.
                    PayUtils.preparePay()
                    if (scene == EventScene.NotEnoughGemsBannerByServer) {
                        SceneFromHelper.updateFrom(fixed("cal\$len%d"))
                    }
                    // A null productId is replaced with fixed(""). coinData may still be null here
                    // if no products have loaded.
                    payViewModel.startPay(
                        requireContext(),
                        PaymentParamModel(
                            sessionId,
                            product.productId ?: fixed(""),
                            coinData,
                            scene,
                            targetUid,
                            payType = payType,
                            from = fixed("coi\$n_p%age"),
                            callChannelId = extraInfo.callChannelId
                        )
                    )
                }
            }
        }
        // With rechargeActType 0, only a tip toast is shown. Any other value marks extraInfo for
        // direct activity payment with that window type, closes this dialog and reopens the pay
        // fragment through PayLauncher with the same extraInfo, using the activity captured by
        // let.
        binding?.run {
            infoIcon.let {
                ViewAnimations.setOnSingleClick(it) {
                    activity?.let {
                        val rechargeActType = UserConfigStore.rechargeActType
                        if (rechargeActType == 0){
                            ToastUtils.showShortText(getString(R.string.str_pay_act_tip))
                        }else{
                            extraInfo.directPayAct = true
                            extraInfo.windowType = rechargeActType
                            //直接打开活动支付界面
                            dismissAllowingStateLoss()
                            PayLauncher.showPayFragment(
                                it, scene, targetUid, extraInfo
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports the load result, stores the response, fills the adapter, shows or hides the VIP
     * banner and refreshes the buy button, in that order.
     */
    override fun onCoinProductsLoaded(response: CoinProductsData, success: Boolean) {
        // Becomes true if any product reports isLowPayType().
        var lowPayType = false
        for (item in response.coinProducts) {
            if (item.isLowPayType()) lowPayType = true
        }
        AnalyticsReporter.reportPayAction(
            fixed("pay\$_wi%ndo&w"),
            fixed("pay\$_wi%ndo&w_p'rod(uct)_su*c"),
            scene.name,
            success.toString(),
            null, null,
            buildJsonString {
                // Only non-empty cardType values are kept. For example, cardTypes "a", "" and "b"
                // are reported as "a,b", and the property is left out when none remain.
                val currentVipidList = response.coinProducts.mapNotNull {
                    if (it.cardType.isNotEmpty()) return@mapNotNull it.cardType
                    null
                }
                if (currentVipidList.isNotEmpty()) {
                    addProperty(
                        fixed("vip\$_ca%rd_&typ'e"),
                        currentVipidList.joinToString(fixed(","))
                    )
                }
                addProperty(
                    fixed("has\$_lo%w_t&ype"), lowPayType.toString()
                )
                // Every productId is joined with commas. A null id turns into the text "null".
                addProperty(
                    fixed("pro\$duc%t_l&ist"),
                    response.coinProducts.joinToString(fixed(",")) { it.productId.toString() }
                )
            },
            null, null,
            fixed("typ\$e_c%oin"),
            null, null,
            sessionId,
            null, null,
            fixed("coi\$n_p%age"),
            null,
            firstLoad.toString(),
            response.payMethod(),
            null, null, null,
            PiPController.pipActive.toString(),
            null,
            12152240
        )
        // Cleared only after the report, so the first report still carries "true".
        firstLoad = false
        coinData = response
        // Set before setNewData, so bs already sees the first-pay flag when the new rows bind.
        productAdapter?.hasFirstPay = response.hasFirstPayProduct
        loadingDialog.dismiss()

        // Each product is wrapped in a PayDialogLayoutBean. setNewData then moves selectedPos to
        // the last paid product if it is present.
        productAdapter?.let {
            val coinProducts = response.coinProducts
            val destination = ArrayList<PayDialogLayoutBean>(coinProducts.size)
            for (item in coinProducts) {
                destination.add(PayDialogLayoutBean(item))
            }
            it.setNewData(destination)
        }

        // The VIP banner is shown only when the selected row is a VIP product at position 0 or 2.
        // For example, a VIP product selected at position 1 leaves the footer hidden.
        var isShowVipTxt = false
        productAdapter?.ha?.forEachIndexed { pos, pdlb ->
            if (pdlb.product.productType == "type_vip" && pos == productAdapter?.selectedPos && pos.isAnyOf(
                    0,
                    2
                )
            ) {
                updateVipBanner(pos, pdlb.product)
                isShowVipTxt = true
            }
        }
        if (!isShowVipTxt) binding?.footerLayout?.makeGone()
        // The buy button follows the selected row. It is null, and the button hidden, when the
        // list is empty.
        val payListProduct = productAdapter?.let {
            it.ha.getOrNull(it.selectedPos)?.product
        }

        updateBuyButton(payListProduct)
    }

    /**
     * Binds PayDialogLayoutBean rows and holds the selection, the icon tables and the low-pay
     * countdown label. The fragment reads these.
     */
    class PayProductAdapter(layoutResId: Int, data: MutableList<PayDialogLayoutBean>?) :
        b5<PayDialogLayoutBean, dq_2>(layoutResId, data) {

        /**
         * The count label of the low-pay row, set in bs. The fragment's countdown writes into it.
         */
        var selectedCountView:TextView? = null
        @JvmField var selectedPos = 0
        lateinit var gemIcons: ArrayList<Int>
        lateinit var vipCardIcons: HashMap<String, Int>
        /**
         * Switches on low-pay row styling and removes the one-place shift in gem icon lookup.
         */
        var hasFirstPay = false

        /**
         * Selects the last row whose productId equals the stored last paid id and is not tagged
         * best_offer. If no row matches, selectedPos stays as it was. For example, ids A, B, C
         * with B stored give selectedPos 1.
         */
        override fun setNewData(data: MutableList<PayDialogLayoutBean>) {
            var selectedPro = MiscPrefs.prefsLazy.value.getString(
                fixed("las\$t_c%oin&_pa'y_i(d"),
                fixed("")
            )
            data.forEachIndexed { pos, it ->
                if (it.product.productId == selectedPro
                    && it.product.productExtend?.tag != "best_offer"
                ) {
                    selectedPos = pos
                }
            }
            // The base class is handed its own copy of the list rather than the caller's list.
            val test2: MutableList<PayDialogLayoutBean> = mutableListOf()
            test2.addAll(data)
            super.setNewData(test2)
        }

        /**
         * Binds one row and returns early when the item, its product or the holder is null.
         * Because views are reused, each branch sets visibility and styling in both directions.
         */
        override fun bs(helper: dq_2?, item: PayDialogLayoutBean?) {
            val pro = item?.product ?: return
            helper ?: return
            AppLogger.info("u", fixed("con\$ver%t:") + pro.productId)
            val ivOff = helper.getView<ImageView>(R.id.ivOff)
            val icon: View = helper.getView<ImageView>(R.id.icon)
            val mTvSubTitle = helper.getView<TextView>(R.id.tvSubTitle)
            val ivItemBorder = helper.getView<View>(R.id.ivItemBgBorder)
            val ivBg = helper.getView<View?>(R.id.ivBg)
            val ivItemBg = helper.getView<View>(R.id.ivItemBg)
            val tvCardNum = helper.getView<TextView>(R.id.tvPayCardNum)
            val tvCardIcon = helper.getView<ImageView>(R.id.imgPayCardIcon)
            val tvCoinNum = helper.getView<TextView>(R.id.tvCoinNum)
            val tvCount = helper.getView<TextView?>(R.id.tvCount)
            val tvOriginalPrice = helper.getView<TextView?>(R.id.tvOriginalPrice)

            // A VIP row shows its discount amount struck through and uses the VIP background.
            // Other rows hide that price and use the first-pay background when itemViewType is 1.
            if (pro.vipType()) {
                tvOriginalPrice.makeVisible()
                tvOriginalPrice?.let {
                    val builder = SpannedTextBuilder.create()
                    builder.append(pro.formatDiscountAmountText())
                    builder.applyStrikethrough()
                    builder.flush()
                    it.text = builder.output
                }
                ivItemBg.setBackgroundResource(R.mipmap.bg_item_pay_vip)
            } else {
                tvOriginalPrice.makeGone()
                if (helper.itemViewType == 1) {
                    ivItemBg.setBackgroundResource(R.drawable.bg_item_first_pay)
                } else {
                    ivItemBg.setBackgroundResource(R.mipmap.bg_item_pay_coin)
                }
            }

            // With free call cards, the row shows "+N" (3 gives "+3") and places the coin count
            // 2dp from the top. Without cards, the coin count sits 11dp from the top.
            if (pro.freeCallCardNum > 0) {
                tvCardNum.makeVisible()
                tvCardIcon.makeVisible()
                tvCardNum.text = "+" + pro.freeCallCardNum
                setViewTopMargin(tvCoinNum, DensityUtils.dp2px(this.eG, 2f))
            } else {
                tvCardNum.makeGone()
                tvCardIcon.makeGone()
                setViewTopMargin(tvCoinNum, DensityUtils.dp2px(this.eG, 11f))
            }
            // This runs after the card block, so a best_offer row always hides the card views and
            // uses the 2dp margin, whatever its card count.
            if (pro.productExtend?.tag == "best_offer") {
                ivOff.makeVisible()
                tvCardNum.makeGone()
                tvCardIcon.makeGone()
                setViewTopMargin(tvCoinNum, DensityUtils.dp2px(this.eG, 2f))
            } else {
                ivOff.makeGone()
            }
            // Only the row at selectedPos shows the selection border.
            if (helper.adapterPosition == selectedPos) {
                ivItemBorder.makeVisible()
            } else {
                ivItemBorder.makeGone()
            }

            val subTitle = pro.productExtend?.subTitle
            if (subTitle.isNullOrEmpty()) {
                mTvSubTitle.makeGone()
            } else {
                mTvSubTitle.text = subTitle
                mTvSubTitle.makeVisible()
            }
            helper.a7(R.id.tvCoinNum, pro.displayCoins.toString())
            // The value passed for tvPrice is skuPrice, or unitSymbol followed by originPayAmount
            // when skuPrice is null. For example, "$" and 4.99 give "$4.99".
            helper.a7(
                R.id.tvPrice,
                pro.skuPrice ?: (pro.unitSymbol + pro.originPayAmount)
            )
            // Low-pay styling applies only when a first-pay product exists. The else branch undoes
            // each change so a reused view does not keep it, and it clears selectedCountView if
            // this view held it, so countdown ticks stop landing on a row that now shows another
            // product.
            if (hasFirstPay) {
                if (pro.isLowPayType()){
                    selectedCountView = tvCount
                    ivBg?.setBackgroundResource(R.drawable.bg_ff692c_12)
                    ivItemBg.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        bottomMargin = dpToPxFloat(22).toInt()
                    }
                    icon.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topMargin = dpToPxFloat(2).toInt()
                    }
                    tvCount?.makeVisible()
                    // The initial time is filled in only while the label is empty. This keeps a
                    // rebind from overwriting the value already written by a countdown tick.
                    if (tvCount?.text?.isEmpty() == true) {
                        tvCount.text = formatDuration(
                            UserConfigStore.lowPayRemainingSec
                        )
                    }
                }else{
                    ivBg?.setBackgroundResource(0)
                    ivItemBg.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        bottomMargin = 0
                    }
                    icon.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topMargin = dpToPxFloat(9).toInt()
                    }
                    tvCount?.makeGone()
                    if (tvCount == selectedCountView){
                        selectedCountView = null
                    }
                }

            }
            // A VIP row with a card type looks its icon up in vipCardIcons, or uses 0 when there
            // is no entry. Gem rows use gemIcons[index + 1] without first pay and gemIcons[index]
            // with it, falling back to ic_item_gem_6. For example, with 6 icons and index 5, that
            // is the fallback without first pay and gemIcons[5] with it.
            val itemIndex = helper.bindingAdapterPosition
            val vipType = pro.productExtend?.vipCardType
            if (pro.vipType() && pro.productExtend!=null && vipType != null){
                icon.setBackgroundResource(vipCardIcons[vipType]?:0)
            }else{
                if (!hasFirstPay) {
                    if (gemIcons.size > itemIndex + 1) {
                        icon.setBackgroundResource(gemIcons[itemIndex + 1])
                    } else {
                        icon.setBackgroundResource(R.mipmap.ic_item_gem_6)
                    }
                } else {
                    if (gemIcons.size > itemIndex) {
                        icon.setBackgroundResource(gemIcons[itemIndex])
                    } else {
                        icon.setBackgroundResource(R.mipmap.ic_item_gem_6)
                    }
                }
            }
        }

        companion object {
            /**
             * Sets only the top margin and writes 0 to the params' bs and fP. It then assigns the
             * params back so the view picks up the change.
             */
            private fun setViewTopMargin(view: TextView, margin: Int) {
                val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.setMargins(0, margin, 0, 0)
                layoutParams.bs = 0
                layoutParams.fP = 0
                view.layoutParams = layoutParams
            }
        }
    }

    /**
     * The button is hidden when no product is selected and shown otherwise.
     */
    fun updateBuyButton(payListProduct: Product?) {
        if (payListProduct == null) {
            binding?.submitButton?.makeGone()
        } else {
            binding?.submitButton?.makeVisible()
            if (payListProduct.displayCoins > 0) {
                binding?.submitButton?.let {
                    it.text = getString(
                        R.string.pay_gems_num,
                        payListProduct.displayCoins.toString()
                    )
                }
            } else {
                binding?.submitButton?.let {
                    it.text = getString(R.string.get_gem)
                }
            }
        }
        binding?.submitButton?.text = getString(R.string.pay_continue)
    }

    /**
     * Shows the footer only for VIP products. The divider and icon are positioned only for
     * positions 0 and 2, and other positions get the texts without any layout changes.
     */
    fun updateVipBanner(pos: Int, pro: Product) {
        binding?.apply {
            if (pro.productType == "type_vip") {
                footerLayout.makeVisible()
                // A third of the list width. For example, a 900px list gives 300, so position 0
                // puts the divider at 150px minus 10dp and position 2 at 750px plus 10dp.
                val constraintWidth = itemList.width / 3f
                // The extra reward is prefixed with "+". A missing amount is replaced with
                // fixed("").
                val priceStr = "+" + (pro.productExtend?.extraRewardAmount ?: fixed(""))
                priceText.text = priceStr

                val couponStr =
                    (pro.productExtend?.instantRewardAmount ?: fixed("")) + fixed("  +")
                couponText.text = couponStr


                val logoImage = logoImage
                val bottomDivider = bottomDivider
                val root = cardRoot
                val icon = actionIcon
                when (pos) {
                    0 -> {
                        icon.setSize(dpToPxFloat(175).toInt() , dpToPxFloat(19).toInt())
                        // The icon's left margin scales with the screen width. For example, 1080px
                        // gives about 341px after toInt.
                        val marginLeftPx = DisplayInfo.screenWidth.toFloat() * 0.31666666f
                        bottomDivider.setMargins(
                            (constraintWidth / 2).toInt() - dpToPxFloat(10).toInt(),
                            0,
                            0,
                            0
                        )
                        icon.setMargins(marginLeftPx.toInt(), dpToPxFloat(10).toInt(), 0, 0)
                        // Loads the card text image into the action icon and the card banner into
                        // logoImage. Position 2 uses the normal-card pair instead of the
                        // super-card pair.
                        ImageLoader.loadCircleAvatar(
                            root.context,
                            icon,
                            animResId = R.mipmap.ic_super_card_txt
                        )
                        ImageLoader.loadCircleAvatar(
                            root.context,
                            logoImage,
                            animResId = R.mipmap.ic_super_card_banner
                        )
                    }

                    2 -> {
                        icon.setSize(dpToPxFloat(152).toInt(), dpToPxFloat(19).toInt())
                        val marginLeftPx = DisplayInfo.screenWidth.toFloat() * 0.31666666f
                        bottomDivider.setMargins(
                            (constraintWidth * 2 + constraintWidth / 2).toInt() + dpToPxFloat(10).toInt(),
                            0,
                            0,
                            0
                        )
                        icon.setMargins(marginLeftPx.toInt(), dpToPxFloat(10).toInt(), 0, 0)
                        ImageLoader.loadCircleAvatar(
                            root.context,
                            icon,
                            animResId = R.mipmap.ic_normal_card_txt
                        )
                        ImageLoader.loadCircleAvatar(
                            root.context,
                            logoImage,
                            animResId = R.mipmap.ic_normal_card_banner
                        )
                    }
                }
            } else {
                footerLayout.makeGone()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The key listener is set on the dialog before the view is created. If getDialog() returns
        // null at this point, no listener is attached.
        super.getDialog()?.setOnKeyListener(PayWindowKeyListener(this))
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun applyRequest(request: PayRequest) {
        // Every request passed through here is marked selected.
        request.selected = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sends the shared counter's value at destroy time together with the scene.
        EventBusUtil.post(CouponEvent(resumeCount, scene))
    }


    /**
     * Runs on the main thread. A changed coin count refreshes the balance row, and a negative
     * count hides it.
     */
    @gJ(threadMode = ThreadMode.MAIN)
    fun coinUpdateEvent(event: CoinChangeEvent) {
        setGemBalance(event.coin, getString(R.string.my_gem))
    }

    /** [sp] under the name the window's back-key listener (PayWindowKeyListener) calls on a back press. */
    fun showSevenPayGuide() = sp()

    /**
     * If the loaded products include a seven-pay guide product and an activity is attached, the
     * dialog closes and reopens with windowType 0 and showSevenPayGuide set, unless banSevenPay is
     * true. In every other case it only closes, and it also finishes the host when that host is a
     * PayActivity.
     */
    private fun sp(){
        val coinProduct = coinData?.coinProducts?.firstOrNull { it.sevenPayGuide() }
        if (coinProduct != null && activity != null) {
            val banSevenPay = extraInfo.banSevenPay
            if (!banSevenPay) {
                extraInfo.windowType = 0
                extraInfo.showSevenPayGuide = true
                dismissAllowingStateLoss()
                PayLauncher.showPayFragment(
                    requireActivity(),
                    scene,
                    targetUid,
                    extraInfo
                )
            } else {
                dismissAllowingStateLoss()
                if (activity is PayActivity){
                    val activity = activity
                    activity?.finish()
                }
            }
        } else {
            dismissAllowingStateLoss()
            if (activity is PayActivity){
                val activity = activity
                activity?.finish()
            }
        }
    }

    /**
     * An EmptyHolder post on the main thread calls startPaymentRequest.
     */
    @gJ(threadMode = ThreadMode.MAIN)
    fun onProductFresh(emptyHolder: EmptyHolder) {
        startPaymentRequest()
    }
}
