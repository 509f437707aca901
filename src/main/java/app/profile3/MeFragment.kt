/*
 * Drives the profile ("me") tab: it shows the header (name, age, id, location, avatar, level and
 * VIP badges), the coin and gem cards, the anchor earnings progress and a role-dependent menu
 * list. The fragment keeps all of this as mutable fields (`userInfo`, `menuItems` and the red-dot
 * flags) and finds its views lazily on first access. Events from EventBus subscribers, LiveData
 * observers and lifecycle callbacks patch those fields and call the same refresh helpers. The menu
 * is rebuilt by `buildMenuItems` and accepted by `refreshItems`, but `refreshAdapter` only applies
 * it to the adapter while the page is visible. Otherwise `needsRefresh` defers it until
 * `onVisible`. `initView` sets up the view models, and one second later it runs `refreshUi`, which
 * depends on `loadUserInfo` having filled `userInfo` first.
 */
package app.profile3

import android.app.AlertDialog
import android.app.Dialog
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import chat.beltevik.videocall.R
import chat.streammet.videocall.internal.activity.VipCardActivity
import chat.beltevik.videocall.lib_commons.model.CashData
import chat.beltevik.videocall.lib_commons.model.CmsBannerInfo
import chat.beltevik.videocall.lib_commons.model.CustomSeatMsgEvent
import chat.beltevik.videocall.lib_commons.model.MeItem
import chat.beltevik.videocall.lib_commons.model.PayExtraInfo
import chat.beltevik.videocall.lib_commons.model.QualityReviewType
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem
import chat.beltevik.videocall.lib_commons.model.bag.PersonalDecorationsData
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView
import chat.beltevik.videocall.lib_commons.widget.WaterMarkView
import chat.beltevik.videocall.msg.nimsdk.customcmd.AnchorMoneyCmd
import chat.beltevik.videocall.msg.nimsdk.customcmd.AnchorTipCmd
import chat.beltevik.videocall.msg.nimsdk.customcmd.PaySuccessCmd

import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.cloudconfig.core.ConfigManager
import com.beltevik.lib.images.LayoutInflaters as Inflaters
import java.util.Collections

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.ThreadMode

import app.account3.AccountRepository
import app.ui.MeListAdapter
import app.account3.AccountRepository as AnchorConfigStore
import app.eventbus.BindEventBus as BusPage
import app.chat.ui.CmsBannerHolder
import app.banner.SeatCallbacks
import app.ui2.EdgeToEdgeUtils as InsetsHelper
import videocall.rtc.config.VideoEncoderProfiles as BeautySdk
import app.splash.BeautyTipsDialogFragment
import app.splash.BeautyTipsClickListener as GoBeautyClick
import app.splash.fitGuideWindow
import Builders.BooleanAppender as FlagAppend
import app.handlers.ClickDispatcher as ClickActions
import unnamed.ChatHelperUtils as AppFlags
import Builders.BooleanAppender as ValueAppend
import app.format.ConcatHelper as PairText
import support.ConfigLookup as ConfigSections
import app.diagnostics.MmkvStore
import app.core.dpToPx
import app.core.isActivityGone
import app.core.isContextGone
import app.core.showIf
import kotlinx.coroutines.android.awaitFrame as awaitNext
import app.text.ErrorLogger as BoolLog
import app.ui4.DialogDismissClickRouter as DialogCloseAction
import app.ui4.ClickDispatcher2 as DialogDismissAction
import org.greenrobot.eventbus.Subscribe
import app.event2.SignalMarker as AnchorConfigUpdateEvent
import app.events.AnchorPunishEvent
import app.events.AnchorPunishV2Event
import app.event2.DefaultError as AppMainEvent
import app.event2.CoinChangeEvent as CoinUpdateEvent
import app.event2.DecorationHolder as PersonalDecorationsEvent
import app.event2.RedDotHolder as RedDotEvent
import app.events.RefreshTaskItemEvent
import app.events.RefreshUserInfoEvent
import app.event2.TokenHolder as RemoveRedDotEvent
import app.event2.ReviewVersionEvent
import app.chat.event.TabPositionEvent as TabSelectedEvent
import app.event2.UserHolder as UserInfoRefreshEvent
import app.event2.UserInfoChangeEvent as UserInfoUpdateEvent
import app.dialog.ClickActionListener as CloseClick
import app.exchange.CouponEggEvent
import app.dialog.ClickActionListener as DismissClick
import app.dialog.RangeInputClickListener as ExchangeConfirmClick
import app.dialog.CoinExchangeTextWatcher as ExchangeInputWatcher
import app.dialog.ClickActionListener as OkClick
import app.geometry.GameMode as ShowPattern
import app.geometry.Anchor as SidePattern
import app.floatview.FloatController
import app.floatwindow.FloatCallbacks
import app.floatwindow.FloatWindow
import app.follow.FollowStore
import app.logtags.FlagText as FlagPairText
import app.log.LogHelper as LoggedDecode
import scope.ViewModelScopes
import app.liveroom.HomeBannerViewModel
import app.wrapper.ValueWrapper as PlaceholderRes
import app.json.JsonUtil
import app.listeners.DataObservers
import app.ui4.DialogDismissClickRouter as DialogClicks
import app.ui4.SwitchClickListener as FragmentClicks
import app.ui4.CoverDownloadListener as ItemClicks
import app.listshow.ListPage
import app.tracking.TabType as ListTab
import app.loading.LoadingDialogs
import app.text.ErrorLogger as ErrorLog
import analytics.params.EventParams
import logging.LogHelper as FlagLog
import app.text.MessageFormatter as FlagTailLog
import app.text.MessageFormatter as IntLog
import logging.LogHelper as StringLog
import app.main.MainVPComponent.TabRegistryHolder as MainPage
import app.live.filter.LiveWallObserver as ConfigObservers
import app.chat.BaseFragment
import app.paysource.PaySession
import app.mapping.GameMappers.privateRoomMapper as PermissionCenter
import app.permission.PermissionUpdate as PermissionInfo
import app.call6.PrivateRoomPermission as PermissionState
import app.videocall.bridge.VideoCallBridge as RatingApi
import app.galvivia.PayLauncher as RechargeLauncher
import lifecycle.RxRequest as ApiCall
import app.review.ReviewState
import app.collect.AppUtils
import app.screens.ForegroundScreen
import app.services.AnchorIncomeService
import app.services.RecordService
import app.shared.FreeGemTask
import app.dialog5.DialogFactory as PunishDialogs
import upload.ChatViewUtils as ResText
import app.shared.queryFeedbackPath
import app.signin.SignInState
import app.room3.PremiumEntrance as TaskEntranceState
import app.text.ErrorLogger as ErrorText
import app.text.StringDecoder
import app.track.TrackEvent
import analytics.sender.report
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.ClickUtils
import app.util3.DensityUtils
import app.util3.DialogUtils
import app.util3.LevelIconUtils
import app.util3.AnchorConfig as MainTab
import app.util3.RedDotStore
import app.util3.ToastUtils
import app.util3.UserConfigStore
import app.main2.CallViewModel
import app.main2.MainViewModel
import app.main2.UploadViewModel
import app.viewmodel.exchangeCash
import app.viewmodel.loadAnchorPunishState
import app.viewmodel.loadTaskEntrance
import app.views.setGone
import app.views.setInvisible
import app.views.setVisible
import app.dialog.DailyTaskDialog as GlobalDialogs
import app.widgets.TouchArea

@BusPage
class MeFragment : BaseFragment() {

    /**
     * The profile being shown. `loadUserInfo` replaces it with the repository's current user and
     * then overlays each non-null override field (`incomeLevel`, `videoCallPrice`, `extraBonus`,
     * `realVerified`). The event handlers and the cash observer then edit it in place, so those
     * edits can be lost at the next `loadUserInfo`.
     */
    @JvmField var userInfo: UserInfo? = null
    /**
     * Created only inside `initView`'s channel loop, and null otherwise. `onVisible` hands it any
     * pending `cmsBanners`, and the safe call there means nothing happens when it is null.
     */
    var bannerHolder: CmsBannerHolder? = null
    /**
     * The avatar decoration parsed from the stored JSON in `initView` or taken from a
     * `PersonalDecorationsEvent`. `loadAvatar` reads its frame URL and `rscType`, and a null frame
     * passes nulls for both.
     */
    var avatarFrame: BagResItem? = null
    /**
     * When non-null, `loadUserInfo` copies this onto the repository's current user object, not
     * just onto the fragment's copy.
     */
    @JvmField var incomeLevel: String? = null
    /**
     * The last URL handed to `loadAvatar`, even when it did not draw. The decorations event
     * redraws with this URL so that a new frame appears around the same picture.
     */
    var avatarUrl: String? = null
    /**
     * `lateinit`, assigned in `initView`. `onLoadData` and the observers read it, so they must run
     * after `initView` or they throw `UninitializedPropertyAccessException`.
     */
    lateinit var exchangeViewModel: UploadViewModel
    /**
     * The fragment-scoped CallViewModel, assigned in `initView` together with `userViewModel`. It
     * carries the cash exchange, task entrance and punish-state coroutines.
     */
    lateinit var callViewModel: CallViewModel
    /** [callViewModel], under the name the menu clicks (app.ui4.CoverDownloadListener) read it by; set with it. */
    @JvmField var userViewModel: CallViewModel? = null
    /**
     * Override for the extra bonus text. `loadUserInfo` copies it into `userInfo`, and
     * `updateMenuSubtitles` prefers it over `userInfo.extraBonus`.
     */
    @JvmField var extraBonus: String? = null
    /**
     * The list most recently accepted by `refreshItems`. `refreshAdapter` pushes it to the
     * adapter, and `updateMenuSubtitles` and `updateItemSubtitle` edit its items in place and then
     * notify only the changed positions.
     */
    @JvmField var menuItems: List<MeItem>? = null
    /**
     * When non-null, `loadUserInfo` writes it to `userInfo.displayVideoCallPrice`.
     */
    @JvmField var videoCallPrice: String? = null
    /**
     * The left part of `cashSpecieRate` ("a/b"), parsed in `initView`. For example, "1000/100"
     * gives 1000 here and 100 in `exchangeRate`. The exchange dialog shows it in its rate text,
     * and null counts as 0.
     */
    var minExchangeCoins: Int? = null
    /**
     * When non-null, `loadUserInfo` writes it to `userInfo.isReal`.
     */
    @JvmField var realVerified: Boolean? = null
    /**
     * Whether the feedback item shows a red dot. `onRedDotEvent` turns it on or off,
     * `buildMenuItems` copies it into new feedback items, and the checks against it stop the same
     * key from posting twice.
     */
    @JvmField var feedbackRed = false
    /**
     * The right part of `cashSpecieRate`. `showExchangeDialog` uses it as the minimum balance for
     * an exchange, treating null as 0.
     */
    var exchangeRate: Int? = null
    /**
     * Created at most once, in `refreshUi`, when the beauty SDK is available in interview mode.
     * `onVisible` uses it to show the beauty setting guide a single time.
     */
    var beautyController: BeautyTipsDialogFragment? = null
    /**
     * Epoch milliseconds written whenever the bag red-dot load starts, from `initView`'s delayed
     * step or from the Me tab selection.
     */
    var lastRefreshTime = 0L
    /**
     * Set when a new menu list is waiting to be applied. `refreshAdapter` clears it only when it
     * actually applies the list while the page is visible.
     */
    var needsRefresh = false
    /** Its JVM getter renamed, as getMenuRecycler is the menu list's own getter below. */
    @get:JvmName("isMenuRecycler")
    var menuRecycler = false
    /**
     * Red dot for the task item. It starts from a stored flag that defaults to true, is set by the
     * task red-dot key and is used when the task item is built.
     */
    @JvmField var taskRed = false
    /**
     * Red dot for the bag item. It is set by the coupon event or the bag red-dot key, and
     * `onRedDotEvent` only acts on the bag key while this is false.
     */
    @JvmField var bagRed = false
    /**
     * Banners waiting to be shown. `onVisible` passes them to `bannerHolder` and then clears this
     * field, so each list is applied once.
     */
    var cmsBanners: List<CmsBannerInfo>? = null
    /** [isPageVisible] and [bannerHolder] under the names the banner callback reads. */
    val tabVisible: Boolean get() = isPageVisible
    val bannerHelper: CmsBannerHolder? get() = bannerHolder
    /**
     * Subtitle of the bag item, written by `eggCoupon`. `buildMenuItems` and the bag red-dot
     * update reuse it. When it is non-empty, the orange colour is applied.
     */
    var bagSubtitle: String = StringDecoder.decode("")

