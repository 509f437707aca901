/*
 * Shows a half-screen dialog for buying coin packs, styled per payment scene, and starts the
 * purchase of the chosen pack. initViews sets titles, the optional user card, banners and the
 * blue-diamond entry, and builds the product adapter. onCoinProductsLoaded fills the adapter,
 * whose setNewData picks the preselected row; the pay button listener reads that row and calls the
 * view model's startPay. The back key and the close entry points go through
 * dismissOrShowSevenPayGuide, which may reopen the pay window in seven-day guide mode instead of
 * just closing. A shared counter of openings is bumped on each activity-ready and posted when the
 * fragment is destroyed.
 */
package app.pellenia

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.account3.AccountRepository
import app.account3.UserRepository
import app.analytics2.AnalyticsReporter
import app.avatar3.RemoteConfig2
import app.call.report.SceneFromHelper
import app.diagnostics.buildJsonString
import app.diagnostics.containsInt
import app.diagnostics.dpToPxFloat
import app.diagnostics.formatDuration
import app.diagnostics.setVisible
import app.event2.BlueDiamondEventHub
import app.event2.CoinChangeEvent
import app.event2.CouponEvent
import app.eventbus.BindEventBus
import app.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.galvivia.PayLauncher
import app.imageload.ImageLoader
import app.itemadapter.BaseProductAdapter
import fha.dq_2 as ItemViewHolder
import app.liveroom3.PiPController
import app.main2.PayViewModel
import app.match.notify.PayActivity
import app.prefs.AppPreferences
import app.prefs.AppPreferences as ImPriceConfig
import app.controller.EmptyHolder
import app.text.AppUtils
import app.tracking.TrackEvent
import analytics.sender.EventSender
import app.util3.AppLogger
import app.util3.DensityUtils
import app.util3.ToastUtils
import app.util3.UserConfigStore
import app.util3.observeFlow
import app.util3.throttleClick
import app.misc.makeGone
import app.misc.makeInvisible
import app.misc.makeVisible
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.PayDialogLayoutBean
import chat.beltevik.videocall.lib_commons.model.PaymentParamModel
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.lib_commons.services.pay.model.Product
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChatHelperUtils
import upload.ChatViewUtils
import upload.PayProductCache
import upload.PayUtils

@BindEventBus
class CoinPayFragment : BasePayDialogFragment() {

    /**
     * View references stay null until initViews looks them up, so every use goes through a safe
     * call and does nothing before that.
     */
    var bannerView: ImageView? = null
    var coinsRecycler: RecyclerView? = null
    var myGemsView: TextView? = null
    var myGemsNumView: TextView? = null
    var payButton: Button? = null
    var closeView: ImageView? = null
    var titleView: TextView? = null
    var subTitleView: TextView? = null
    var avatarView: ImageView? = null
    var bottomIconView: ImageView? = null
    var descView: TextView? = null
    /**
     * Exposed as a plain field so the nested click listener can read the current selection
     * straight from the adapter.
     */
    @JvmField var adapter: PayProductAdapter? = null
    var productsData: CoinProductsData? = null
    /**
     * Filled in initViews and read when the user card needs a random description line; stays empty
     * if the fragment has no context then.
     */
    val payDescList = ArrayList<String>()
    /**
     * Used instead of payDescList for live-wall and live-room scenes, and for photo-wall video
     * when the target user is live.
     */
    val liveDescList = ArrayList<String>()
    /**
     * True only until the first products callback has been reported, so that report alone carries
     * "true" for this flag.
     */
    var firstLoad = true
    /**
     * Shown as the description when the payment was opened from a finished meet match.
     */
    val matchFinishDesc: String =
        AppUtils.stripNoiseChars("I w\$ant% to& ke'ep (cha)tti*ng +wit,h y-ou,. ca/ll 0me 1bab2y\uD83D\uDE193\uD83D\uDE19")

    override fun getLayoutResId(): Int {
        return R.layout.fragment_pay_half
    }

    override fun onActivityReady() {
        super.onActivityReady()
        // The counter lives in the companion object, so it counts openings across all instances
        // and is posted with CouponEvent in onDestroy.
        openCount += 1
    }

    override fun initViews() {
        super.initViews()
        // Without an attached context both description lists stay empty; picking a random entry
        // from an empty list then throws, and that is caught by the runCatching below.
        context?.also { context ->
            payDescList.add(context.getString(R.string.pay_dec_1))
            payDescList.add(context.getString(R.string.pay_dec_2))
            payDescList.add(context.getString(R.string.pay_dec_3))
            payDescList.add(context.getString(R.string.pay_dec_4))
            liveDescList.add(context.getString(R.string.pay_live_dec_1))
            liveDescList.add(context.getString(R.string.pay_live_dec_2))
            liveDescList.add(context.getString(R.string.pay_live_dec_3))
            liveDescList.add(context.getString(R.string.pay_live_dec_4))
            liveDescList.add(context.getString(R.string.pay_live_dec_5))
        }
        contentView?.findViewById<ConstraintLayout>(R.id.clBg)
        titleView = contentView?.findViewById(R.id.tvTitle)
        subTitleView = contentView?.findViewById(R.id.tvSubTitle)
        avatarView = contentView?.findViewById(R.id.ivAvatar)
        descView = contentView?.findViewById(R.id.tvDesc)
        coinsRecycler = contentView?.findViewById(R.id.rvCoins)
        bottomIconView = contentView?.findViewById(R.id.ivBottomIcon)
        myGemsView = contentView?.findViewById(R.id.tvMyGems)
        myGemsNumView = contentView?.findViewById(R.id.tvMyGemsNum)
        payButton = contentView?.findViewById(R.id.btnPay)
        closeView = contentView?.findViewById(R.id.ivClose)
        bannerView = contentView?.findViewById(R.id.ivBanner)

        // Keep the screen behind undimmed for live room and party scenes
        if (scene.sceneCode == EventScene.LiveRoomPay.sceneCode ||
            scene.sceneCode == EventScene.PartyPartOpen.sceneCode
        ) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // The show report adds the direct pay link id to its JSON only when one is set, and
        // includes the session id and whether picture-in-picture is active.
        AnalyticsReporter.reportPayAction(
            AppUtils.stripNoiseChars("pay\$_wi%ndo&w"),
            AppUtils.stripNoiseChars("pay\$_wi%ndo&w_s'how"),
            scene.name,
            null, null, null,
            buildJsonString {
                if (extraInfo.directPayLinkId.isNotEmpty()) {
                    addProperty(
                        AppUtils.stripNoiseChars("dir\$ect%_pa&y_l'ink(_id"),
                        extraInfo.directPayLinkId
                    )
                }
            },
            null, null,
            AppUtils.stripNoiseChars("typ\$e_c%oin"),
            null, null,
            sessionId,
            null, null,
            AppUtils.stripNoiseChars("coi\$n_p%age"),
            null, null, null, null, null, null,
            PiPController.pipActive.toString(),
            null,
            12545464
        )
        AnalyticsReporter.reportViewItem()

        // Item types 0 and 1 map to the normal and first-pay row layouts; selection starts at the
        // first row until setNewData finds a better one.
        adapter = PayProductAdapter(0, null)
        adapter?.selectedPosition = 0
        adapter?.addItemType(
            0,
            R.layout.item_sugar_pay
        )
        adapter?.addItemType(
            1,
            R.layout.item_sugar_first_pay
        )
        // Icons are picked per row position in convert; rows past the end of this list fall back
        // to a default gem icon.
        adapter?.iconResIds = PayProductCache.gemIcons()
        coinsRecycler?.adapter = adapter

        // A negative count here makes updateCoinTitle hide the gem balance views.
        val myCoinNumber = AccountRepository.preferences.coinCount()
        val myCoin = getString(R.string.my_gem)
        // Titles are set per scene first; the non-VIP block and review mode below can overwrite
        // them, so the final text depends on that order.
        when (scene) {
            EventScene.UnlockPicGem -> {
                titleView?.text = getString(R.string.pay_coin_title)
                // A negative price keeps the subtitle from the layout instead of a priced message;
                // the same check is used for the call scenes below.
                if (price >= 0) {
                    subTitleView?.text = getString(R.string.pay_alert_private_album, price.toString())
                }
                updateCoinTitle(myCoinNumber, myCoin)
            }

            EventScene.ChatVideo, EventScene.CallVideo -> {
                titleView?.text = getString(R.string.pay_coin_title)
                if (price >= 0) {
                    subTitleView?.text = getString(R.string.pay_alert_video_call, price.toString())
                }
                updateCoinTitle(myCoinNumber, myCoin)
            }

            EventScene.ChatAudio, EventScene.InfoVideo, EventScene.CallAudio -> {
                titleView?.text = getString(R.string.pay_coin_title)
                if (price >= 0) {
                    subTitleView?.text = getString(R.string.pay_alert_audio_call, price.toString())
                }
                updateCoinTitle(myCoinNumber, myCoin)
            }

            EventScene.NotEnoughGemsBannerByServer -> {
                titleView?.text = getString(R.string.not_enough_gems_banner_by_server_title)
                subTitleView?.text = getString(R.string.not_enough_gems_banner_by_server_sub_title)
                updateCoinTitle(myCoinNumber, myCoin)
            }

            EventScene.FreeCall -> {
                titleView?.text = getString(R.string.pay_free_coin_title)
                subTitleView?.text = getString(R.string.pay_alert_free_call)
                updateCoinTitle(myCoinNumber, myCoin)
            }

            EventScene.VideoChoose -> {
                titleView?.text = getString(R.string.pay_video_chose_title)
                subTitleView?.text = getString(R.string.pay_video_chose_subtitle)
                updateCoinTitle(myCoinNumber, myCoin)
            }

            // RandomMatch and PartyPartOpen skip updateCoinTitle, so their gem balance views keep
            // whatever the layout shows.
            EventScene.RandomMatch -> {
                titleView?.text = getString(R.string.random_match_coin_recharge)
                subTitleView?.text = getString(R.string.pay_coin_random_match_subtitle)
            }

            EventScene.IMSendGift,
            EventScene.CallVideoSendGift,
            EventScene.LiveRoomSendGift,
            EventScene.PrivateRoomSendGift -> {
                titleView?.text = getString(R.string.gift_coin_recharge)
                subTitleView?.setVisibility(View.GONE)
                updateCoinTitle(myCoinNumber, myCoin)
            }

            EventScene.PartyPartOpen -> {
                titleView?.text = getString(R.string.pay_part_open_title)
                subTitleView?.setVisibility(View.GONE)
            }

            else -> {
                titleView?.text = getString(R.string.pay_coin_comm_title)
                subTitleView?.text = getString(R.string.pay_coin_comm_subtitle)
                updateCoinTitle(myCoinNumber, myCoin)
            }
        }
        // For non-VIP users these scenes replace the titles chosen above with call or message
        // prompts; the video and audio texts use price even when it is negative.
        if (!AccountRepository.isVip()) {
            when (scene) {
                EventScene.CallVideo, EventScene.ChatVideo, EventScene.InfoVideo, EventScene.RecordVideo,
                EventScene.FriendFollow, EventScene.FriendFollowMe, EventScene.Guest, EventScene.FakeCall -> {
                    titleView?.text = getString(R.string.pay_call_title)
                    subTitleView?.text = getString(R.string.pay_video_subtitle, price.toString())
                }

                EventScene.CallAudio, EventScene.ChatAudio, EventScene.RecordAudio -> {
                    titleView?.text = getString(R.string.pay_call_title)
                    subTitleView?.text = getString(R.string.pay_audio_subtitle, price.toString())
                }

                EventScene.InfoGreeting, EventScene.ChatSecGems -> {
                    titleView?.text = getString(R.string.pay_msg_title)
                    val imPrice = ImPriceConfig.getImPrice()
                    subTitleView?.text =
                        String.format(ChatViewUtils.getString2(R.string.pay_msg_subtitle), imPrice)
                }

                else -> Unit
            }
        }

        // The user card replaces the plain top title only with a target user, the remote switch
        // on, outside random match and party scenes, and outside review mode; it also needs the
        // user in the local cache.
        if (targetUid.isNotEmpty() && RemoteConfig2.userCardEnabled && scene != EventScene.RandomMatch &&
            scene != EventScene.PartyPartOpen && !ChatHelperUtils.isReviewMode()
        ) {
            UserRepository.getCachedUser(targetUid)?.also { user ->
                contentView?.findViewById<View>(R.id.topTitle)?.let {
                    it.setVisible(false)
                }
                contentView?.findViewById<View>(R.id.conUser)?.let {
                    it.setVisible(true)
                }
                // A free-message exhaustion takes priority over a finished meet match; otherwise
                // one random line from the scene's list is shown, for example one of five live
                // lines for LiveRoomPay.
                descView?.text = when {
                    extraInfo.isFreeImExhaust -> getString(R.string.pay_free_im_exhaust)
                    extraInfo.isPayFromMeetMatchFinish -> matchFinishDesc
                    else -> runCatching {
                        val list = when (scene) {
                            EventScene.LiveWall, EventScene.LiveRoomPay -> {
                                liveDescList
                            }

                            EventScene.PhotoWallVideo -> {
                                if (UserRepository.getCachedUser(targetUid)?.isLivingStatus == true) {
                                    liveDescList
                                } else {
                                    payDescList
                                }
                            }

                            else -> payDescList
                        }
                        list[list.indices.random()]
                    }.getOrElse { AppUtils.stripNoiseChars("") }
                }
                avatarView?.let { imageView ->
                    ImageLoader.loadAvatar(requireContext(), imageView, user.avatarUrl)
                }
            }
        }
        // Runs after every branch above so review mode always ends with its own title, subtitle
        // and description.
        if (ChatHelperUtils.isReviewMode()) {
            titleView?.text = getString(R.string.str_reviewer_gems)
            subTitleView?.text = getString(R.string.str_reviewer_gems_desc)
            descView?.text = getString(R.string.str_reviewer_gems_desc)
        }

        // Item animations are turned off so rebinding a row on selection or countdown does not
        // flash.
        coinsRecycler?.itemAnimator = null

        // The promotion banner appears only on the MeGems scene with an activity type of 1 or 2;
        // type 1 picks the first image and type 2 the second.
        if (UserConfigStore.getRechargeActType().containsInt(1, 2) && scene == EventScene.MeGems) {
            bannerView?.setVisible(true)
            bannerView?.setImageResource(
                if (UserConfigStore.getRechargeActType() == 1) {
                    R.mipmap.ic_promotion_pay_banner
                } else {
                    R.mipmap.ic_promotion_pay_banner_second
                }
            )
        }
        val timeRemaining = UserConfigStore.getLowPayRemainingSec()
        // Only a positive remaining time starts the countdown; each tick writes to the adapter's
        // countView, which stays null until a low-pay row has been bound, so earlier ticks change
        // nothing.
        if (timeRemaining > 0) {
            // Counts down the low-pay offer on the highlighted item
            timeRemaining.observeFlow(lifecycle.coroutineScope, { remained ->
                adapter?.countView?.text = formatDuration(remained)
            })
        }

        // The blue-diamond entry is shown, reported once as shown, and opens its own fragment on a
        // throttled click.
        if (contentView != null && BlueDiamondEventHub.blueDiamondEnabled) {
            AppLogger.i(
                AppUtils.stripNoiseChars("Hal\$fSc%ree&nPa'yDi(alo)gFr*agm+ent"),
                AppUtils.stripNoiseChars("sho\$wBl%ueD&iam'ond(Ent)er")
            )

            val blueLayout = contentView?.findViewById<ConstraintLayout>(R.id.blueDiamondLayout)
            val blueDiamondCount = contentView?.findViewById<TextView>(R.id.tvDiamond)
            blueLayout.makeVisible()
            val showAction = AppUtils.stripNoiseChars("sho\$w")
            val blueGemsEvent = TrackEvent(AppUtils.stripNoiseChars("pay\$_pa%ge_&blu'e_g(ems"))
            blueGemsEvent.put(AppUtils.stripNoiseChars("eve\$nt_%act&ion"), showAction)
            EventSender.send(blueGemsEvent)
            blueLayout.throttleClick {
                PayViewModel.showBlueDiamondFragment(
                    scene,
                    targetUid
                )
            }
            // The cached total is read on the IO dispatcher and written to the view on the main
            // thread; a missing cache or a total of zero or less shows "0".
            ChatHelperUtils.lifecycleScopeOrNull(this)?.launch(Dispatchers.IO) {
                val count =
                    BlueDiamondConfig2("", "", 0).getCacheBlueDiamond()?.total
                        ?: 0
                withContext(Dispatchers.Main) {
                    blueDiamondCount?.text = if (count > 0) count.toString() else "0"
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // Close only dismisses; the seven-day guide path is taken by the back key and the close
        // entry points instead.
        closeView?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Row clicks are given an empty listener here.
        adapter?.itemListener = { _, _ -> }
        payButton?.let { button ->
            button.setOnClickListener(PayButtonClickListener(button, this))
        }
        // Promotion banner opens the activity pay window
        bannerView?.throttleClick {
            val act = activity
            if (act != null) {
                val actType = UserConfigStore.getRechargeActType()
                // Type 0 means no activity is running, so only a toast is shown; any other type is
                // passed on as windowType and the pay window is reopened in direct activity mode
                // after this one is dismissed.
                if (actType == 0) {
                    ToastUtils.shortText(getString(R.string.str_pay_act_tip))
                } else {
                    extraInfo.directPayAct = true
                    extraInfo.windowType = actType
                    dismissAllowingStateLoss()
                    PayLauncher.showPayFragment(act, scene, targetUid, extraInfo)
                }
            }
        }
    }

    /**
     * A null product hides the button; otherwise the button is shown and its label depends on
     * whether the product gives any coins.
     */
    fun updatePayButton(payment: Product?) {
        payment?.let {
            payButton?.makeVisible()
            val gemNum = it.displayCoins
            if (gemNum > 0) {
                payButton?.text = getString(R.string.pay_gems_num, gemNum.toString())
            } else {
                payButton?.text = getString(R.string.get_gem)
            }
        } ?: kotlin.run {
            payButton?.makeGone()
        }
        payButton?.text = getString(R.string.pay_continue)

    }

    /**
     * Called with each loaded product list; refreshed is passed into the report as text.
     */
    override fun onCoinProductsLoaded(products: CoinProductsData, refreshed: Boolean) {

        // The flag turns true if any product's isLowPayType is true. It stays
        // false for an empty list.
        var lowPayType = false
        for (product in products.coinProducts) {
            lowPayType = lowPayType || product.isLowPayType()
        }
        // The success report carries the low-pay flag, the comma-joined product ids (a missing id
        // becomes empty), the first-load flag and the pay method.
        AnalyticsReporter.reportPayAction(
            AppUtils.stripNoiseChars("pay\$_wi%ndo&w"),
            AppUtils.stripNoiseChars("pay\$_wi%ndo&w_p'rod(uct)_su*c"),
            scene.name,
            refreshed.toString(),
            null, null,
            buildJsonString {
                addProperty(AppUtils.stripNoiseChars("has\$_lo%w_t&ype"), lowPayType.toString())
                addProperty(
                    AppUtils.stripNoiseChars("pro\$duc%t_l&ist"),
                    products.coinProducts.joinToString(AppUtils.stripNoiseChars(",")) { it.productId.orEmpty() })
            },
            null, null,
            AppUtils.stripNoiseChars("typ\$e_c%oin"),
            null, null,
            sessionId,
            null, null,
            AppUtils.stripNoiseChars("coi\$n_p%age"),
            null,
            firstLoad.toString(),
            products.payMethod(),
            null, null, null,
            PiPController.pipActive.toString(),
            null,
            12152240
        )
        // Cleared right after the report so only the first callback reports a first load.
        firstLoad = false

        productsData = products
        adapter?.let {
            // Must be set before setNewData so convert sees it while binding the new rows.
            it.hasFirstPayProduct = products.hasFirstPayProduct
        }
        loadingDialog.dismiss()
        val list = ArrayList<PayDialogLayoutBean>().apply {
            products.coinProducts.forEach { product ->
                add(PayDialogLayoutBean(product))
            }
        }
        // setNewData may move selectedPosition to the last paid product, so the selection is read
        // only after it.
        adapter?.setNewData(list)
        var selected: Product? = null
        adapter?.let {
            // getOrNull yields null for an empty list or an out-of-range position, which hides the
            // pay button.
            selected = it.data.getOrNull(it.selectedPosition)?.product
        }
        updatePayButton(selected)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts the shared opening count together with the scene.
        EventBus.post(CouponEvent(openCount, scene))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the release of the back key is consumed, routing it to the seven-day guide check
        // instead of a plain dismiss; the press itself returns false.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismissOrShowSevenPayGuide()
                true
            } else {
                false
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /** [dismissOrShowSevenPayGuide] under the name the pay window's back key calls after its close report. */
    fun tryShowSevenPayGuide() = dismissOrShowSevenPayGuide()

    /** The same, under the name the close click (app.ui4.ActionClickRouter kind 4) calls after its close report. */
    fun close() = dismissOrShowSevenPayGuide()

    /** [scene] under the name the close click reports it by. */
    val eventScene: EventScene
        get() = scene

    /** [sessionId], which the close click reports in the slot the show report fills with it. */
    @JvmField val source: String = sessionId

    // Shows the seven-day pay guide when offered, otherwise closes the dialog
    fun dismissOrShowSevenPayGuide() {
        // The first product flagged for the seven-day guide decides; with no products loaded yet
        // this is null and the dialog just closes.
        val guideProduct = productsData?.coinProducts?.firstOrNull { it.sevenPayGuide() }
        // The guide is skipped without an activity or when the extras forbid it.
        if (guideProduct != null && activity != null && !extraInfo.banSevenPay) {
            // windowType is reset to 0 before the relaunch so an activity window type set by the
            // banner does not carry over.
            extraInfo.windowType = 0
            extraInfo.showSevenPayGuide = true
            dismissAllowingStateLoss()
            PayLauncher.showPayFragment(requireActivity(), scene, targetUid, extraInfo)
        } else {
            dismissAllowingStateLoss()
            // When this dialog is hosted by PayActivity, that activity is finished too, so nothing
            // empty stays on screen.
            if (activity is PayActivity) {
                activity?.finish()
            }
        }
    }


    /**
     * Holds the button and the fragment so a click can read the fragment's adapter, products and
     * extras.
     */
    class PayButtonClickListener(
        private val button: Button,
        private val dialog: CoinPayFragment
    ) :
        View.OnClickListener {
        override fun onClick(v: View) {
            // The button is made unclickable for the whole handling; the delayed runnable below
            // turns it back on in both branches.
            button.isClickable = false
            val tag = AppUtils.stripNoiseChars("Hal\$fSc%ree&nPa'yDi(alo)gFr*agm+ent")
            AppLogger.i(
                tag,
                AppUtils.stripNoiseChars("use\$rLe%vel& = ") + AccountRepository.currentUser()?.safeLevel
            )
            AnalyticsReporter.reportPayAction(
                AppUtils.stripNoiseChars("pay\$_wi%ndo&w"),
                AppUtils.stripNoiseChars("pay\$_wi%ndo&w_c'lic(k"),
                dialog.scene.name,
                null, null, null, null, null, null,
                AppUtils.stripNoiseChars("typ\$e_c%oin"),
                null, null,
                dialog.sessionId,
                null, null,
                AppUtils.stripNoiseChars("coi\$n_p%age"),
                null, null, null, null, null, null,
                PiPController.pipActive.toString(),
                null,
                12545528
            )
            EventSender.send(TrackEvent(AppUtils.stripNoiseChars("add\$_to%_ca&rt")))
            var product: Product? = null
            // The product comes from the adapter's selected row; an empty list or a bad position
            // gives null.
            dialog.adapter?.let {
                product = it.data.getOrNull(it.selectedPosition)?.product
            }
            val productsData = dialog.productsData
            val selected = product
            // A missing product is shown as a network error and reported with an error code
            // instead of starting a payment.
            if (selected == null) {
                AppLogger.e(
                    AppUtils.stripNoiseChars("Hal\$fSc%ree&nPa'yDi(alo)gFr*agm+ent"),
                    AppUtils.stripNoiseChars("onP\$ayB%utt&onC'lic(k f)ail")
                )
                ToastUtils.longResource(R.string.network_err)
                AnalyticsReporter.reportPayAction(
                    AppUtils.stripNoiseChars("pay\$_wi%ndo&w"),
                    AppUtils.stripNoiseChars("pay\$_wi%ndo&w_c'lic(k_e)rro*r"),
                    dialog.scene.name,
                    null, null, null,
                    AppUtils.stripNoiseChars("err\$or_%pro&duc't_n(ull"),
                    null, null,
                    AppUtils.stripNoiseChars("typ\$e_c%oin"),
                    null, null,
                    dialog.sessionId,
                    null, null,
                    AppUtils.stripNoiseChars("coi\$n_p%age"),
                    null, null, null, null, null, null, null, null,
                    16739768
                )
            } else {
                dialog.requireContext()
                AccountRepository.currentUser()?.isPayPhoneCheckComplete
                PayUtils.refreshPayable()
                // The banner-from-server scene records its source before the payment starts.
                if (dialog.scene == EventScene.NotEnoughGemsBannerByServer) {
                    SceneFromHelper.updateFrom(AppUtils.stripNoiseChars("cal\$len%d"))
                }
                val rk = dialog.viewModel
                // Payment parameters carry the session id, the product id (falling back when
                // missing), the whole product data, scene, target user, call channel and the same
                // type and page labels as the reports.
                rk.startPay(
                    dialog.requireContext(),
                    PaymentParamModel(
                        dialog.sessionId,
                        selected.productId ?: AppUtils.stripNoiseChars(""),
                        productsData,
                        dialog.scene,
                        targetUid = dialog.targetUid,
                        payType = AppUtils.stripNoiseChars("typ\$e_c%oin"),
                        from = AppUtils.stripNoiseChars("coi\$n_p%age"),
                        callChannelId = dialog.extraInfo.callChannelId
                    )
                )
            }
            // Re-enable the button shortly to avoid double payments
            button.postDelayed(
                ReenableClickRunnable(button),
                600L
            )
        }


        /**
         * Restores clickability on the given view when run; posted with a 600 ms delay after each
         * click.
         */
        class ReenableClickRunnable(private val target: View) : Runnable {
            override fun run() {
                target.isClickable = true
            }
        }
    }


    companion object {
        /** 0: the compiler-style marker the Java click steps read before acting (no value shown; GUESS 0, as the tree's other DEFAULT_FLAGs). */
        const val DEFAULT_FLAG = 0
        /**
         * Shared by all instances; bumped when an instance's activity is ready and read when it is
         * destroyed.
         */
        @JvmField var openCount: Int = 0

        /** openCount under the name logout resets it by. */
        var showCount: Int
            get() = openCount
            set(value) { openCount = value }
    }

    /**
     * Binds coin product rows and keeps the selected position, the icon list, and the count label
     * of the row that shows the low-pay countdown.
     */
    class PayProductAdapter(layoutResId: Int, data: MutableList<PayDialogLayoutBean>?) :
        BaseProductAdapter(layoutResId, data) {
        /**
         * Read by the fragment and the click listener to find the chosen product; set by
         * setNewData.
         */
        @JvmField var selectedPosition = 0
        /**
         * Points at the count label of the bound low-pay row; cleared when that recycled label is
         * rebound to another row.
         */
        var countView: TextView? = null
        var iconResIds: ArrayList<Int> = arrayListOf()
        var hasFirstPayProduct = false

        /**
         * Rows with no product or no holder are left unbound.
         */
        override fun convert(helper: ItemViewHolder?, item: PayDialogLayoutBean?) {
            AppLogger.i("u", AppUtils.stripNoiseChars("con\$ver%t"))
            val product = item?.product
            if (product == null || helper == null) {
                return
            }
            val ivOff = helper.getView<ImageView>(R.id.ivOff)
            val icon = helper.getView<ImageView>(R.id.icon)
            val tvSubTitle = helper.getView<TextView>(R.id.tvSubTitle)
            val ivItemBgBorder = helper.getView<View>(R.id.ivItemBgBorder)
            val ivBg: View? = helper.getView<View>(R.id.ivBg)
            val ivItemBg = helper.getView<View>(R.id.ivItemBg)
            // free call card count and icon
            val tvPayCardNum = helper.getView<TextView>(R.id.tvPayCardNum)
            val imgPayCardIcon = helper.getView<ImageView>(R.id.imgPayCardIcon)
            val tvCoinNum = helper.getView<TextView>(R.id.tvCoinNum)
            val tvCount: TextView? = helper.getView<TextView>(R.id.tvCount)

            // Rows with free call cards show the card count as "+n" and pull the coin number up to
            // a 2 dp top margin; others use 11 dp.
            if (product.freeCallCardNum > 0) {
                tvPayCardNum.makeVisible()
                imgPayCardIcon.makeVisible()
                tvPayCardNum.text = "+" + product.freeCallCardNum

                setCoinViewMargin(
                    tvCoinNum,
                    margin = DensityUtils.dp2px(context, 2f)
                )
            } else {
                tvPayCardNum.makeGone()
                imgPayCardIcon.makeGone()
                setCoinViewMargin(
                    tvCoinNum,
                    margin = DensityUtils.dp2px(context, 11f)
                )
            }

            // The best-offer tag wins over the card display: the card views are hidden again and
            // the margin is 2 dp even if cards were set above.
            if (product.productExtend?.tag == "best_offer") {
                ivOff.makeVisible()
                tvPayCardNum.makeGone()
                imgPayCardIcon.makeGone()

                setCoinViewMargin(
                    tvCoinNum,
                    margin = DensityUtils.dp2px(context, 2f)
                )

            } else {
                ivOff.makeGone()
            }
            // Only the row at selectedPosition gets the border, so moving the selection needs
            // those rows rebound.
            if (helper.adapterPosition == selectedPosition) {
                ivItemBgBorder.makeVisible()
            } else {
                ivItemBgBorder.makeGone()
            }

            val subTitle =
                product.productExtend?.subTitle?.takeIf { it.isNotEmpty() }
            if (subTitle != null) {
                tvSubTitle.text = subTitle
                tvSubTitle.makeVisible()
            } else {
                tvSubTitle.makeGone()
            }

            // The price shows skuPrice when present, otherwise the unit symbol joined with the
            // original amount.
            helper.setText(R.id.tvCoinNum, product.displayCoins.toString())
            helper.setText(
                R.id.tvPrice,
                product.skuPrice ?: (product.unitSymbol + product.originPayAmount)
            )
            // Low-pay styling is applied or undone only when the list has a first-pay product;
            // otherwise these views keep the styling of the row they last showed.
            if (hasFirstPayProduct) {
                if (product.isLowPayType()) {
                    // This row's count label becomes the target of the fragment's countdown ticks.
                    countView = tvCount
                    ivBg?.setBackgroundResource(R.drawable.bg_ff692c_12)
                    val lp = ivItemBg.layoutParams as ConstraintLayout.LayoutParams
                    lp.bottomMargin = dpToPxFloat(22).toInt()
                    ivItemBg.layoutParams = lp

                    val lp2 = icon.layoutParams as ConstraintLayout.LayoutParams
                    lp2.topMargin = dpToPxFloat(2).toInt()
                    icon.layoutParams = lp2
                    if (tvCount != null) {
                        tvCount.makeVisible()
                    }
                    // The initial time is written only into an empty label so a running countdown
                    // is not reset on rebind.
                    if (tvCount != null && tvCount.text.isEmpty()) {
                        tvCount.text =
                            formatDuration(UserConfigStore.getLowPayRemainingSec())

                    }
                } else {
                    ivBg?.setBackgroundResource(0)

                    val lp = ivItemBg.layoutParams as ConstraintLayout.LayoutParams
                    lp.bottomMargin = 0
                    ivItemBg.layoutParams = lp

                    val lp2 = icon.layoutParams as ConstraintLayout.LayoutParams
                    lp2.topMargin = dpToPxFloat(9).toInt()
                    icon.layoutParams = lp2

                    if (tvCount != null) {
                        tvCount.makeGone()
                    }
                    // A recycled label that no longer shows the low-pay row must stop getting
                    // countdown ticks.
                    if (tvCount == countView) {
                        countView = null
                    }
                }
            }
            // Without a first-pay item the icons start one slot later
            val index = helper.bindingAdapterPosition.let { po ->
                if (!hasFirstPayProduct) {
                    po + 1
                } else {
                    po
                }
            }
            icon.setBackgroundResource(
                if (iconResIds.size > index)
                    iconResIds[index] else
                    R.mipmap.ic_item_gem_6
            )
        }

        /**
         * Rows are matched against the product id saved from the last coin payment; a best-offer
         * row is never preselected this way.
         */
        override fun setNewData(data: MutableList<PayDialogLayoutBean>) {
            // Preselect the product paid for last time, unless it is the best offer
            val productId = AppPreferences.prefsLazy.value.getString(
                AppUtils.stripNoiseChars("las\$t_c%oin&_pa'y_i(d"),
                AppUtils.stripNoiseChars("")
            )
            // With several matches the last one wins; with none, selectedPosition keeps its
            // previous value.
            data.forEachIndexed { index, item ->
                if (item.product.productId == productId && item.product.productExtend?.tag != "best_offer") {
                    selectedPosition = index
                }
            }

            // The base adapter is handed a new list holding the same items, not the caller's list.
            val newData = ArrayList<PayDialogLayoutBean>().apply {
                addAll(data)
            }
            super.setNewData(newData)
        }

        companion object {
            /**
             * Replaces the view's margins with only the given top margin before reapplying the
             * layout params.
             */
            fun setCoinViewMargin(targetView: TextView, margin: Int) {
                val lp = targetView.layoutParams as ConstraintLayout.LayoutParams
                lp.setMargins(0, margin, 0, 0)
                lp.bs = 0
                lp.fP = 0
                targetView.layoutParams = lp
            }
        }
    }

    /**
     * The same page label is used as the from value in payment parameters and in the pay reports.
     */
    override fun getPageName(): String = AppUtils.stripNoiseChars("coi\$n_p%age")


    fun updateCoinTitle(myCoinNumber: Int, myCoin: String) {
        // A negative count makes the gem views invisible but keeps their space; the texts are
        // still written either way.
        if (myCoinNumber < 0) {
            myGemsNumView.makeInvisible()
            myGemsView.makeInvisible()
            bottomIconView.makeInvisible()
        } else {
            myGemsNumView.makeVisible()
            myGemsView.makeVisible()
            bottomIconView.makeVisible()
        }
        myGemsView?.text = myCoin
        myGemsNumView?.text = myCoinNumber.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun coinUpdateEvent(event: CoinChangeEvent) {
        val myCoin = getString(R.string.my_gem)
        updateCoinTitle(event.coin, myCoin)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductFresh(event: EmptyHolder) {
        startPaymentRequest()
    }

}