    /**
     * `lazy` stores its first result, including null. If this is first read while the fragment has
     * no activity, it stays null for the fragment's lifetime and the observers in `onLoadData` are
     * skipped.
     */
    @JvmField val userConfigHolder = lazy {
        activity?.let { ViewModelProvider(it)[MainViewModel::class.java] }
    }
    /**
     * Activity-scoped HomeBannerViewModel. `observeBagRedDot` loads from it, and the same caveat
     * about a cached null applies.
     */
    val traderIconHolder = lazy {
        activity?.let { ViewModelProvider(it)[HomeBannerViewModel::class.java] }
    }
    /**
     * Loading dialog for the cash exchange. It is shown in the exchange confirm listener and
     * dismissed first thing in the `cashData` observer.
     */
    val exchangeDialogHolder = lazy {
        activity?.let { LoadingDialogs.create(it) }
    }
    val menuAdapterHolder = lazy { MeListAdapter() }
    /**
     * Each view holder calls `findViewById` once, on its first read, and caches the result. A read
     * before `rootView` exists caches null for good, so these must not be touched before the
     * layout is inflated.
     */
    @JvmField val scrollViewHolder = lazy { rootView?.findViewById<NestedScrollView>(R.id.svParent) }
    val avatarHolder = lazy { rootView?.findViewById<AvatarImageView>(R.id.ivAvatar) }
    val traderTagHolder = lazy { rootView?.findViewById<ImageView>(R.id.ivTraderTag) }
    val vipBadgeHolder = lazy { rootView?.findViewById<ImageView>(R.id.ivVipIcon) }
    val nameHolder = lazy { rootView?.findViewById<TextView>(R.id.tvName) }
    val ageHolder = lazy { rootView?.findViewById<TextView>(R.id.tvAge) }
    val levelIconHolder = lazy { rootView?.findViewById<ImageView>(R.id.ivLevel) }
    val userIdHolder = lazy { rootView?.findViewById<TextView>(R.id.tvUserId) }
    val locationHolder = lazy { rootView?.findViewById<TextView>(R.id.tvLocation) }
    val followLayoutHolder = lazy { rootView?.findViewById<ConstraintLayout>(R.id.clFollow) }
    val followingDividerHolder = lazy { rootView?.findViewById<View>(R.id.vFollowing) }
    val followerDividerHolder = lazy { rootView?.findViewById<View>(R.id.vFollower) }
    @JvmField val followingNumHolder = lazy { rootView?.findViewById<TextView>(R.id.tvFollowingNum) }
    val followingTextHolder = lazy { rootView?.findViewById<TextView>(R.id.following) }
    val newFollowHolder = lazy { rootView?.findViewById<TextView>(R.id.tvNewFollow) }
    @JvmField val followerNumHolder = lazy { rootView?.findViewById<TextView>(R.id.tvFollowerNum) }
    val likeMeHolder = lazy { rootView?.findViewById<TextView>(R.id.tvLikeMe) }
    val cardLayoutHolder = lazy { rootView?.findViewById<ConstraintLayout>(R.id.cardLayout) }
    val vipLayoutHolder = lazy { rootView?.findViewById<ConstraintLayout>(R.id.clVip) }
    val coinLayoutHolder = lazy { rootView?.findViewById<ConstraintLayout>(R.id.clCoin) }
    val coinsTextHolder = lazy { rootView?.findViewById<TextView>(R.id.tvCoins) }
    val gemIconHolder = lazy { rootView?.findViewById<ImageView>(R.id.ivGemNew) }
    /**
     * The menu RecyclerView. `refreshItems` attaches a `LinearLayoutManager` and the adapter to it
     * on demand.
     */
    val recyclerHolder = lazy { rootView?.findViewById<RecyclerView>(R.id.rvItem) }
    val infoEditHolder = lazy { rootView?.findViewById<ImageView>(R.id.ivInfoEdit) }
    @JvmField val moreIconHolder = lazy { rootView?.findViewById<ImageView>(R.id.ivMore) }
    val realTipHolder = lazy { rootView?.findViewById<AppCompatImageView>(R.id.ivRealTip) }
    val anchorCoinsLayoutHolder = lazy { rootView?.findViewById<ConstraintLayout>(R.id.clAnchorCoins) }
    val titleCoinHolder = lazy { rootView?.findViewById<TextView>(R.id.tvTitleCoin) }
    val coinsHelpHolder = lazy { rootView?.findViewById<ImageView>(R.id.ivCoinsHelp) }
    @JvmField val anchorCoinsHolder = lazy { rootView?.findViewById<TextView>(R.id.tvAnchorCoins) }
    val moneyHolder = lazy { rootView?.findViewById<TextView>(R.id.tvMoney) }
    val exchangeHolder = lazy { rootView?.findViewById<TextView>(R.id.tvExchange) }
    val earnLayoutHolder = lazy { rootView?.findViewById<ConstraintLayout>(R.id.clEarnProgress) }
    val withdrawLimitHolder = lazy { rootView?.findViewById<TextView>(R.id.tvWithdrawLimit) }
    val earnHelpHolder = lazy { rootView?.findViewById<ImageView>(R.id.ivEarnProgressHelp) }
    /**
     * The earnings bar. `updateWithdrawInfo` sets its progress from 0 to 100, and
     * `layoutEarnProgress` aligns the label and the dot to its width.
     */
    val earnProgressHolder = lazy { rootView?.findViewById<ProgressBar>(R.id.earnProgress) }
    val progressDotHolder = lazy { rootView?.findViewById<ImageView>(R.id.earnProgressDot) }
    val curEarnHolder = lazy { rootView?.findViewById<TextView>(R.id.tvCurEarnProgress) }
    val watermarkHolder = lazy { rootView?.findViewById<WaterMarkView>(R.id.vWaterMark) }
    val becomeVipLayoutHolder = lazy { rootView?.findViewById<ConstraintLayout>(R.id.clBecomeVip) }
    val freeCallLayoutHolder = lazy { rootView?.findViewById<ConstraintLayout>(R.id.clExtraCard) }
    val claimLayoutHolder = lazy { rootView?.findViewById<ConstraintLayout>(R.id.clClaimLayout) }
    val becomeVipTextHolder = lazy { rootView?.findViewById<TextView>(R.id.tvBecomeVip) }
    val becomeVipTipsHolder = lazy { rootView?.findViewById<TextView>(R.id.tvBecomeVipTips) }
    val claimAmountHolder = lazy { rootView?.findViewById<TextView>(R.id.tvClaimAmount) }
    val vipCardLayoutHolder = lazy { rootView?.findViewById<ConstraintLayout>(R.id.clVipCardLayout) }
    val readyClaimHolder = lazy { rootView?.findViewById<TextView>(R.id.tvReadyClaimAmount) }
    val discountHolder = lazy { rootView?.findViewById<TextView>(R.id.tvDiscountPercent) }
    val redeemHolder = lazy { rootView?.findViewById<TextView>(R.id.tvRedeem) }
    val cashOutHolder = lazy { rootView?.findViewById<TextView>(R.id.tvCashOut) }
    val leftArrowHolder = lazy { rootView?.findViewById<ImageView>(R.id.ivLeftArrow) }

    /**
     * While true, `loadUserInfo`, `refreshUi` and `buildMenuItems` hide social parts (location,
     * level icon, follow counters, bag and card layout). It is replaced only when
     * `onReviewVersionEvent` brings a different value.
     */
    var anchorReviewMode = ReviewState.hideSocialElements()

    /**
     * When true, the follow counters stay visible with the saves/fans labels even while
     * `anchorReviewMode` is on. It is set in `init` and by `onReviewVersionEvent`.
     */
    var videoPicReviewer: Boolean

    /**
     * `videoPicReviewer` stays false unless the loop meets a channel equal to 12. On that first
     * match, the stored flag (which defaults to true) decides, and the loop stops.
     */
    init {
        // 12 is checked against the channel ids that use picture review
        val channels = intArrayOf(4, 2, 25, 28, 37, 44, 42, 30, 29)
        var reviewer = false
        for (channel in channels) {
            if (12 != channel) {
                continue
            }
            if (MmkvStore.getBoolean(StringDecoder.decode("is_\$vid%eo_&pic'tur(e_r)evi*ewe+r"), true)) {
                reviewer = true
            }
            break
        }
        videoPicReviewer = reviewer
    }

    /**
     * The gem card views, wrapped over `rootView`. Its `state` field remembers the last balance
     * drawn, so `updateGemsCard` rebinds the texts and click listeners only when the balance
     * changes.
     */
    val gemsCardHolder = lazy { GemsCardViews(rootView) }

    /**
     * The `callbackType` of the last `PaySuccessCmd`, with null replaced by the decoded default.
     */
    var lastCallbackType: String = StringDecoder.decode("")

    /**
     * Builds the floating custom seat window on first use, placed 2dp left and 40dp up from its
     * anchor, draggable and not focusable. Even `customSeatPopup().isShowing()` creates it, so the
     * first state check already builds the window.
     */
    val customSeatHolder = lazy {
        val builder = FloatWindow.Builder()
        val offsetX = (-2).dpToPx()
        val offsetY = (-40).dpToPx()
        builder.offsetX = offsetX.toFloat()
        builder.offsetY = offsetY.toFloat()
        builder.tag = null
        builder.layoutRes = R.layout.layout_custom_seat
        builder.draggable = true
        builder.sidePattern = SidePattern.RIGHT_OR_BOTTOM
        // The side and show patterns are applied right after each one is assigned, before `build`
        // reads them.
        builder.applySidePattern()
        builder.immersive = true
        builder.showPattern = ShowPattern.Normal
        builder.applyShowPattern()
        // Hooks the window's callbacks to this fragment with case 2 of SeatCallbacks.
        FloatCallbacks.attach(builder, SeatCallbacks(this, 2))
        builder.focusable = false
        (builder.build() as FloatWindow).bind(this)
    }

    /**
     * The enum switch table the menu click (app.ui4.CoverDownloadListener) reads the quality review
     * type through, numbered as javac numbers a switch's cases: DIALOG_V1 is 1 (the dialog),
     * ANCHOR_FULLSCREEN_V1 is 2 (the full-screen page).
     */
    object SwitchMaps {
        @JvmField
        val `$SwitchMap$chat$beltevik$videocall$lib_commons$model$QualityReviewType` =
            IntArray(QualityReviewType.values().size).also {
                // All other QualityReviewType entries keep the array default of 0, which no case
                // matches.
                it[QualityReviewType.DIALOG_V1.ordinal] = 1
                it[QualityReviewType.ANCHOR_FULLSCREEN_V1.ordinal] = 2
            }
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0

        @JvmStatic
        fun updateCoinsCard(fragment: MeFragment, info: UserInfo?) {
            var cash = info?.cash
            if (cash == null) {
                cash = StringDecoder.decode("")
            }
            // A detached fragment has no context, and then the title falls back to the decoded
            // default instead of failing.
            var coinsType = fragment.context?.getString(
                if (info != null && info.isLeader) R.string.leader_my_coin_title else R.string.my_coin
            )
            if (coinsType == null) {
                coinsType = StringDecoder.decode("")
            }
            var totalSpecie = info?.totalSpecie?.toString()
            if (totalSpecie == null) {
                totalSpecie = StringDecoder.decode("")
            }
            if (info != null) {
                val gemsCard = fragment.gemsCardHolder
                if (info.displayCoins > 0) {
                    fragment.anchorCoinsLayoutHolder.value.setGone()
                    gemsCard.value.root?.visibility = View.VISIBLE
                    fragment.updateGemsCard(info)
                } else {
                    fragment.showExchangeCoins(coinsType, cash, totalSpecie)
                    gemsCard.value.root?.visibility = View.GONE
                }
            }
        }

        /** [updateHostGuideItem] under the name the host guide entry's click calls (mask 12: subtitle set, red dot off). */
        @JvmStatic
        fun markHostGuideRed(fragment: MeFragment, mask: Int) = updateHostGuideItem(fragment, mask)

        @JvmStatic
        fun updateHostGuideItem(fragment: MeFragment, mask: Int) {
            // Bit 2 turns the red dot on and bit 4 sets the subtitle. For example, 14 (binary
            // 1110) gives a red dot and a subtitle, and 2 gives only a red dot with a cleared
            // subtitle.
            val showRed = (mask and 2) != 0
            val subTitle = if ((mask and 4) != 0) StringDecoder.decode("") else null
            // Only the first host guide item is changed and notified, and the loop stops there. If
            // the list has no such item, nothing happens.
            for ((index, entry) in fragment.menuAdapter().data.withIndex()) {
                val item = entry as MeItem
                if (item.picResId == R.mipmap.icon_host_usage_guide) {
                    // A null subtitle (bit 4 clear) is stored as the decoded default, so the
                    // item's subtitle is never left null.
                    item.subTitleRes = if (TextUtils.isEmpty(subTitle)) StringDecoder.decode("") else subTitle
                    item.showRed = showRed
                    fragment.menuAdapter().notifyItemChanged(index)
                    break
                }
            }
        }

        @JvmStatic
        fun openRechargeDialog(fragment: MeFragment) {
            TrackEvent(StringDecoder.decode("pro\$_cl%ick&_ge'm")).report()
            val activity = fragment.activity
            if (activity != null) {
                // Hides the gem icon before the recharge page opens, so the gem marker disappears
                // once it is tapped.
                fragment.gemIconHolder.value?.visibility = View.GONE
                val scene = EventScene.MeGems
                val from = PaySession.get().buildFrom(null)
                // Opens the recharge flow for the MeGems scene. Among the fixed PayExtraInfo
                // arguments, only the fifth varies: it is true when the channel type is 5.
                RechargeLauncher.open(
                    activity,
                    PayExtraInfo(
                        false, null, 0, 0, UserConfigStore.channelType() == 5, false, null, false, false, false,
                        false, null, null, false, null, null, false, null
                    ),
                    scene,
                    from
                )
            }
        }

        @JvmStatic
        fun addBasicSalaryItem(list: ArrayList<MeItem>) {
            // Any null in the config chain counts as false, so the salary item is only added when
            // the flag is explicitly true.
            val showSalaryTask = AnchorConfigStore.anchorConfig?.showUseConfig?.showSalaryTask
            if (showSalaryTask == true) {
                list.add(MeItem(R.mipmap.ic_me_basic_salary, R.string.basic_salary))
            }
        }

        @JvmStatic
        fun addPrivateCallTypesItem(list: ArrayList<MeItem>) {
            // Inserts at index 1, which needs at least one item already in the list. Both callers
            // first put the go-offline item at index 0.
            if (MmkvStore.getBoolean(StringDecoder.decode("ope\$n_p%riv&ate'_ro(om"))) {
                list.add(1, MeItem(R.mipmap.ic_accepted_call_types, R.string.private_accepted_call_types, false, false))
            }
        }

        @JvmStatic
        fun addBeautyItem(list: ArrayList<MeItem>) {
            // The item appears when either beauty check succeeds, and the result is logged before
            // the list is changed.
            val beautyEnabled = BeautySdk.isAvailable() || BeautySdk.isFaceAvailable()
            BoolLog.log("me \$cal%lBe&aut'yEn(abl)e=", StringBuilder(), beautyEnabled, "j1")
            if (beautyEnabled) {
                // The red dot stays on until the stored flag (default false) has been set.
                val showRed = !MmkvStore.getBoolean(StringDecoder.decode("has\$_sh%ow_&bea'uty(_se)tti*ng"), false)
                list.add(MeItem(R.mipmap.ic_setting_beauty, R.string.setting_beauty, showRed))
            }
        }

        @JvmStatic
        fun buildSeatEnableKey(): String {
            val uid = AccountRepository.getCurrentUserInfo()?.uid
            val key = (uid ?: StringDecoder.decode("")).plus(StringDecoder.decode("key\$_se%at_&ena'ble"))
            StringLog.log("bui\$ldS%eat&Ena'ble(Key) ke*y:", StringBuilder(), key, AppLogger, "j1")
            return key
        }

        @JvmStatic
        fun addIncomeReportItem(list: ArrayList<MeItem>) {
            // The income report item is always added, and its red dot shows until the stored flag
            // turns true.
            val showRed = !MmkvStore.getBoolean(StringDecoder.decode("key\$_in%com&e_r'epo(rt_)sho*w_r+ed"), false)
            list.add(MeItem(R.mipmap.icon_income, R.string.income_report, showRed))
        }
    }

    /**
     * Hides both the coin and VIP layouts. `refreshUi` calls it first and `updateVipBadge` calls
     * it for non-VIP users.
     */
    fun hideCoinLayouts() {
        coinLayoutHolder.value.setGone()
        vipLayoutHolder.value.setGone()
    }

    fun getNameView(): TextView? {
        return nameHolder.value
    }

    /** The balance text (tvMoney), as the user info step writes the cash estimate into it. */
    fun getMoneyView(): TextView? = moneyHolder.value

    /**
     * Only for member or soho anchors. It shows the earnings layout and styles the first
     * occurrence of the limit inside the formatted text at 1.2× size, in colour and in bold. For
     * example, limit 500 styles the three characters where "500" starts. Any other user gets the
     * layout hidden.
     */
    fun updateWithdrawInfo(info: UserInfo?) {
        val vEarnProgress = earnLayoutHolder
        // `&&` binds tighter than `||`, so this reads as "info is non-null and is a member anchor,
        // or info is non-null and is a soho anchor".
        if (info != null && info.isMemberAnchor || info != null && info.isSohoAnchor) {
            vEarnProgress.value.setVisible()
            val withdrawLimit = info.withdrawLimit
            val content = ResText.format(R.string.earn_coins_enough_to_withdraw, withdrawLimit.toString())
            val ssb = SpannableString(content)
            val start = content.indexOf(withdrawLimit.toString())
            ssb.setSpan(RelativeSizeSpan(1.2f), start, withdrawLimit.toString().length + start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            ssb.setSpan(
                ForegroundColorSpan(ResText.color(R.color.color_earn_desc_num)), start,
                withdrawLimit.toString().length + start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            ssb.setSpan(StyleSpan(Typeface.BOLD), start, withdrawLimit.toString().length + start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            withdrawLimitHolder.value?.text = ssb
            // A zero or negative limit skips the progress step, which also keeps the division
            // below from running with a zero divisor.
            if (info.withdrawLimit > 0) {
                val totalSpecie = info.totalSpecie
                try {
                    val limit = info.withdrawLimit
                    val progressBar = earnProgressHolder
                    // This is integer percent. For example, 250 earned with a limit of 500 gives
                    // 50. Anything above the limit is capped at 100, and 500 of 500 also gives 100
                    // through the formula.
                    if (totalSpecie > limit) {
                        progressBar.value?.progress = 100
                    } else {
                        progressBar.value?.progress = totalSpecie * 100 / info.withdrawLimit
                    }
                    // Progress math or layout errors are logged rather than thrown, and the limit
                    // text above stays set.
                    layoutEarnProgress(progressBar.value?.progress ?: 0, info)
                } catch (e: Exception) {
                    ErrorLog.log("ref\$res%hEa&rnP'rog(res)s e*rro+r:", StringBuilder(), e, AppLogger, "j1")
                }
            }
        } else {
            vEarnProgress.value?.visibility = View.GONE
        }
    }

    /**
     * A count of 3 shows "+3". Zero or a negative count hides the label.
     */
    fun updateNewFollow(newFollow: Int) {
        val vNewFollow = newFollowHolder
        if (newFollow > 0) {
            vNewFollow.value.setVisible()
            vNewFollow.value?.text = "+$newFollow"
        } else {
            vNewFollow.value.setGone()
        }
    }

    /**
     * Makes sure the list has a layout manager and this adapter, then builds a fresh menu. The new
     * menu is dropped when it has the same size as the old one and every new icon appears
     * somewhere in the old one. That check ignores order and subtitles, so for example [bag,
     * setting] versus [setting, bag] counts as unchanged.
     */
    fun refreshItems() {
        AppLogger.d("j1", StringDecoder.decode("ini\$tIt%ems"))
        if (recyclerMenu()?.layoutManager == null) {
            recyclerMenu()?.layoutManager = LinearLayoutManager(context)
        }
        recyclerMenu()?.adapter = menuAdapter()
        val currentItems = buildMenuItems()
        val previousItems = menuItems
        if (previousItems != null && currentItems.size == previousItems.size) {
            if (currentItems.all { item -> previousItems.any { it.picResId == item.picResId } }) {
                AppLogger.d("j1", StringDecoder.decode("ite\$m s%ame"))
                return
            }
        }
        // A changed list is stored and marked pending. `refreshAdapter` applies it now if the page
        // is visible, and otherwise waits for `onVisible`.
        menuItems = currentItems
        needsRefresh = true
        refreshAdapter()
    }

    /**
     * Edits the subtitles of the stored items in place, notifying each changed position. A level
     * of -1 gets the decoded default instead of "Lv -1"-style text.
     */
    fun updateMenuSubtitles() {
        val items = menuItems
        if (items != null) {
            for (i in items.indices) {
                val item = items[i]
                if (item.picResId == R.mipmap.ic_me_anchor_my_level || item.picResId == R.mipmap.ic_me_user_my_level) {
                    val subTitle = if (userInfo?.levelV2 == -1) {
                        StringDecoder.decode("")
                    } else {
                        getString(R.string.value_user_level, userInfo?.levelV2.toString())
                    }
                    item.subTitleRes = subTitle
                    menuAdapter().notifyItemChanged(i)
                }
                if (item.picResId == R.mipmap.ic_me_my_price) {
                    item.subTitleRes = getString(R.string.value_video_price, userInfo?.validRate.toString())
                    menuAdapter().notifyItemChanged(i)
                }
                if (item.picResId == R.mipmap.ic_me_extra_bonus) {
                    item.subTitleRes = getString(R.string.value_extra_bonus, extraBonus ?: userInfo?.extraBonus)
                    menuAdapter().notifyItemChanged(i)
                }
                // The wallet item shows the raw `silverBeans` value. A null `userInfo` gives the
                // text "null" through `toString()`.
                if (item.picResId == R.mipmap.ic_me_anchor_my_wallet) {
                    item.subTitleRes = userInfo?.silverBeans.toString()
                    menuAdapter().notifyItemChanged(i)
                }
            }
        }

        // The level icon shows only for levels of 0 or more. `anchorReviewMode` then hides it
        // regardless.
        val userLevel = userInfo
        val levelIcon = levelIconHolder.value
        if (userLevel != null && levelIcon != null) {
            levelIcon.showIf(userLevel.levelV2 >= 0)
            LevelIconUtils.loadLevelIcon(userLevel.levelV2, levelIcon, userLevel.isAnchor)
        }
        if (anchorReviewMode) {
            levelIconHolder.value.setGone()
        }
        // The real-name tip shows only when the user is real and the channel list contains 12.
        // Otherwise it is hidden.
        val realTip = realTipHolder.value
        if (realTip != null) {
            var showTip = false
            if (userInfo?.isReal == true) {
                val channels = intArrayOf(7, 8, 40, 43)
                for (channel in channels) {
                    if (12 == channel) {
                        showTip = true
                        break
                    }
                }
            }
            realTip.showIf(showTip)
        }
    }

    /**
     * Reads the text view inside the floating seat window and picks the leader or regular label
     * from the current user. If the window has no view yet, or the view lacks that text, nothing
     * happens.
     */
    fun updateVipServiceText() {
        val view = customSeatPopup().getView()
        if (view != null) {
            val vipServiceText = view.findViewById<TextView>(R.id.tv_vip_service)
            if (vipServiceText != null) {
                val info = AccountRepository.getCurrentUserInfo()
                vipServiceText.setText(
                    if (info != null && info.isLeader) R.string.str_vip_service_for_leader else R.string.str_vip_service
                )
            }
        }
    }

    /**
     * Runs `fetchUserDetail` on the IO dispatcher in the lifecycle scope, so the work is cancelled
     * when the fragment is destroyed.
     */
    fun updateUserDetail() {
        AppLogger.i("j1", StringDecoder.decode("upd\$ate%Use&rDe'tai(l"))
        lifecycle.coroutineScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            fetchUserDetail()
        }
    }

    /**
     * Decides whether the floating seat shows. Leaders follow only the server's `customerSwitch`.
     * In interview mode, only the per-user stored key counts. Everyone else sees it when either is
     * true. For example, a non-leader outside interview mode with the switch off and the stored
     * key on still sees it.
     */
    fun updateCustomSeatState() {
        val customerSwitch = UserConfigStore.getUserConfig()?.customerSwitch ?: false
        val controllerShowCache = MmkvStore.getBoolean(buildSeatEnableKey())
        val selfInfo = AccountRepository.getCurrentUserInfo()
        var shouldShowController = false
        if (selfInfo != null && selfInfo.isLeader) {
            AppLogger.d("j1", StringDecoder.decode("sho\$wCu%sto&mSe'at (111"))
            shouldShowController = customerSwitch
        } else if (AppUtils.isInterviewMode()) {
            FlagLog.log("sho\$wCu%sto&mSe'at (222) lo*cal+:", StringBuilder(), controllerShowCache, AppLogger, "j1")
            shouldShowController = controllerShowCache
        } else {
            AppLogger.d(
                "j1",
                FlagPairText.build(
                    "sho\$wCu%sto&mSe'at (333) co*nfi+g:", StringBuilder(), customerSwitch, " lo\$cal%:",
                    controllerShowCache
                )
            )
            if (customerSwitch || controllerShowCache) {
                shouldShowController = true
            }
        }
        FlagLog.log("sho\$wCu%sto&mSe'at (sho)w:", StringBuilder(), shouldShowController, AppLogger, "j1")
        if (shouldShowController) {
            // Showing waits one frame (`awaitNext`) inside the lifecycle scope, and the label is
            // refreshed after `show` so that it lands in the created view.
            if (!customSeatPopup().isShowing()) {
                lifecycle.coroutineScope.launch {
                    awaitNext()
                    customSeatPopup().show()
                    updateVipServiceText()
                }
            } else {
                updateVipServiceText()
            }
        } else if (customSeatPopup().isShowing()) {
            customSeatPopup().hide()
        }
    }

    /**
     * The order matters: the coin layouts are hidden first, `loadUserInfo` fills `userInfo`, and
     * the steps after that read it. The later branches can show the layouts again.
     */
    fun refreshUi() {
        hideCoinLayouts()
        loadUserInfo(true)
        updateVipBadge()
        // The beauty controller is created only once (the null check), in interview mode, when a
        // root view exists and either beauty check succeeds.
        if (AppUtils.isInterviewMode() && rootView != null && beautyController == null &&
            (BeautySdk.isAvailable() || BeautySdk.isFaceAvailable())
        ) {
            beautyController = BeautyTipsDialogFragment(rootView, this, true)
        }
        refreshItems()

        // The cash, the total and the coin title are computed once here and reused by the leader
        // branch below. Null values become the decoded default.
        val exchangeBalance = userInfo?.cash ?: StringDecoder.decode("")
        val exchangeTotalSpecie = userInfo?.totalSpecie?.toString() ?: StringDecoder.decode("")
        val coinsType = getString(if (userInfo?.isLeader == true) R.string.leader_my_coin_title else R.string.my_coin)

        // In interview mode the watermark carries the uid, the coins card and the withdraw info
        // are redrawn, soho anchors lose the earnings help icon, and the coin and VIP layouts end
        // up hidden.
        if (AppUtils.isInterviewMode()) {
            watermarkHolder.value?.setWatermark(AccountRepository.getUid(), 2, 3)
            updateCoinsCard(this, userInfo)
            updateWithdrawInfo(userInfo)
            if (userInfo?.isSohoAnchor == true) {
                earnHelpHolder.value?.visibility = View.GONE
            }
            hideCoinLayouts()
        } else {
            // Non-VIP users outside interview mode also lose the anchor coins and earnings
            // layouts.
            if (!AccountRepository.isVip()) {
                hideCoinLayouts()
                anchorCoinsLayoutHolder.value.setGone()
                earnLayoutHolder.value?.visibility = View.GONE
            }
        }
        val vCoinsExchangeHistory = exchangeHolder
        // Users who are neither leader nor soho anchor get the record label on the exchange
        // history button. The click handler (ClickActions case 6) is attached for everyone.
        if (userInfo?.isLeader != true && userInfo?.isSohoAnchor != true) {
            vCoinsExchangeHistory.value?.setText(R.string.record)
        }
        vCoinsExchangeHistory.value?.setOnClickListener(ClickActions(this, 6))
        if (userInfo?.isLeader == true) {
            showExchangeCoins(coinsType, exchangeBalance, exchangeTotalSpecie)
            coinsHolderText().setVisible()
            coinsHelpHolder.value.setVisible()
        }
        // The "more" hint shows only when the scroll view's first child is taller than the scroll
        // view. Before layout both heights are 0, so it stays hidden.
        moreIconHolder.value?.let { vMore ->
            var canScroll = false
            val scrollView = scrollViewHolder.value
            if (scrollView != null) {
                val child = scrollView.getChildAt(0)
                if (child != null) {
                    canScroll = scrollView.height < child.height
                }
            }
            vMore.showIf(canScroll)
        }
        // The follow layout stays visible unless `anchorReviewMode` is on and `videoPicReviewer`
        // is off.
        if (videoPicReviewer) {
            followLayoutHolder.value.setVisible()
        } else {
            if (anchorReviewMode) {
                followLayoutHolder.value.setGone()
            } else {
                followLayoutHolder.value.setVisible()
            }
        }
        updateCustomSeatState()
    }

    /**
     * Does nothing unless an AnchorIncomeService is registered with AppJoint. When one is, it
     * shows the anchor coins layout with the title, "≈ " plus the cash, the total and the help
     * click (FragmentClicks case 4).
     */
    fun showExchangeCoins(type: String?, exchangeBalance: String?, exchangeTotalSpecie: String?) {
        if (AppJoint.service(AnchorIncomeService::class.java) != null) {
            anchorCoinsLayoutHolder.value?.visibility = View.VISIBLE
            AppLogger.d(
                "j1",
                PairText.build("cas\$h ", StringBuilder(), exchangeBalance, ", t\$ota%lSp&eci'e ", exchangeTotalSpecie)
            )
            titleCoinHolder.value?.text = type
            coinsHolderText()?.text = StringDecoder.decode("≈ ") + exchangeBalance
            anchorCoinsHolder.value?.text = exchangeTotalSpecie
            coinsHelpHolder.value?.setOnClickListener(FragmentClicks(this, 4))
        }
    }

    /**
     * Positions the "earned" label and the dot along the bar and returns early if any of the three
     * views is missing. Before layout all widths are 0, so both margins come out as 0.
     */
    fun layoutEarnProgress(progress: Int, info: UserInfo) {
        val curEarnView = this.curEarnHolder.value ?: return
        val earnProgressView = this.earnProgressHolder.value ?: return
        val dotView = this.progressDotHolder.value ?: return

        curEarnView.text = ResText.format(R.string.earn_coins, info.totalSpecie.toString())

        // The label is centred on the progress point, pinned to the left edge near the start, and
        // right-aligned to the point near the end. With a 400px bar and a 100px label: 50% puts
        // the point at 200, giving margin 150. 95% puts it at 380, and since 400 is not above 430,
        // the margin is 280. 5% puts it at 20, which is not past 50, so the margin is 0.
        val curEarnViewStartMargin =
            if (earnProgressView.width * progress / 100F > curEarnView.width / 2)
                if (earnProgressView.width > curEarnView.width / 2 + earnProgressView.width * progress / 100F)
                    earnProgressView.width * progress / 100F - curEarnView.width / 2
                else earnProgressView.width * progress / 100F - curEarnView.width
            else 0F

        val curEarnViewLayoutParam = curEarnView.layoutParams as ConstraintLayout.LayoutParams
        curEarnViewLayoutParam.setMargins(
            curEarnViewStartMargin.toInt(),
            curEarnViewLayoutParam.topMargin,
            curEarnViewLayoutParam.rightMargin, curEarnViewLayoutParam.bottomMargin
        )
        curEarnView.layoutParams = curEarnViewLayoutParam

        // Same rule as the label, using the dot's width.
        val dotStartMargin =
            if (earnProgressView.width * progress / 100F > dotView.width / 2)
                if (earnProgressView.width > dotView.width / 2 + earnProgressView.width * progress / 100F)
                    earnProgressView.width * progress / 100F - dotView.width / 2
                else earnProgressView.width * progress / 100F - dotView.width
            else 0F

        val dotLayoutParam = dotView.layoutParams as ConstraintLayout.LayoutParams
        dotLayoutParam.setMargins(
            dotStartMargin.toInt(), dotLayoutParam.topMargin,
            dotLayoutParam.rightMargin, dotLayoutParam.bottomMargin
        )
        dotView.layoutParams = dotLayoutParam

        // Re-lays out the enclosing coins layout so that the new margins take effect.
        anchorCoinsLayoutHolder.value?.requestLayout()
    }

    /**
     * Does nothing for null info. Interview mode draws golden beans (`totalSpecie`) and gems
     * (`displayCoins`), and everyone else draws gems and beans. The layout width and background
     * for `AppFlags.isReviewMode()` are reapplied on every call. The numbers and click listeners
     * are rebound only when the new balance is not equal to `gemsCard.state`.
     */
    fun updateGemsCard(info: UserInfo?) {
        if (info == null) return
        val balance: WalletBalance = if (AppUtils.isInterviewMode()) {
            WalletBalance.AnchorBalance(
                info.totalSpecie.toLong(),
                info.displayCoins.toLong()
            )
        } else {
            WalletBalance.UserBalance(
                info.displayCoins.toLong(),
                info.beans.toLong()
            )
        }
        val gemsCard = gemsCardHolder.value
        val userCoinsAction = UserCoinsAction(this)
        val userRecordAction = UserRecordAction(this)
        val anchorCoinsAction = AnchorCoinsAction(this)
        val ixreVioAction = IxreVioAction(this)
        val isReviewMode = AppFlags.isReviewMode()
        val vCoinsRecord = gemsCard.recordLayout
        val layCoins = gemsCard.coinsLayout
        if (isReviewMode) {
            if (layCoins != null && layCoins.layoutParams is ConstraintLayout.LayoutParams) {
                val params = layCoins.layoutParams as ConstraintLayout.LayoutParams
                // Set to 1.0 while `AppFlags.isReviewMode()` is on, and 0.52 otherwise.
                params.vU = 1.0f
                layCoins.layoutParams = params
            }
            layCoins?.setBackgroundResource(R.mipmap.bg_me_gems_full)
            vCoinsRecord.setInvisible()
        } else {
            if (layCoins != null && layCoins.layoutParams is ConstraintLayout.LayoutParams) {
                val params = layCoins.layoutParams as ConstraintLayout.LayoutParams
                params.vU = 0.52f
                layCoins.layoutParams = params
            }
            layCoins?.setBackgroundResource(R.mipmap.bg_user_coins)
            vCoinsRecord.setVisible()
        }
        // Comparing with `!=` uses `equals`, so an equal balance skips the rebinding. `state` is
        // written last, so a rebind that throws part-way leaves the old state to be compared next
        // time.
        if (gemsCard.state != balance) {
            val vRightNumber = gemsCard.rightNumber
            val vRightIcon = gemsCard.rightIcon
            val vRightName = gemsCard.rightTitle
            val vLeftNumber = gemsCard.leftNumber
            val vLeftIcon = gemsCard.leftIcon
            val vLeftName = gemsCard.leftTitle
            if (balance is WalletBalance.AnchorBalance) {
                // Anchor / Interview period
                vLeftName?.setText(R.string.golden_beans)
                vLeftIcon?.setImageResource(R.mipmap.ic_user_beans)
                vLeftNumber?.text = balance.goldenBeans.toString()
                vRightName?.setText(R.string.my_gems)
                vRightIcon?.setImageResource(R.mipmap.ic_user_coins)
                vRightNumber?.text = balance.coins.toString()
                if (layCoins != null) {
                    layCoins.setOnClickListener(AnchorCoinsLayoutClick(layCoins, anchorCoinsAction))
                }
                if (vCoinsRecord != null) {
                    vCoinsRecord.setOnClickListener(IxreVioLayoutClick(vCoinsRecord, ixreVioAction))
                }
            } else if (balance is WalletBalance.UserBalance) {
                // User gems center
                vLeftName?.setText(R.string.my_gems)
                vLeftIcon?.setImageResource(R.mipmap.ic_user_coins)
                vLeftNumber?.text = balance.coins.toString()
                vRightName?.setText(R.string.beans_center)
                vRightIcon?.setImageResource(R.mipmap.ic_user_beans)
                vRightNumber?.text = balance.beans.toString()
                if (layCoins != null) {
                    layCoins.setOnClickListener(CoinsLayoutClick(layCoins, userCoinsAction))
                }
                if (vCoinsRecord != null) {
                    vCoinsRecord.setOnClickListener(RecordLayoutClick(vCoinsRecord, userRecordAction))
                }
            }
            gemsCard.state = balance
        }
    }

    /**
     * Updates only the first item with the given icon. The price and trade items get fresh
     * subtitles, and any other match is just re-notified. A missing `menuItems` or no match does
     * nothing.
     */
    fun updateItemSubtitle(picResId: Int) {
        val menuList = menuItems ?: return
        for (i in menuList.indices) {
            val item = menuList[i]
            if (picResId == item.picResId) {
                when (picResId) {
                    R.mipmap.ic_me_my_price -> item.subTitleRes =
                        getString(R.string.value_video_price, userInfo?.validRate.toString())
                    // A null `traderCoin` shows the decoded "0" default.
                    R.mipmap.ic_trade_account -> item.subTitleRes =
                        userInfo?.traderCoin ?: StringDecoder.decode("0")
                }
                AppLogger.d("j1", StringDecoder.decode("upd\$ate%Ite&mDa'ta ") + item.subTitleRes)
                menuAdapter().notifyItemChanged(i)
                return
            }
        }
    }

    /**
     * Hides the badge first, then shows it only for a VIP current user outside interview mode, at
     * level "1" or "2". Any other level sets image resource 0, which leaves no picture. Non-VIP
     * users, and everyone in interview mode, also get the coin layouts hidden.
     */
    fun updateVipBadge() {
        val isInterviewMode = AppUtils.isInterviewMode()
        val vipLevel = userInfo?.vipLevel
        val vipIcon = vipBadgeHolder
        vipIcon.value.setGone()
        val currentUser = AccountRepository.getCurrentUserInfo()
        if (currentUser != null && currentUser.checkIsVip() && !isInterviewMode) {
            val badgeRes = when (vipLevel) {
                "1" -> {
                    vipIcon.value.setVisible()
                    R.mipmap.ic_vip1_user_badge
                }

                "2" -> {
                    vipIcon.value.setVisible()
                    R.mipmap.ic_vip2_user_badge
                }

                else -> 0
            }
            vipIcon.value?.setImageResource(badgeRes)
        } else {
            hideCoinLayouts()
        }
        val vBecameVip = becomeVipLayoutHolder
        if (!isInterviewMode) {
            val firstReview = StringDecoder.decode("fir\$st_%rev&iew'_si(nce)_3_*0_1")
            // Both the gem card and the become-VIP card depend on the stored flag read with
            // default true. The become-VIP card is also hidden while `AppFlags.isReviewMode()` is
            // on.
            val showCard = !MmkvStore.getBoolean(firstReview, true)
            gemsCardHolder.value.root?.visibility = if (showCard) View.VISIBLE else View.GONE
            vBecameVip.value?.showIf(!MmkvStore.getBoolean(firstReview, true) && !AppFlags.isReviewMode())
            // The VIP card info is reloaded on IO on each call outside interview mode.
            lifecycle.coroutineScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                loadVipCardInfo(this@MeFragment)
            }
            val becomeVipLayout = vBecameVip.value
            if (becomeVipLayout != null) {
                // The throttled click is set again on every call. It opens VipCardActivity and
                // reports the `vipLevel` captured at the time of this call.
                ClickUtils.onThrottledClick(becomeVipLayout) {
                    val scene = EventScene.MeGems
                    VipCardActivity.start(
                        context,
                        StringDecoder.decode("1"),
                        scene,
                        PaySession.get().buildFrom(StringDecoder.decode(""))
                    )
                    val event = TrackEvent(StringDecoder.decode("vip\$_en%try&_cl'ick(ed"))
                    event.put(StringDecoder.decode("vip\$_le%vel"), vipLevel)
                    event.report()
                }
            }
        } else {
            vBecameVip.value.setGone()
        }
    }

    /**
     * Posts a MenuItemUpdater to the recycler's message queue and returns the result of `post`.
     * Without a recycler it returns null and nothing runs.
     */
    fun postMenuItemUpdate(value: Boolean, picResId: Int, update: ((MeItem) -> Unit)?): Boolean? {
        val view = recyclerMenu()
        return view?.post(MenuItemUpdater(this, picResId, update, value))
    }

    /**
     * Returns early once the context is gone. It then reloads `userInfo` from the repository and
     * overlays the non-null override fields before drawing. The `force` flag only reaches
     * `loadAvatar`.
     */
    fun loadUserInfo(force: Boolean) {
        if (isContextGone(context)) {
            return
        }
        val currentUser = AccountRepository.getCurrentUserInfo()
        userInfo = currentUser
        val incomeLevel = this.incomeLevel
        if (incomeLevel != null && currentUser != null) {
            currentUser.incomeLevel = incomeLevel
        }
        val videoCallPrice = this.videoCallPrice
        if (videoCallPrice != null) {
            userInfo?.displayVideoCallPrice = videoCallPrice
        }
        val extraBonus = this.extraBonus
        if (extraBonus != null) {
            userInfo?.extraBonus = extraBonus
        }
        val realVerified = this.realVerified
        if (realVerified != null) {
            userInfo?.isReal = realVerified
        }
        // With no user, or a name view without layout params, nothing is drawn past this point.
        // The overrides above have still been applied.
        val userInfo = this.userInfo ?: return
        val paramsText = getNameView()?.layoutParams ?: return
        paramsText.width = ViewGroup.LayoutParams.WRAP_CONTENT
        var narrowName = false
        val channels = intArrayOf(7, 8, 40, 43)
        for (channel in channels) {
            if (12 == channel) {
                narrowName = AppUtils.isInterviewMode()
                break
            }
        }
        // The name wraps its content, capped at 170dp on the narrow path and 250dp otherwise.
        if (narrowName) {
            paramsText.height = ViewGroup.LayoutParams.WRAP_CONTENT
            getNameView()?.maxWidth = DensityUtils.dpToPx(context, 170f)
            getNameView()?.layoutParams = paramsText
        } else {
            paramsText.height = ViewGroup.LayoutParams.WRAP_CONTENT
            getNameView()?.maxWidth = DensityUtils.dpToPx(context, 250f)
            getNameView()?.layoutParams = paramsText
        }
        getNameView()?.text = userInfo.displayName
        val ageView = ageHolder
        ageView.value?.text = userInfo.age.toString()
        userIdHolder.value?.text = userInfo.uid
        ResText.bindAge(ageView.value, userInfo)
        val addressNew = userInfo.addressNew
        // INVISIBLE keeps the row's space. The location hides when the address is empty or
        // `anchorReviewMode` is on.
        if (addressNew.length == 0 || this.anchorReviewMode) {
            locationView().setInvisible()
        } else {
            locationView().setVisible()
            locationView()?.text = addressNew
        }
        loadAvatar(userInfo.avatarUrl, force)
        // With `anchorReviewMode` on, the counters and labels show only for `videoPicReviewer`,
        // and the `showIf` calls at the end settle their final visibility after either branch.
        if (anchorReviewMode) {
            if (videoPicReviewer) {
                savesView()?.text = ResText.string(R.string.str_my_saves)
                fansView()?.text = ResText.string(R.string.str_my_fans)
            } else {
                followingNumHolder.value?.setGone()
                followerNumHolder.value?.setGone()
                followingDividerHolder.value?.setGone()
                followerDividerHolder.value?.setGone()
                savesView().setGone()
                fansView().setGone()
            }
            followingNumHolder.value?.showIf(videoPicReviewer)
            followerNumHolder.value?.showIf(videoPicReviewer)
            followingDividerHolder.value?.showIf(videoPicReviewer)
            followerDividerHolder.value?.showIf(videoPicReviewer)
            savesView()?.showIf(videoPicReviewer)
            fansView()?.showIf(videoPicReviewer)
        }
        followingNumHolder.value?.text = userInfo.following.toString()
        followerNumHolder.value?.text = userInfo.follower.toString()
        val coin = userInfo.displayCoins.toString()
        // `String.format` fills the coin count into the resource pattern. A pattern without a
        // placeholder just drops the value.
        coinsTextHolder.value?.text = String.format(getString(R.string.my_coin_num), coin)
        // Interview mode redraws the coins card, which picks between the gem and exchange layouts.
        // Other users get only the gem card.
        if (AppUtils.isInterviewMode()) {
            updateCoinsCard(this, userInfo)
        } else {
            updateGemsCard(userInfo)
        }
        val realTip = realTipHolder.value
        if (realTip != null) {
            var showTip = false
            if (this.userInfo?.isReal == true) {
                val tipChannels = intArrayOf(7, 8, 40, 43)
                for (channel in tipChannels) {
                    if (12 == channel) {
                        showTip = true
                        break
                    }
                }
            }
            realTip.showIf(showTip)
        }
    }

    /**
     * Copies the new anchor amounts into `userInfo`, writes the total and "≈ cash" directly, then
     * redraws the withdraw progress and the coins card. With a null `userInfo`, the two text views
     * still update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun anchorCashUpdate(cmd: AnchorMoneyCmd) {
        userInfo?.totalSpecie = cmd.totalSpecie
        userInfo?.todaySpecie = cmd.todaySpecie
        userInfo?.silverBeans = cmd.silverBeans
        userInfo?.cash = cmd.cash
        anchorCoinsHolder.value?.text = cmd.totalSpecie.toString()
        coinsHolderText()?.text = StringDecoder.decode("≈ ") + cmd.cash
        updateWithdrawInfo(userInfo)
        updateCoinsCard(this, userInfo)
    }

    /**
     * Reloads the punish state, then shows the punish dialog if an activity is attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun anchorPunish(event: AnchorPunishEvent) {
        refreshAnchorState()
        val activity = activity
        if (activity != null) {
            PunishDialogs.show(activity, event.title, event.content)
        }
    }

    /**
     * Only events for the "home" scene count. The punish state still reloads while a pay session
     * is active, but the dialog is skipped then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun anchorPunishV2(event: AnchorPunishV2Event) {
        if (event.scene == "home") {
            refreshAnchorState()
            if (PaySession.get().isActive()) {
                return
            }
            val activity = activity
            if (activity != null) {
                PunishDialogs.show(activity, event.title, event.content)
            }
        }
    }

    /**
     * Mask 14 turns on both the red dot and the subtitle of the host guide item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun anchorTaskTip(cmd: AnchorTipCmd) {
        if (AppUtils.isInterviewMode() && cmd.position == "HOST_USAGE_GUIDE") {
            updateHostGuideItem(this, 14)
        }
    }

    /**
     * Writes the new coin count to the text and to `userInfo`, then redraws the gem card. The free
     * gem dialog is offered only while the activity is RESUMED, the task state is 1 and no dialog
     * is already showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun coinUpdateEvent(event: CoinUpdateEvent) {
        val builder = StringBuilder().append(StringDecoder.decode("coi\$nUp%dat&eEv'ent( "))
        val coins = event.coins
        IntLog.log(builder, coins, AppLogger, "j1")
        coinsTextHolder.value?.text = String.format(getString(R.string.my_coin_num), coins.toString())
        //金币发生变化
        userInfo?.displayCoins = coins
        updateGemsCard(userInfo)
        val lifecycleState = activity?.lifecycle?.currentState
        if (lifecycleState == Lifecycle.State.RESUMED) {
            if (FreeGemTask.state.get() == 1 && !FreeGemTask.isShowing()) {
                FreeGemTask.showDialog()
            }
        }
    }

    /**
     * The first message shows the seat window and stores true under the per-user key, so
     * `updateCustomSeatState` keeps it shown later. The tip inside appears when the top activity
     * is not a ForegroundScreen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun customSeatMsg(event: CustomSeatMsgEvent) {
        if (!customSeatPopup().isShowing()) {
            customSeatPopup().show()
            updateVipServiceText()
            AppLogger.d("j1", StringDecoder.decode("sho\$w c%ust&om 'sea(t"))
            MmkvStore.putBoolean(buildSeatEnableKey(), true)
        }
        if (customSeatPopup().isShowing()) {
            if (ActivityStack.topActivity !is ForegroundScreen) {
                val tip = customSeatPopup().getView()?.findViewById<View>(R.id.vTip)
                if (tip != null) {
                    tip.setVisible()
                }
            }
        }
    }

    override fun getCacheKey(): String {
        return StringDecoder.decode("pya\$ark%arp&roM'eFr(agm)ent")
    }

    /**
     * Marks the bag red and posts an update that sets the coupon subtitle in orange. It also keeps
     * that subtitle in `bagSubtitle`, so later rebuilds of the list keep it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eggCoupon(event: CouponEggEvent) {
        bagRed = true
        postMenuItemUpdate(true, R.mipmap.ic_me_my_bag) { item ->
            item.subTitleRes = getString(R.string.str_red_coupon_tip)
            val subTitle = item.subTitleRes
            bagSubtitle = subTitle ?: StringDecoder.decode("")
            item.subTitleColor = ResText.color(R.color.color_ff7728)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_tab_me

    /**
     * Runs before `onLoadData`: it assigns the view models read there, then restores task red and
     * the avatar frame from storage, parses the exchange ratio and schedules the first full
     * refresh.
     */
    override fun initView() {
        callViewModel = ViewModelProvider(this)[CallViewModel::class.java]
        userViewModel = callViewModel
        exchangeViewModel = ViewModelProvider(this)[UploadViewModel::class.java]
        userInfo = AccountRepository.getCurrentUserInfo()
        taskRed = MmkvStore.getBoolean(StringDecoder.decode("me_\$sig%n_i&n_f'irs(t"), true)
        val json = MmkvStore.getString(StringDecoder.decode("use\$r_p%ers&ona'l_a(ppe)ara*nce"))
        StringLog.log("ini\$tAv%ata&rFr'ame( av)ata*rFr+ame,Jso-n: ", StringBuilder(), json, AppLogger, "j1")
        // Blank or missing JSON is skipped. A parse error is logged and leaves `avatarFrame` as it
        // was.
        if (json != null && !json.isBlank()) {
            try {
                val personalDecorationsData = JsonUtil.fromJson(PersonalDecorationsData::class.java, json)
                avatarFrame = personalDecorationsData?.avatarFrame
            } catch (e: Exception) {
                ErrorText.log("ini\$tAv%ata&rFr'ame( er)ror*: ", StringBuilder(), e, AppLogger, "j1")
            }
        }
        updateNewFollow(FollowStore.newFollowIds.size)

        // Only an "a/b" pair with exactly two parts is used. For example, "1000/100" sets
        // `minExchangeCoins` 1000 and `exchangeRate` 100. Any other shape leaves both null, and
        // the dialog reads null as 0.
        val priceRatio = userInfo?.cashSpecieRate?.split(StringDecoder.decode("/"))
        if (priceRatio != null && priceRatio.isNotEmpty() && priceRatio.size == 2) {
            exchangeRate = priceRatio[1].toInt()
            minExchangeCoins = priceRatio[0].toInt()
        }
        val cardLayout = cardLayoutHolder
        // The card layout hides while `anchorReviewMode` is on.
        cardLayout.value?.showIf(!anchorReviewMode)

        if (AppUtils.isInterviewMode()) {
            val channels = intArrayOf(0, 8, 6, 7, 40, 43)
            for (channel in channels) {
                if (12 == channel) {
                    val layout = cardLayout.value
                    val holder = if (layout != null) CmsBannerHolder(layout, this, true) else null
                    bannerHolder = holder
                    if (holder != null) {
                        holder.locational = StringDecoder.decode("me")
                    }
                    break
                }
            }
        }
        // Applies the window inset handling to the fragment's view through WindowInsetsAction.
        view?.let { InsetsHelper.apply(it, WindowInsetsAction(this)) }
        // One second after start, interview-mode accounts reload the punish state. Then the bag
        // red-dot load starts and `refreshUi` runs. This runs on the main dispatcher in the
        // lifecycle scope and is cancelled if the fragment is destroyed first.
        lifecycle.coroutineScope.launch {
            delay(1000L)
            if (AppUtils.isInterviewMode()) {
                refreshAnchorState()
            }
            lastRefreshTime = System.currentTimeMillis()
            observeBagRedDot()
            refreshUi()
        }

        val viewModel = callViewModel
        if (12 == intArrayOf(6)[0]) {
            ViewModelScopes.scopeOf(viewModel).launch {
                loadTaskEntrance(viewModel)
            }
        }
    }

    override fun getPageId(): Int {
        return 3
    }

    /**
     * Wires the click handlers, all throttled except the menu items (ItemClicks case 4) and the
     * scroll listener. The edit icon's touch area is expanded before its click is set.
     */
    override fun onInit() {
        val infoEdit = infoEditHolder
        infoEdit.value?.let { TouchArea.expand(it) }
        infoEdit.value?.let { ClickUtils.onThrottledClick(it, EditInfoAction(this)) }
        menuAdapter().itemClickListener = ItemClicks(this, 4)
        avatarHolder.value?.let { ClickUtils.onThrottledClick(it, AvatarAction(this)) }
        followingDividerHolder.value?.let { ClickUtils.onThrottledClick(it, FollowingAction(this)) }
        followerDividerHolder.value?.let { ClickUtils.onThrottledClick(it, FollowerAction(this)) }
        freeCallLayoutHolder.value?.let { ClickUtils.onThrottledClick(it, FreeCallCardAction(this)) }
        (scrollViewHolder.value as View?)?.setOnScrollChangeListener(ScrollChangeListener(this))
        earnHelpHolder.value?.let { ClickUtils.onThrottledClick(it, EarnHelpAction(this)) }
        redeemHolder.value?.let { ClickUtils.onThrottledClick(it, RedeemAction(this)) }
        cashOutHolder.value?.let { ClickUtils.onThrottledClick(it, CashOutAction(this)) }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun statusBarMode(): Int {
        // Returns 1 when the window reports light status bar icons and 0 otherwise. It needs an
        // attached activity, because `requireActivity` throws without one.
        return if (SystemBars.isLight(requireActivity())) 1 else 0
    }

    override fun initData() {
        // Removing the item animator means `notifyItemChanged` rebinds rows in place without
        // RecyclerView's change animation.
        recyclerMenu()?.itemAnimator = null
    }

    /**
     * Inserts at index 1 after the go-offline item, showing the silver beans count in the grey
     * subtitle colour. Like `addPrivateCallTypesItem`, it needs a non-empty list.
     */
    fun addSilverBeansItem(list: ArrayList<MeItem>) {
        AppLogger.d(
            "j1",
            StringBuilder().append(StringDecoder.decode("use\$rIn%fo?&.si'lve(rBe)ans*="))
                .append(userInfo?.silverBeans).toString()
        )
        val item = MeItem(
            R.mipmap.ic_me_anchor_my_wallet, R.string.silver_beans,
            subTitleRes = userInfo?.silverBeans.toString(),
            subTitleColor = ResText.color(R.color.common_color_m_4)
        )
        list.add(1, item)
    }

    /**
     * All observers are bound to the fragment's own lifecycle. The MainViewModel ones are skipped
     * when `userConfigHolder` resolved to null.
     */
    override fun onLoadData() {
        callViewModel.toastData.observe(this, UserInfoObserver(this))
        callViewModel.unreadCount.observe(this, BadgeTextObserver(this))
        callViewModel.onlineCount.observe(this, ValueTextObserver(this))
        exchangeViewModel.messageData.observe(this, DialogMessageObserver(this))
        exchangeViewModel.toastData.observe(this, ToastMessageObserver(this))
        val mainViewModel = userConfigHolder
        mainViewModel.value?.isReady?.observe(this, DataObservers(this, 1))
        mainViewModel.value?.triggerCount?.observe(this, ConfigObservers(this, 1))
        // Each config change re-evaluates the seat window and the free call card. The card shows
        // only when the config flag is true and the stored flag (default true) is false, and it
        // hides when the config flag is false. The menu rebuilds now if the page is visible, and
        // otherwise through `refreshItemsWhenVisible`.
        mainViewModel.value?.userConfig?.observe(this) { data ->
            AppLogger.i("j1", StringDecoder.decode("use\$rCo%nfi&gDa'ta (cha)nge"))
            updateCustomSeatState()
            val activities = data.activities
            if (activities != null) {
                val showFreeCallCard = activities.showFreeCallCard
                if (showFreeCallCard != null) {
                    val freeCallLayout = freeCallLayoutHolder
                    if (showFreeCallCard) {
                        freeCallLayout.value?.showIf(
                            !MmkvStore.getBoolean(StringDecoder.decode("fir\$st_%rev&iew'_si(nce)_3_*0_1"), true)
                        )
                    } else {
                        freeCallLayout.value.setGone()
                    }
                }
            }
            if (isPageVisible) {
                refreshItems()
            } else {
                lifecycle.coroutineScope.launch {
                    refreshItemsWhenVisible(this@MeFragment)
                }
            }
        }

        // Dismisses the loading dialog first, whatever the result. A null result is treated as a
        // network error.
        callViewModel.cashData.observe(this) { result ->
            getSpeice()?.dismiss()
            if (result != null) {
                // On success, the amount dialog shows "<addCash> Rs". `userInfo` and the coin
                // texts then take the new totals, and the withdraw progress is redrawn. The dialog
                // is skipped without an activity, but the data is still applied.
                if (result.isSuccess) {
                    val activity = activity
                    if (activity != null) {
                        val addCash = (result.data as CashData).addCash
                        val amount = addCash ?: StringDecoder.decode("")
                        val view = Inflaters.from(activity).inflate(R.layout.dialog_exchange_suc, null, false)
                        val tvMoney = view.findViewById<TextView>(R.id.tvExcMoney)
                        val tvOk = view.findViewById<TextView>(R.id.tvExSucOk)
                        val ivClose = view.findViewById<ImageView>(R.id.ivExSucClose)
                        val dialog = DialogUtils.centerDialog(activity, view)
                        tvMoney.text = amount + StringDecoder.decode(" Rs")
                        tvOk.setOnClickListener(DismissClick(dialog, 0))
                        ivClose.setOnClickListener(DialogDismissAction(dialog, 1))
                        dialog.show()
                    }
                    userInfo?.totalSpecie = (result.data as CashData).totalSpecie
                    userInfo?.silverBeans = (result.data as CashData).silverBeans
                    userInfo?.cash = (result.data as CashData).cash
                    anchorCoinsHolder.value?.text = (result.data as CashData).totalSpecie.toString()
                    coinsHolderText()?.text = StringDecoder.decode("≈ ") + (result.data as CashData).cash
                    updateWithdrawInfo(userInfo)
                } else {
                    // 6006 shows the server message in an over-limit dialog, 6007 and 6008 show
                    // their own toasts, and any other status shows the generic exchange error.
                    when (result.status) {
                        6006 -> {
                            val activity = activity
                            if (activity != null) {
                                val msg = result.msg
                                val view = Inflaters.from(activity)
                                    .inflate(R.layout.dialog_exchange_too_much, null, false)
                                val tvDes = view.findViewById<TextView>(R.id.tvExceedDes)
                                val tvExchange = view.findViewById<TextView>(R.id.tvExceedExchange)
                                val ivClose = view.findViewById<ImageView>(R.id.ivExceedClose)
                                val dialog = DialogUtils.centerDialog(activity, view)
                                tvDes.text = msg
                                tvExchange.setOnClickListener(DialogClicks(dialog, 2))
                                ivClose.setOnClickListener(CloseClick(dialog, 0))
                                dialog.show()
                            }
                        }

                        6007 -> ToastUtils.show(R.string.exchange_no_money)
                        6008 -> ToastUtils.show(R.string.exchange_times)
                        else -> ToastUtils.show(R.string.exchange_error)
                    }
                }
            } else {
                ToastUtils.show(R.string.network_err)
            }
        }

        // Once the private room permission is normal, it stores the flag that
        // `addPrivateCallTypesItem` checks and rebuilds the menu, so the call types item appears.
        PermissionCenter.observe(lifecycle.coroutineScope) { info: PermissionInfo, _: Boolean ->
            AppLogger.d("j1", StringDecoder.decode("pri\$vat%ePe&rmi'ssi(onU)pda*te:+ in,fo=") + info)
            if (info.state == PermissionState.PRIVATE_ROOM_PERMISSION_NORMAL) {
                MmkvStore.putBoolean(StringDecoder.decode("ope\$n_p%riv&ate'_ro(om"), true)
                refreshItems()
            }
        }

        // The redeem and cash-out buttons follow `isRedeemVisible`, and the arrow shows when they
        // don't. The menu is rebuilt only when the task entrance flag differs from the stored one,
        // and the stored value is updated first so that `buildMenuItems` sees it.
        callViewModel.taskEntrance.observeIn(this) { state: TaskEntranceState ->
            redeemHolder.value?.showIf(state.isRedeemVisible())
            cashOutHolder.value?.showIf(state.isRedeemVisible())
            leftArrowHolder.value?.showIf(!state.isRedeemVisible())
            val savedEntrance = MmkvStore.getBoolean(
                StringDecoder.decode("sho\$w_a%nch&or_'tas(k_e)ntr*anc+e"), false
            )
            if (savedEntrance != state.showTaskEntrance()) {
                AppLogger.i(
                    "j1",
                    StringDecoder.decode("upd\$ate%Mus&eeI'tem(s s)how*Tas+kEn,tra-nce.=") + savedEntrance +
                        StringDecoder.decode(", s\$how%_su&bsi'dy_(tas)k_e*ntr+anc,e=") + state.showTaskEntrance()
                )
                MmkvStore.putBoolean(
                    StringDecoder.decode("sho\$w_a%nch&or_'tas(k_e)ntr*anc+e"),
                    state.showTaskEntrance()
                )
                refreshItems()
            }
        }
    }

    /**
     * Each time the tab becomes visible, it reloads user detail and, for anchor accounts, income
     * on IO. It logs the page view, shows the beauty guide once, applies pending banners and any
     * deferred menu list, and schedules the rating check.
     */
    override fun onVisible() {
        super.onVisible()
        updateUserDetail()
        if (AccountRepository.isAnchorAccount()) {
            lifecycle.coroutineScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                loadAnchorIncome(this@MeFragment)
            }
        }
        TrackEvent(StringDecoder.decode("pag\$e_t%ab_&me")).report()
        val controller = beautyController
        if (controller != null) {
            val hasClick = MmkvStore.getBoolean(StringDecoder.decode("has\$_cl%ick&_be'aut(y_g)o"), false)
            AppLogger.i(
                StringDecoder.decode("dq-\$Bea%uty&Set'tin(gCo)ntr*oll+er"),
                StringDecoder.decode(",ha\$sSh%ow=") + controller.hasShown +
                    StringDecoder.decode(",ha\$sCl%ick&Bea'uty(Go=") + hasClick
            )
            // The guide needs the stored click flag to be false, face beauty to be available or
            // enabled in the anchor config, and no guide shown before. `hasShown` is set before
            // building the dialog, so it appears at most once per controller.
            if (!hasClick) {
                val faceBeautyEnabled = BeautySdk.isAvailable() ||
                    AccountRepository.anchorConfig?.privateCallConfig?.enableFaceBeauty == true
                if (faceBeautyEnabled && !controller.hasShown && controller.guideDialog == null) {
                    controller.hasShown = true
                    val dialogView = Inflaters.from(controller.context)
                        .inflate(R.layout.dialog_anchor_beauty_setting_guide, null)
                    val dialog = AlertDialog.Builder(controller.context).setView(dialogView).show()
                    controller.guideDialog = dialog
                    if (dialog != null) {
                        // The guide can't be dismissed by tapping outside or by back, and an empty
                        // BitmapDrawable replaces the window background. The "go" button is the
                        // only exit wired here.
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.setCancelable(false)
                        val window = dialog.window
                        window?.setBackgroundDrawable(BitmapDrawable())
                        AppFlags.lifecycleScopeOf(controller.owner).launch {
                            fitGuideWindow(window, dialogView)
                        }
                        val goView = dialogView.findViewById<View>(R.id.tv_go)
                        goView.setOnClickListener(GoBeautyClick(goView, controller))
                    }
                }
            }
        }

        val action = StringDecoder.decode("sho\$w")
        val packageEvent = TrackEvent(StringDecoder.decode("per\$son%al_&cen'ter(_pa)cka*ge"))
        packageEvent.put(StringDecoder.decode("eve\$nt_%act&ion"), action)
        packageEvent.report()
        val banners = cmsBanners
        if (banners != null) {
            bannerHolder?.setBanners(banners)
            cmsBanners = null
        }
        // Now that the page is visible, a menu list held back while hidden is applied here.
        refreshAdapter()

        // Half a second later on IO, the rating query runs only when the config flag is on, the
        // `kt` check on the current time against the stored long returns false, and the stored
        // hide flag is false.
        lifecycle.coroutineScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            delay(500L)
            val baseKey = StringDecoder.decode("bas\$e")
            val taskConfigKey = StringDecoder.decode("fun\$_ta%sk_&con'fig")
            if (ConfigSections.get("ple\$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.instance, baseKey, taskConfigKey)
                    .getBoolean(StringDecoder.decode("sho\$w_r%ati&ng_'me"), false)
            ) {
                val now = System.currentTimeMillis()
                if (!kotlin.jvm.internal.e8_2.kt(now, MmkvStore.getLong(StringDecoder.decode("key\$_ra%tin&g_g'p_d(ay"))) &&
                    !MmkvStore.getBoolean(StringDecoder.decode("key\$_ra%tin&g_g'p_h(ide"), false)
                ) {
                    val activity = activity
                    if (activity != null) {
                        val storePackage = LoggedDecode.of("que\$ry %rat&ing' ta(sk", "j1", "com\$.an%dro&id.'ven(din)g")
                        var packageInfo: PackageInfo? = null
                        try {
                            // A missing package leaves `packageInfo` null, and the query then
                            // reports 0 instead of 1.
                            packageInfo = activity.packageManager.getPackageInfo(storePackage, 0)
                        } catch (e: PackageManager.NameNotFoundException) {
                        }
                        val installed = if (packageInfo == null) 0 else 1
                        val task = androidx.appcompat.app.oq.bz(
                            RatingApi.query(installed, StringDecoder.decode("me_\$pag%e"))
                        )
                        task.success.observe(null, RatingCallback(this@MeFragment, activity))
                        ApiCall.launchIn(task, lifecycle.coroutineScope)
                    }
                }
            }
        }

        // Logs the list show with the ME or ANCHOR_ME page and tab, depending on interview mode.
        val listName = (if (AppUtils.isInterviewMode()) ListPage.ANCHOR_ME else ListPage.ME).value()
        val firstTab = (if (AppUtils.isInterviewMode()) ListTab.ANCHOR_ME_TAB else ListTab.ME_TAB).value()
        val secondTab = StringDecoder.decode("")
        val thirdTab = StringDecoder.decode("")
        val listEvent = TrackEvent(StringDecoder.decode("lis\$t_s%how"))
        EventParams.put("lis\$t", listEvent, listName, "fir\$st_%tab", firstTab)
        EventParams.put("sec\$ond%_ta&b", listEvent, secondTab, "thi\$rd_%tab", thirdTab)
        listEvent.report()
    }

    override fun onInvisible() {
        super.onInvisible()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnchorConfigUpdateEvent(event: AnchorConfigUpdateEvent) {
        refreshItems()
    }

    /**
     * Only code 16385 is handled, and its data must be a Boolean. On reconnect, user detail and
     * the new-follow count are refreshed. A disconnect is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppMainEvent(event: AppMainEvent) {
        // 16385: connection state changed
        if (event.code == 16385) {
            val connected = event.data as Boolean
            BoolLog.log("con\$nec%ted&=", StringBuilder(), connected, "j1")
            if (connected) {
                updateUserDetail()
                updateNewFollow(FollowStore.newFollowIds.size)
            }
        }
    }

    /**
     * Dismisses the shared daily task dialog and clears the reference. An exception from `dismiss`
     * is swallowed, and `current` then stays set.
     */
    override fun onDestroy() {
        super.onDestroy()
        val dialog = GlobalDialogs.current
        if (dialog != null) {
            try {
                dialog.dismiss()
                GlobalDialogs.current = null
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Restarts the bag red-dot load only when the selected index is the Me tab's own index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainTabSelectedEvent(event: TabSelectedEvent) {
        val meIndex = MainPage.indexOf(MainTab.Me)
        if (event.index == meIndex) {
            lastRefreshTime = System.currentTimeMillis()
            observeBagRedDot()
        }
    }

    /**
     * Takes the new frame and redraws it around the last avatar URL with `force` on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPersonalDecorationsEvent(event: PersonalDecorationsEvent) {
        avatarFrame = event.data.avatarFrame
        loadAvatar(avatarUrl, true)
    }

    /**
     * Each key acts only on a state change. The bag key needs `bagRed` false, the feedback key
     * needs `feedbackRed` false, and its removal key needs it true. After handling, the bag and
     * feedback keys are removed from RedDotStore, so a repeated event doesn't post again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedDotEvent(event: RedDotEvent) {
        val prefix = StringDecoder.decode("onR\$edD%otE&ven't s(how)Bag*Red+Dot,=")
        val showBagRed = bagRed
        val dots = event.dots
        AppLogger.d("j1", prefix + showBagRed + " " + dots)
        if (dots.containsKey(StringDecoder.decode("me_\$bag")) && !bagRed) {
            bagRed = true
            AppLogger.d("j1", StringDecoder.decode("onR\$edD%otE&ven't u(pda)teR*edS+how, ME-_BA.G"))
            // The bag update keeps any coupon subtitle saved in `bagSubtitle` and restyles it in
            // orange. Without a saved subtitle, only the red dot changes.
            postMenuItemUpdate(true, R.mipmap.ic_me_my_bag) { item ->
                if (bagSubtitle.length > 0) {
                    item.subTitleRes = bagSubtitle
                    item.subTitleColor = ResText.color(R.color.color_ff7728)
                }
            }
            RedDotStore.remove(StringDecoder.decode("me_\$bag"))
        }
        if (dots.containsKey(StringDecoder.decode("me_\$fee%dba&ck")) && !feedbackRed) {
            feedbackRed = true
            AppLogger.d("j1", StringDecoder.decode("onR\$edD%otE&ven't u(pda)teR*edS+how, ME-_FE.EDB/ACK"))
            postMenuItemUpdate(true, R.mipmap.ic_me_feedback, null)
            RedDotStore.remove(StringDecoder.decode("me_\$fee%dba&ck"))
        } else if (dots.containsKey(StringDecoder.decode("me_\$fee%dba&ck_'rm")) && feedbackRed) {
            feedbackRed = false
            AppLogger.d("j1", StringDecoder.decode("onR\$edD%otE&ven't u(pda)teR*edS+how, ME-_FE.EDB/ACK0_RM"))
            postMenuItemUpdate(false, R.mipmap.ic_me_feedback, null)
            RedDotStore.remove(StringDecoder.decode("me_\$fee%dba&ck_'rm"))
        }
        // The task key turns the task dot on once, guarded by `taskRed`.
        if (dots.containsKey(StringDecoder.decode("me_\$tas%k")) && !taskRed) {
            taskRed = true
            AppLogger.d("j1", StringDecoder.decode("onR\$edD%otE&ven't u(pda)teR*edS+how, ME-_TA.SK"))
            postMenuItemUpdate(true, R.mipmap.me_task_income, null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveRedDotEvent(event: RemoveRedDotEvent) {
        if (event.key == "me_task") {
            postMenuItemUpdate(false, R.mipmap.me_task_income, null)
        }
    }

    /**
     * Runs `updateMenuSubtitles` on every resume so that level, price, bonus and wallet subtitles
     * follow the latest `userInfo`.
     */
    override fun onResume() {
        super.onResume()
        updateMenuSubtitles()
    }

    /**
     * The body runs only when the channel list contains 12, and it ends after that first match.
     * Inside, `videoPicReviewer` always takes the event's value, while the layout and menu changes
     * run only when the hide flag differs from `anchorReviewMode`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReviewVersionEvent(event: ReviewVersionEvent) {
        val channels = intArrayOf(4, 2, 25, 28, 37, 44, 42, 30, 29)
        for (channel in channels) {
            if (12 == channel) {
                val version = event.version
                val hideSocialElementsVersion = version.hideSocialElementsVersion()
                videoPicReviewer = version.isVideoPicReviewer
                FlagTailLog.log(
                    StringBuilder().append(StringDecoder.decode("onR\$evi%ewV&ers'ion(Eve)nt *isV+ide,oRe-vie.wMo/del0="))
                        .append(anchorReviewMode).append(StringDecoder.decode(" hi\$deS%oci&alE'lem(ent)s="))
                        .append(hideSocialElementsVersion)
                        .append(StringDecoder.decode(" is\$Vid%eoP&icR'evi(ewM)ode*l=")),
                    videoPicReviewer, AppLogger, "j1"
                )
                if (anchorReviewMode != hideSocialElementsVersion) {
                    anchorReviewMode = hideSocialElementsVersion
                    cardLayoutHolder.value?.showIf(!anchorReviewMode)
                    followingNumHolder.value?.showIf(!anchorReviewMode)
                    if (videoPicReviewer) {
                        // `videoPicReviewer` only relabels the counters as saves/fans. Otherwise
                        // the labels revert to following/followers, and each follow view tracks
                        // `anchorReviewMode`.
                        savesView()?.text = ResText.string(R.string.str_my_saves)
                        fansView()?.text = ResText.string(R.string.str_my_fans)
                    } else {
                        savesView()?.text = ResText.string(R.string.following)
                        fansView()?.text = ResText.string(R.string.followers)
                        followerNumHolder.value?.showIf(!anchorReviewMode)
                        followingDividerHolder.value?.showIf(!anchorReviewMode)
                        followerDividerHolder.value?.showIf(!anchorReviewMode)
                        savesView()?.showIf(!anchorReviewMode)
                        fansView()?.showIf(!anchorReviewMode)
                        followLayoutHolder.value?.showIf(!anchorReviewMode)
                    }
                    levelIconHolder.value?.showIf(!anchorReviewMode)
                    // The location shows only for a non-blank address outside `anchorReviewMode`,
                    // and becomes INVISIBLE otherwise.
                    val addressNew = userInfo?.addressNew
                    if (addressNew != null && !addressNew.isBlank() && !anchorReviewMode) {
                        locationView().setVisible()
                        locationView()?.text = addressNew
                    } else {
                        locationView().setInvisible()
                    }
                    // This is the same compare-and-apply as `refreshItems`, without setting up the
                    // layout manager or adapter. The `return` ends the whole handler when the
                    // lists match.
                    val currentItems = buildMenuItems()
                    val previousItems = menuItems
                    if (previousItems != null && currentItems.size == previousItems.size) {
                        if (currentItems.all { item -> previousItems.any { it.picResId == item.picResId } }) {
                            AppLogger.d("j1", StringDecoder.decode("ite\$m s%ame"))
                            return
                        }
                    }
                    menuItems = currentItems
                    needsRefresh = true
                    refreshAdapter()
                }
                return
            }
        }
    }

    /**
     * Starts the feedback path query in the view model's scope, reloads `userInfo` with `force`
     * on, and refreshes the profile extras on the Default dispatcher if the activity is still
     * there. It then copies the trader fields from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoUpdateEvent(event: UserInfoRefreshEvent) {
        val viewModel = callViewModel
        val scope = ViewModelScopes.scopeOf(viewModel)
        AppLogger.i(
            StringDecoder.decode("Fee\$dBa%ckH&elp"),
            StringDecoder.decode("que\$ryM%idF&eed'bac(kPa)th *run+ co,rou-tin.eSc/ope0:") + scope
        )
        scope.launch {
            queryFeedbackPath()
        }
        loadUserInfo(true)
        if (!isActivityGone(activity)) {
            lifecycle.coroutineScope.launch(kotlinx.coroutines.Dispatchers.Default) {
                refreshProfileExtras(this@MeFragment)
            }
        }
        val user = event.user
        userInfo?.isTrader = user.isTrader
        userInfo?.traderCoins = user.traderCoins
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("upd\$ate%Tra&der'Acc(oun)t "))
        ValueAppend.append(builder, userInfo?.isTrader, "  ")
        AppLogger.d("j1", builder.append(userInfo?.traderCoins).toString())
        // The trader tag needs both the user's trader flag and the trader feature being enabled.
        traderTagHolder.value?.visibility =
            if (userInfo?.isTrader == true && UserConfigStore.isTraderEnabled()) View.VISIBLE else View.GONE
        // A trader without a trade item, or a non-trader who still has one, triggers a full
        // rebuild. A trader who already has the item only gets its coin subtitle refreshed.
        val tradeItem = menuItems?.firstOrNull { it.picResId == R.mipmap.ic_trade_account }
        if (userInfo?.isTrader == true) {
            if (tradeItem == null) {
                refreshItems()
            } else {
                updateItemSubtitle(R.mipmap.ic_trade_account)
                AppLogger.d("j1", StringDecoder.decode("upd\$ate%Tra&der'Acc(oun)t"))
            }
        } else if (tradeItem != null) {
            refreshItems()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(cmd: PaySuccessCmd) {
        // The callback type is stored first. The "vip" type redraws the badge outside interview
        // mode, and the weekly card type reloads the VIP card info on IO.
        lastCallbackType = cmd.callbackType ?: StringDecoder.decode("")
        if (cmd.callbackType == "vip" && !AppUtils.isInterviewMode()) {
            updateVipBadge()
        } else if (lastCallbackType == "new_user_weekly_card") {
            lifecycle.coroutineScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                loadVipCardInfo(this@MeFragment)
            }
        }
    }

    // Applies the menu data only when the page is visible and an update is pending
    fun refreshAdapter() {
        // Visible with a pending list means apply it and clear the flag. Visible with nothing
        // pending does nothing. Not visible always marks a pending apply, even without a new list,
        // so the next `onVisible` sets the data again.
        if (isPageVisible && needsRefresh) {
            needsRefresh = false
            menuAdapter().setNewData(menuItems)
            AppLogger.i("j1", StringDecoder.decode("fre\$sh %ite&m"))
        } else if (!isPageVisible) {
            needsRefresh = true
            AppLogger.i("j1", StringDecoder.decode("tab\$ no%t v&isi'ble"))
        }
    }

    /**
     * The earn item needs a non-member user and a registered AnchorIncomeService.
     */
    fun addEarnItem(list: ArrayList<MeItem>) {
        val user = userInfo
        if (user != null && !user.isMemberAnchor) {
            if (AppJoint.service(AnchorIncomeService::class.java) != null) {
                list.add(MeItem(R.mipmap.ic_me_earn, R.string.comm_my_earn))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTaskItemEvent(event: RefreshTaskItemEvent) {
        AppLogger.d(
            StringDecoder.decode("Sig\$nIn%Sta&tus"),
            StringDecoder.decode("ref\$res%hTa&skI'tem(Eve)nt ") + SignInState.taskEnabled
        )
        // The task item depends on `SignInState.taskEnabled`, so the menu is rebuilt to add or
        // drop it.
        refreshItems()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(event: RefreshUserInfoEvent) {
        updateUserDetail()
    }

    /**
     * Interview mode always adds the anchor level item. Other users get the user level item only
     * when the stored flag (default true) is false and `anchorReviewMode` is off. Both items use
     * `userInfo.level`, while `updateMenuSubtitles` later writes `levelV2`.
     */
    fun addLevelItem(list: ArrayList<MeItem>) {
        if (AppUtils.isInterviewMode()) {
            val subTitle = getString(R.string.value_user_level, userInfo?.level.toString())
            val color = ResText.color(R.color.common_color_m_4)
            list.add(
                MeItem(
                    R.mipmap.ic_me_anchor_my_level, R.string.text_my_level,
                    subTitleRes = subTitle, subTitleColor = color
                )
            )
        } else {
            if (!MmkvStore.getBoolean(StringDecoder.decode("fir\$st_%rev&iew'_si(nce)_3_*0_1"), true) && !anchorReviewMode) {
                val subTitle = getString(R.string.value_user_level, userInfo?.level.toString())
                val color = ResText.color(R.color.common_color_m_4)
                list.add(
                    MeItem(
                        R.mipmap.ic_me_user_my_level, R.string.text_my_level,
                        subTitleRes = subTitle, subTitleColor = color
                    )
                )
            }
        }
    }

    /**
     * Uses `viewLifecycleOwner`, which throws when the fragment has no view, so this must run
     * while the view exists. A null view model skips the load.
     */
    fun observeBagRedDot() {
        val viewModel = traderIconHolder.value
        if (viewModel != null) {
            val call = viewModel.load(StringDecoder.decode("me"))
            call.success.observe(viewLifecycleOwner, RedDotDataObserver(this))
            call.observeError(viewLifecycleOwner, RedDotErrorObserver(this))
        }
    }

    /**
     * The lazy loading dialog, which is null when the fragment had no activity on first access.
     */
    fun getSpeice(): Dialog? {
        return exchangeDialogHolder.value
    }

    /** [getSpeice], the exchange's loading dialog, under the name the exchange observers dismiss it by. */
    fun getExchangeDialog(): Dialog? = getSpeice()

    /** [menuAdapter] under the name the menu's red-dot update reads it by. */
    fun getMenuAdapter(): MeListAdapter = menuAdapter()

    /**
     * Whether the invite entry's show was logged while it stays fully visible (the scroll listener
     * sets it once per visible period and clears it when the entry is clipped).
     */
    @JvmField var inviteShown = false

    /**
     * The exchange view model's message (the message observer, with the dialog's dismiss after):
     * a non-empty message is shown as a toast. GUESS: no file shows another use of the message or
     * of the flag, which is only passed along.
     */
    fun handleResult(message: String?, fromExchange: Boolean) {
        // Null or empty messages show nothing, and the flag has no effect here.
        if (!message.isNullOrEmpty()) {
            ToastUtils.showShortText(message)
        }
    }

    fun customSeatPopup(): FloatController {
        return customSeatHolder.value
    }

    /**
     * Updates the name, the age and its styling from the event's user. The avatar is redrawn only
     * for a non-empty URL, and the menu is then rebuilt. `userInfo` itself is not changed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userInfoUpdate(event: UserInfoUpdateEvent) {
        val nameView = getNameView()
        val user = event.user
        nameView?.text = user.displayName
        val ageView = ageHolder
        ageView.value?.text = user.age.toString()
        ResText.bindAge(ageView.value, user)
        val avatarUrl = user.avatarUrl
        if (avatarUrl != null && avatarUrl.length != 0) {
            loadAvatar(avatarUrl, true)
        }
        refreshItems()
    }

    fun savesView(): TextView? {
        return followingTextHolder.value
    }

    fun fansView(): TextView? {
        return likeMeHolder.value
    }

    fun recyclerMenu(): RecyclerView? {
        return recyclerHolder.value
    }

    /** [recyclerMenu] under the name the scroll step (ScrollVisibilityListener) finds the share row's view in. */
    fun getMenuRecycler(): RecyclerView? = recyclerMenu()

    /**
     * Builds the menu from scratch in this order: trader dashboard, trade account, bag, the
     * role-specific items, share, then settings, feedback and update. The last three are always
     * present. A final stable sort moves only the task item to the front and keeps everything else
     * in place.
     */
    fun buildMenuItems(): List<MeItem> {
        val list = ArrayList<MeItem>()
        val configTag = StringDecoder.decode("xhs\$-Cl%ien&tCo'nfi(g")
        val builder = StringBuilder().append(StringDecoder.decode("isS\$how%Tra&der'Das(hbo)ard* "))
        AppLogger.d(configTag, builder.append(UserConfigStore.getUserConfig()?.trader).toString())
        val showTraderDashboard = if (AppUtils.isInterviewMode()) {
            AnchorConfigStore.anchorConfig?.trader?.showTraderDashboard
        } else {
            UserConfigStore.getUserConfig()?.trader?.showTraderDashboard
        }
        if (showTraderDashboard == true) {
            list.add(MeItem(R.mipmap.ic_trade_dash, R.string.str_coin_seller_dashboard))
        }
        val user = userInfo
        // A null `userInfo` also gets the trade account item, with the "0" default for its coins.
        if (user == null || user.isTrader) {
            val traderCoin = userInfo?.traderCoin ?: StringDecoder.decode("0")
            val color = ResText.color(R.color.common_color_m_4)
            val icon = R.mipmap.ic_reseller_diamond
            list.add(
                MeItem(
                    R.mipmap.ic_trade_account, R.string.str_trade_account,
                    subTitleRes = traderCoin, subTitleColor = color, subTitleIcon = icon
                )
            )
        }
        // The bag is left out while `anchorReviewMode` or `AppFlags.isReviewMode()` is on. Its
        // subtitle turns orange only when `bagSubtitle` is non-empty.
        if (!anchorReviewMode && !AppFlags.isReviewMode()) {
            val showRed = bagRed
            val subTitle = this.bagSubtitle
            val color = if (subTitle.length > 0) ResText.color(R.color.color_ff7728) else null
            list.add(
                MeItem(
                    R.mipmap.ic_me_my_bag, R.string.me_my_bag, showRed,
                    subTitleRes = subTitle, subTitleColor = color
                )
            )
        }
        // At most one role branch fills the middle of the list. The channel-0 branch for unnamed
        // accounts in interview mode returns early, and otherwise the anchor branch or the
        // regular-user branch runs.
        run roleItems@{
            if (AppFlags.matchesChannel(0)) {
                val info = AccountRepository.getCurrentUserInfo()
                if (info != null && !info.isNamed && AppUtils.isInterviewMode()) {
                    list.add(0, MeItem(R.mipmap.ic_me_offline, R.string.go_offline, false, true))
                    addPrivateCallTypesItem(list)
                    addIncomeReportItem(list)
                    addBasicSalaryItem(list)
                    list.add(MeItem(R.mipmap.icon_me_my_agency, R.string.me_my_agency))
                    addSilverBeansItem(list)
                    addBeautyItem(list)
                    val bonus = userInfo?.extraBonus
                    val bonusText = ResText.format(R.string.value_extra_bonus, bonus ?: StringDecoder.decode(""))
                    val color = ResText.color(R.color.common_color_m_4)
                    list.add(
                        MeItem(
                            R.mipmap.ic_me_extra_bonus, R.string.text_extra_bonus,
                            subTitleRes = bonusText, subTitleColor = color
                        )
                    )
                    list.add(MeItem(R.mipmap.icon_host_usage_guide, R.string.host_usage_guide))
                    val properties = AccountRepository.getCurrentUserInfo()
                    // Party anchors don't get the quality item. Others open it as the dialog type
                    // (case 1 in SwitchMaps).
                    if (properties == null || !properties.isPartyAnchor) {
                        list.add(
                            MeItem(
                                R.mipmap.icon_quality, R.string.quality_review,
                                qualityReviewType = QualityReviewType.DIALOG_V1
                            )
                        )
                    }
                    addEarnItem(list)
                    return@roleItems
                }
            }
            // Anchor accounts on the listed channels. Go-offline is put at index 0 first, so the
            // index-1 inserts that follow have a slot to insert after.
            if (AccountRepository.isAnchorAccount() && AppFlags.matchesAnyChannel(7, 8, 6, 40, 43)) {
                list.add(0, MeItem(R.mipmap.ic_me_offline, R.string.go_offline, false, true))
                if (MmkvStore.getBoolean(StringDecoder.decode("sho\$w_a%nch&or_'tas(k_e)ntr*anc+e"), false)) {
                    list.add(MeItem(R.mipmap.ic_me_anchor_task_day, R.string.str_special_task))
                }
                addPrivateCallTypesItem(list)
                addIncomeReportItem(list)
                addBasicSalaryItem(list)
                list.add(MeItem(R.mipmap.icon_me_my_agency, R.string.me_my_agency))
                addSilverBeansItem(list)
                addLevelItem(list)
                val anchor = userInfo
                // The price item is for non-party anchors and keeps a red dot until the stored
                // flag is set.
                if (anchor != null && !anchor.isPartyAnchor) {
                    val price = getString(R.string.value_video_price, userInfo?.validRate.toString())
                    val color = ResText.color(R.color.common_color_m_4)
                    val showRed = !MmkvStore.getBoolean(StringDecoder.decode("my_\$pir%ce_&has'_sh(ow"), false)
                    list.add(
                        MeItem(
                            R.mipmap.ic_me_my_price, R.string.text_my_price, showRed,
                            subTitleRes = price, subTitleColor = color
                        )
                    )
                }
                addBeautyItem(list)
                val uiKey = StringDecoder.decode("app\$_ui")
                val itemsKey = StringDecoder.decode("fun\$_an%cho&r_m'e_i(tem)s")
                val showQuality = ConfigSections.get("ple\$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.instance, uiKey, itemsKey)
                    .getBoolean(StringDecoder.decode("anc\$hor%_qu&ali'ty"), false)
                AppLogger.d("j1", StringDecoder.decode("isQ\$ual%ity&Rev'iew(Sho)w: ") + showQuality)
                val properties = AccountRepository.getCurrentUserInfo()
                val partyAnchor = if (properties != null && properties.isPartyAnchor) 1 else 0
                // The full-screen quality item needs the config flag and a user who is not a party
                // anchor.
                if (showQuality && partyAnchor == 0) {
                    list.add(
                        MeItem(
                            R.mipmap.icon_quality, R.string.quality_review,
                            qualityReviewType = QualityReviewType.ANCHOR_FULLSCREEN_V1
                        )
                    )
                }
                addEarnItem(list)
            } else {
                // Regular users get the gem centre only when the stored flag (default true) is
                // false and `anchorReviewMode` is off. Payment details also need their own stored
                // flag.
                if (!MmkvStore.getBoolean(StringDecoder.decode("fir\$st_%rev&iew'_si(nce)_3_*0_1"), true) && !anchorReviewMode) {
                    list.add(MeItem(R.mipmap.ic_gem_center, R.string.gems_center))
                    val showRechargeHistory = MmkvStore.getBoolean(
                        StringDecoder.decode("sho\$w_r%ech&arg'e_h(ist)ory"), false
                    )
                    BoolLog.log("sho\$wRe%cha&rge'His(tor)y=", StringBuilder(), showRechargeHistory, "j1")
                    if (showRechargeHistory) {
                        list.add(MeItem(R.mipmap.icon_payment_details, R.string.payment_details))
                    }
                }
                if (!AppFlags.isReviewMode()) {
                    addLevelItem(list)
                    val signInTag = StringDecoder.decode("Sig\$nIn%Sta&tus")
                    val taskBuilder = StringBuilder()
                    taskBuilder.append(StringDecoder.decode("add\$Use%rTa&skI'tem(  u)ser*Tas+kSt,atu-s="))
                    FlagAppend.append(taskBuilder, SignInState.taskEnabled, " is\$Vid%eoR&evi'ewM(ode)l=")
                    FlagTailLog.log(taskBuilder, anchorReviewMode, AppLogger, signInTag)
                    // The task item needs `taskEnabled`, `anchorReviewMode` off and
                    // `AppFlags.isReviewMode()` off. It carries the `taskRed` dot, an orange
                    // subtitle and a sign-in animation.
                    if (SignInState.taskEnabled && !anchorReviewMode) {
                        val showRed = taskRed
                        val subTitle = getString(R.string.task_get_free_gem)
                        val color = ResText.color(R.color.color_ff7728)
                        val anim = R.raw.anim_me_sign_in
                        list.add(
                            MeItem(
                                R.mipmap.me_task_income, R.string.xml_text_reward, showRed,
                                subTitleRes = subTitle, subTitleColor = color, subLottieResId = anim
                            )
                        )
                    }
                }
                val leader = userInfo
                // Leaders also get the earn item when the income service is registered.
                if (leader != null && leader.isLeader) {
                    if (AppJoint.service(AnchorIncomeService::class.java) != null) {
                        list.add(MeItem(R.mipmap.ic_me_earn, R.string.comm_my_earn))
                    }
                }
            }
        }
        // Share needs its stored flag and the stored flag (default true) being false.
        if (MmkvStore.getBoolean(StringDecoder.decode("ope\$n_i%nvi&te_'sha(re"))) {
            if (!MmkvStore.getBoolean(StringDecoder.decode("fir\$st_%rev&iew'_si(nce)_3_*0_1"), true)) {
                list.add(MeItem(R.mipmap.ic_me_share, R.string.me_title_share))
            }
        }
        list.add(MeItem(R.mipmap.ic_me_setting, R.string.setting))
        list.add(MeItem(R.mipmap.ic_me_feedback, R.string.str_feedback, feedbackRed))
        list.add(MeItem(R.mipmap.ic_me_update, R.string.str_update))
        // Items in this set are moved to the front
        val prioritized = Collections.singleton(R.mipmap.me_task_income)
        // `compareBy` on a Boolean puts false before true, so items in the set come first and the
        // stable sort keeps the rest in insertion order. For example, [bag, task, setting] becomes
        // [task, bag, setting].
        return list.sortedWith(compareBy { it.picResId !in prioritized })
    }

    fun menuAdapter(): MeListAdapter {
        return menuAdapterHolder.value
    }

    fun locationView(): TextView? {
        return locationHolder.value
    }

    /**
     * Always records the URL, but only draws when `force` is true. The draw uses the current
     * frame's URL and type at scale 1.0, with the round default avatar as the placeholder.
     */
    fun loadAvatar(avatarUrl: String?, force: Boolean) {
        this.avatarUrl = avatarUrl
        if (force) {
            val avatarView = avatarHolder.value
            if (avatarView != null) {
                val avatarFrameUrl = avatarFrame?.avatarFrameUrl
                val frameType = avatarFrame?.rscType
                avatarView.loadAvatar(
                    avatarUrl,
                    avatarFrameUrl,
                    frameType,
                    1.0f,
                    PlaceholderRes(R.mipmap.avatar_default_round)
                )
            }
        }
    }

    fun coinsHolderText(): TextView? {
        return moneyHolder.value
    }

    /**
     * Only anchors reload the punish state, in the view model's scope, so the work outlives this
     * call.
     */
    fun refreshAnchorState() {
        val properties = AccountRepository.getCurrentUserInfo()
        if (properties != null && properties.isAnchor) {
            val viewModel = callViewModel
            ViewModelScopes.scopeOf(viewModel).launch {
                loadAnchorPunishState(viewModel)
            }
        }
    }

    /**
     * Users who are neither leader nor soho anchor go to the record page instead. Without a
     * context nothing happens.
     */
    fun showExchangeDialog() {
        val context = context ?: return
        val user = userInfo
        if (user == null || !user.isLeader) {
            val soho = userInfo
            if (soho == null || !soho.isSohoAnchor) {
                AppJoint.service(RecordService::class.java)?.openRecord(0, context)
                return
            }
        }
        // The balance is truncated to an int through a Float, and a missing total counts as 0. For
        // example, a total of 150 with `exchangeRate` 100 opens the exchange sheet, while 80 shows
        // the not-enough dialog naming 100.
        val bainCoins = userInfo?.totalSpecie?.toFloat()?.toInt() ?: 0
        val exchangeLimit = exchangeRate ?: 0

        if (bainCoins < exchangeLimit) {
            val view = Inflaters.from(context).inflate(R.layout.dialog_speice_not_enough, null, false)
            val tvContent = view.findViewById<TextView>(R.id.tvContent)
            val tvOk = view.findViewById<TextView>(R.id.tvOk)
            val ivClose = view.findViewById<ImageView>(R.id.ivNoClose)
            val dialog = DialogUtils.centerDialog(context, view)
            tvContent.text = context.getString(R.string.exchange_fail_des, exchangeLimit.toString())
            tvOk.setOnClickListener(OkClick(dialog, 0))
            ivClose.setOnClickListener(DialogCloseAction(dialog, 2))
            dialog.show()
        } else {
            val minExchangeCoins = minExchangeCoins ?: 0
            // Confirming an amount shows the loading dialog and runs `exchangeCash` in the view
            // model's scope. The result comes back through the `cashData` observer, which
            // dismisses the dialog.
            val onExchangeListener: (String) -> Unit = { amount ->
                getSpeice()?.show()
                val viewModel = callViewModel
                ViewModelScopes.scopeOf(viewModel).launch {
                    exchangeCash(amount, viewModel)
                }
            }
            val view = Inflaters.from(context).inflate(R.layout.dialog_exchange_bottom, null, false)
            val ivClose = view.findViewById<ImageView>(R.id.ivExClose)
            val tvExchangeRate = view.findViewById<TextView>(R.id.tvExRate)
            val etInputValue = view.findViewById<EditText>(R.id.etExchange)
            val tvAlert = view.findViewById<TextView>(R.id.tvExAlert)
            val tvConfirm = view.findViewById<TextView>(R.id.tvExConfirm)
            val dialog = DialogUtils.bottomDialog(context, view)
            dialog.setCanceledOnTouchOutside(true)
            ivClose.setOnClickListener(ClickActions(dialog, 4))
            tvExchangeRate.text = context.resources.getString(
                R.string.ex_rate, exchangeLimit.toString(), minExchangeCoins.toString()
            )
            // The input watcher gets the limit and the balance, so it can set the alert text while
            // the user types. The confirm listener gets the same limits, the exchange callback and
            // the dialog.
            etInputValue.addTextChangedListener(ExchangeInputWatcher(exchangeLimit, tvAlert, context, bainCoins))
            tvConfirm.setOnClickListener(
                ExchangeConfirmClick(etInputValue, exchangeLimit, bainCoins, onExchangeListener, dialog)
            )
            dialog.show()
        }
    }
}

/** Whether the activity's status bar draws light-background (dark) icons, as the window reports it. */
private object SystemBars {
    /**
     * Reads `isAppearanceLightStatusBars` from the window's insets controller.
     */
    fun isLight(activity: android.app.Activity): Boolean =
        androidx.core.view.WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars
}
