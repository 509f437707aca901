/*
 * Shows the gift panel: tabs of gift groups, a paged gift grid, an amount list, banners, tips and
 * a send button wired to the click handlers in this package. A gift list from the scene cache or
 * from GiftManager flows into giftListData. Its observer stores allGifts, rebuilds the tabs and
 * fills the adapter with filterGifts for the current tab, and selectGift then sets the amount
 * list, banners and tips for the chosen gift. Event bus subscribers react to coin changes, bag red
 * dots, send results, payments, summon-bell requests and panel reset events, by reloading the
 * list, removing emptied bag gifts or switching scene. currentTabType, needRefreshGiftTab,
 * showGiftBagRedDot and isMoveDownAnimating are shared between these paths and the helper classes
 * at the end of the file.
 */
package app.chat.session3

import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.account3.AccountRepository
import actions.ActionClickListener
import gift.ui.GiftCountAdapter
import gift.ui.GiftPanelAdapter
import app.analytics2.AnalyticsReporter
import app.chat.videocall.ui.ChatMessageActivity
import appcontext.AppContext
import app.gift.banner.GiftFloatingBannerTarget as FloatingBannerTarget
import app.gift.banner.GiftBannerClickAction
import app.gift.banner.GiftBannerTarget
import app.ui2.BaseFragment
import app.ui2.bindItemClick
import org.greenrobot.eventbus.Subscribe
import util.AppUtils
import app.util3.CountryUtils
import app.util3.DensityUtils
import app.util3.AppLogger as Logger
import app.util3.RedDotStore
import app.util3.ResourceUtils
import app.util3.SpanBuilder
import app.util3.ActionClickListener as ThrottleClickListener
import app.util3.setThrottledClickListener
import compat.ColorCompat
import support.ConfigLookup as ConfigReader
import app.ui.binding.GiftPanelFloatingBannerBaseBinding as LayoutGiftPanelFloatingBannerBinding
import app.recycler.GridSpacingDecoration
import app.call2.WebDialogHandler as DeepLinkService
import app.eventbus.BindEventBus
import app.eventbus.EventBusHelper
import app.event2.CoinChangeEvent
import app.event2.GiftResult
import app.event2.RedDotHolder
import app.event2.StatusFlag
import app.event2.TokenHolder
import app.live.model.GameEvent
import app.abtest.GiftManager
import appcontext.AppContext as AppGlobals
import app.liveroom2.LiveRoomActivity as GiftHostActivity
import compat.HtmlApi24 as HtmlHelper
import app.imageload.ImageLoader
import app.device2.JsonUtils
import app.chat.ui.GiftMicListViewHolder
import app.gift.resource.ExtraSpecieInfo
import app.videocall.bridge.VideoCallBridge as RedDotRepository
import report.EventReporter
import app.paging2.Result2 as ApiResult
import app.paging2.Failure
import app.paging2.Success
import app.liveroom.ui.SendGiftController
import span.CenterImageSpan
import catalog.OrderHolder as SpecieApi
import catalog.getExtraSpecieInfo
import strings.StringDecoder
import app.dialog.StringHolder as SummonBellEvent
import tabstyle.updateTabTextStyle
import app.dispatch2.TaskRunner2 as PanelRunnable
import app.analytics.EventLogger
import app.misc.AnimationProgressListener as AnimationEndListener
import app.chat.session3.HidePanelCallback as HideAnimationEndCallback
import app.chat.session3.ToggleGiftEvent as CategoryTriggerCallback
import app.chat.session3.SlRankDeeplinkAction as SlRankingClickAction
import app.chat.session3.GiftActivityDeeplinkAction as RightSlRankingClickAction
import app.chat.session3.RankDeeplinkHandler as SlRankingBannerClickAction
import app.chat.session3.GiftActivityDeeplinkHandler as RightSlRankingBannerClickAction
import app.chat.session3.GiftDeeplinkAction as BannerAction
import app.chat.session3.PositionSelectHandler as GiftItemClickListener
import app.chat.session3.GiftRankClickListener as LuckyRankClickListener
import app.chat.session3.GiftItemClickHandler as SendClickAction
import app.chat.session3.PayClickListener as CoinClickListener
import app.chat.session3.EmptyClickListener as ConsumeClickListener
import app.chat.session3.ClickDebounceListener as OutsideClickListener
import app.chat.session3.DelayedTask as GiftListRunnable
import app.chat.session3.GiftListObserver as CallbackObserver
import viewext.makeGone
import viewext.makeInvisible
import viewext.makeVisible
import viewext.setMarginsOrDefaults
import app.diagnostics.ActivityUtils
import app.diagnostics.MmkvStore as KvStore
import viewutil.dpToPx
import viewutil.dpToPxFloat
import viewutil.formatDecimal
import viewutil.setVisible

import chat.streammet.videocall.R
import chat.streammet.videocall.internal.widget.gift.GiftBannerView
import chat.streammet.videocall.internal.widget.gift.GiftFloatingBannerGroupView
import chat.beltevik.videocall.lib_commons.helper.AppResourceUtils
import chat.beltevik.videocall.lib_commons.model.GiftActivityInfo
import chat.streammet.videocall.lib_commons.model.GiftCountGear
import chat.beltevik.videocall.lib_commons.model.GiftInfo
import chat.beltevik.videocall.lib_commons.model.GiftResultInfo
import chat.beltevik.videocall.lib_commons.model.SendGiftFromType
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import chat.beltevik.videocall.lib_commons.widget.PagerGridIndicator
import chat.streammet.videocall.lib_commons.widget.list.PagerGridLayoutManager
import chat.beltevik.videocall.live.data.MicGiftUserInfo

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.opensource.svgaplayer.SVGAImageView
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.cloudconfig.core.ConfigManager
import com.beltevik.lib.images.ImageUtils
import com.beltevik.lib.images.LayoutInflaters as Inflaters
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ViewWrapper

import java.util.Locale
import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import androidx.fragment.app.FragmentActivity
import chat.beltevik.videocall.lib_commons.model.pay.EventScene

import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.Observer
import chat.beltevik.videocall.R as BeltevikR
import diagnostics.setVisible as setVisibleOrGone
import app.dispatch2.QueueAction
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda
import unnamed.LogText as PanelLog
import app.misc.ViewUtils
import text.AppUtils as TextAppUtils

@BindEventBus
class GiftPanelFragment : BaseFragment() {

    /**
     * The view references below are looked up in initListeners and used null-safely afterwards.
     */
    var anchorGoldCountView: TextView? = null
    var micDivider: View? = null
    var giftTabLayout: TabLayout? = null
    var coinView: TextView? = null
    var giftSelectLayout: LinearLayout? = null
    var luckyGiftRankIcon: ImageView? = null
    var anchorBeansIcon: ImageView? = null
    var topTipsArrowIcon: ImageView? = null
    var slGiftRankingIcon: ImageView? = null
    var sendButton: TextView? = null
    var topTipsView: TextView? = null
    var giftAmountListView: RecyclerView? = null
    var anchorGiftTipsLayout: LinearLayout? = null
    var anchorTipsShareView: TextView? = null
    var rightSlGiftRankingIcon: ImageView? = null
    var extraGiftSpecieText: TextView? = null
    var giftBannerView: GiftBannerView? = null
    var floatingBannerGroup: GiftFloatingBannerGroupView? = null
    var slGiftBannerLayout: ConstraintLayout? = null
    var bannerContainer: LinearLayout? = null
    /**
     * True while the bag has a red dot to show. onRedDotEvent and refreshGiftTabs set it; the
     * gift_bag token event clears it.
     */
    var showGiftBagRedDot: Boolean = false
    /**
     * Set to true at the end of initListeners, and to false once a hide starts or a summon-bell
     * send succeeds.
     */
    var isPanelReady: Boolean = false
    /**
     * Stops playHideAnimation from starting a second hide; HidePanelCallback clears it through
     * isHideAnimating.
     */
    var isMoveDownAnimating: Boolean = false
    /**
     * Set by addGiftTab for the bag tab; red dot updates and the bag-select event go through it.
     */
    var giftBagTab: TabLayout.Tab? = null
    var extraGiftSpecieProgress: ProgressBar? = null
    var extraGiftSpecieLayout: LinearLayout? = null
    /**
     * The tab whose name equals selectGiftGroup, recorded while the tabs are built.
     */
    var defaultSelectTab: TabLayout.Tab? = null
    var selectGiftGroup: String? = null
    /**
     * Index into the adapter's filtered list, not into allGifts. Only selectGift writes it, and
     * only with an in-range index.
     */
    var selectedPosition: Int = 0
    var source: String? = null
    var sendGiftController: SendGiftController? = null
    var channelId: String? = null
    var ownerUid: String? = null
    var selectGiftId: String? = null
    @JvmField var targetUserInfo: MicGiftUserInfo? = null
    var giftTipLayout: LinearLayout? = null
    var micListController: GiftMicListViewHolder? = null
    /**
     * The unfiltered list from the last load; filterGifts derives each tab's list from it.
     */
    var allGifts: List<GiftInfo>? = null
    var tipLayout: LinearLayout? = null
    var vipTipsView: TextView? = null
    var giftContainer: ConstraintLayout? = null
    var micListLayout: ConstraintLayout? = null
    var giftListView: RecyclerView? = null
    var micListMaskView: View? = null
    var giftLoadingView: View? = null
    var pagerIndicator: PagerGridIndicator? = null

    /**
     * Resource id of the host activity's gift effect container, read from the arguments. It is 0
     * when absent, which skips the container lookup in onLayoutReady.
     */
    val effectId: Int by lazy { arguments?.getInt(StringDecoder.get("eff\$ect%_id")) ?: 0 }
    /**
     * initListeners overwrites this from the arguments, and summon-bell events switch it later, so
     * checks such as isSummonBell read the live value.
     */
    var scene: String = StringDecoder.get("im")
    val useNewCombo: Boolean by lazy { arguments?.getBoolean(StringDecoder.get("use\$_ne%w_c&omb'o")) ?: false }
    var from: String = StringDecoder.get("")
    /**
     * Amount per recipient. selectGift sets it from the gift's saved amount, or to 1 for gifts
     * without amount gears.
     */
    var selectAmount: Int = 1
    /**
     * -1 means no room. initData keeps -1 when the argument is absent, and onLayoutReady creates
     * the mic list only for values above -1.
     */
    var roomType: Int = -1
    var roomModeType: Int = RoomModeType.MODE_NONE.value
    @JvmField val giftAdapter = GiftPanelAdapter()
    /**
     * Receives the scene cache or GiftManager's load; its lifecycle-bound observer runs
     * GiftListLoadedHandler for each new list.
     */
    val giftListData = MutableLiveData<List<GiftInfo>>()
    @get:JvmName("amountAdapterValue") val amountAdapter: GiftCountAdapter by lazy { GiftCountAdapter() }
    val amountLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    }
    /**
     * Tabs currently built. refreshGiftTabs rebuilds only when the stored list differs from this
     * one, and the comparison is case-sensitive, so Hot and hot differ.
     */
    var giftTabNames: List<String> = listOf(StringDecoder.get("Hot"))
    /**
     * Per tab, a map from country code to display name, used by addGiftTab.
     */
    var giftTabNameMap: Map<String, Map<String, String>> = emptyMap()
    /**
     * Lower-cased tag of the selected tab. filterGifts, the bag checks and updateTipsVisibility
     * all key off it.
     */
    @JvmField var currentTabType: String = StringDecoder.get("hot")
    /**
     * When false, the next refreshGiftTabs skips its rebuild once and sets this back to true.
     * onSendGiftStatusEvent clears it before a forced reload so that the reload does not rebuild
     * the tabs.
     */
    var needRefreshGiftTab: Boolean = true
    /**
     * Read once, when the fragment is constructed, from the cloud config with a default of true.
     * It decides whether super lucky gifts get the ranking banner.
     */
    val showSlRankBanner: Boolean = ConfigReader.read(
        "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
        ConfigManager.instance,
        StringDecoder.get("bas\$e"),
        StringDecoder.get("fun\$_gi%ft_&con'fig")
    ).getBoolean(StringDecoder.get("sho\$w_s%l_g&ift'_ra(nki)ng"), true)

    /** [hostActivity] under the name the recharge click reads. */
    val fragmentHost: FragmentActivity
        get() = hostActivity

    /** Opens the recharge for [scene] with the target user's tag (GiftSceneCoroutine). */
    suspend fun showRecharge(scene: EventScene) = coroutineScope {
        (GiftSceneCoroutine(this@GiftPanelFragment, scene, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    // 按tab过滤礼物，选择模式下只保留普通礼物
    fun filterGifts(tab: String): List<GiftInfo>? {
        // A gift stays when it is in the tab's group; on the bag tab it must also have a count
        // above 0 and pass checkExpireAt. In position-select mode it must also be gift_normal with
        // property 0, so on the lucky tab a gift_super_lucky is dropped even though its group
        // matches. The result is sorted by GiftGroupComparator for the tab, and is null when no
        // list has loaded.
        return allGifts?.filter { info ->
            info.filterGiftGroup(tab) &&
                (tab == "bag" && info.count > 0 && info.checkExpireAt() || tab != "bag") &&
                (!selectInitPosition() || selectInitPosition() &&
                    info.giftType == "gift_normal" && info.giftProperty == 0)
        }?.sortedWith(GiftGroupComparator<GiftInfo>(tab))
    }

    /**
     * Restyles the tab's custom title: white when selected, white_50_p otherwise, always at size
     * 14.
     */
    fun updateTabStyle(tab: TabLayout.Tab, selected: Boolean) {
        val titleView = tab.customView?.findViewById<TextView>(R.id.tvTitle)
        titleView?.updateTabTextStyle(
            selected,
            if (selected) R.color.white else R.color.white_50_p,
            14.0f
        )
    }

    /**
     * 更新余额
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun coinUpdateEvent(event: CoinChangeEvent) {
        // The balance is read from the account repository rather than from the event, so any
        // CoinChangeEvent refreshes it.
        coinView?.text = AccountRepository.account.getCoins().toString()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_gift_panel

    override fun onLayoutReady() {
        val rootView = fragmentRootView
        // Without a root view nothing is bound. A LiveRoomActivity host shares its own send
        // controller; any other host gets a new controller built on this fragment's root view.
        if (rootView != null) {
            val host = hostActivity
            sendGiftController = if (host is GiftHostActivity) {
                host.sendGiftController
            } else {
                Logger.i(
                    StringDecoder.get("Gif\$tPa%nel&Fra'g"),
                    StringDecoder.get("new\$ Se%ndG&ift'Con(tro)lle*r")
                )
                SendGiftController(rootView, this)
            }
            // 只有这些场景才有礼物特效容器
            val giftRootView: ViewGroup? = if ((scene == "live" || scene == "calling" ||
                    scene == "match" || scene == "private_room") && effectId > 0
            ) {
                activity?.findViewById(effectId)
            } else {
                null
            }
            // A null ownerUid or channelId is replaced before it reaches the controller, and
            // roomType is passed as it stands at this point.
            sendGiftController?.setData(
                giftRootView, scene, ownerUid ?: StringDecoder.get(""),
                targetUserInfo, channelId ?: StringDecoder.get(""), roomType
            )

            // The mic list exists only for rooms (roomType above -1). Its last argument tells it
            // whether the panel is sending rather than picking a gift for a position.
            if (roomType > -1) {
                val holder = GiftMicListViewHolder(rootView, this)
                micListController = holder
                holder.syncRoomInfo(roomType, from, targetUserInfo, !selectInitPosition())
            }
        }
    }

    override fun initViews() {
    }

    override fun initListeners() {
        // The scene is read first because the visibility rules below, isIntimacySpace and
        // isSummonBell, depend on it.
        scene = arguments?.getString(StringDecoder.get("sce\$ne")) ?: StringDecoder.get("im")

        giftContainer = fragmentRootView.findViewById(R.id.giftContainer)
        giftTipLayout = fragmentRootView.findViewById(R.id.llGiftTip)
        vipTipsView = fragmentRootView.findViewById(R.id.tvVipTips)
        tipLayout = fragmentRootView.findViewById(R.id.ll_tip)
        micListLayout = fragmentRootView.findViewById(R.id.micListLayout)
        val micList: RecyclerView = fragmentRootView.findViewById(R.id.micList)
        micListMaskView = fragmentRootView.findViewById(R.id.micListMaskView)
        val checkAll: TextView = fragmentRootView.findViewById(R.id.checkAll)
        giftTabLayout = fragmentRootView.findViewById(R.id.giftTabLayout)
        micDivider = fragmentRootView.findViewById(R.id.micDividing)
        luckyGiftRankIcon = fragmentRootView.findViewById(R.id.iv_lucky_gift_rank)
        giftListView = fragmentRootView.findViewById(R.id.list_view)
        pagerIndicator = fragmentRootView.findViewById(R.id.pagerIndicator)
        giftLoadingView = fragmentRootView.findViewById(R.id.giftLoading)
        coinView = fragmentRootView.findViewById(R.id.tv_coin)
        giftSelectLayout = fragmentRootView.findViewById(R.id.gift_select_layout)
        giftAmountListView = fragmentRootView.findViewById(R.id.giftAmountListView)
        sendButton = fragmentRootView.findViewById(R.id.tv_send)

        anchorGiftTipsLayout = fragmentRootView.findViewById(R.id.anchorGiftTipsLayout)
        anchorGoldCountView = fragmentRootView.findViewById(R.id.anchorTipsGoldCountTv)
        anchorBeansIcon = fragmentRootView.findViewById(R.id.anchorTipsBeansIcon)
        anchorTipsShareView = fragmentRootView.findViewById(R.id.anchorTipsShareTv)
        topTipsView = fragmentRootView.findViewById(R.id.tvTopTips)
        topTipsArrowIcon = fragmentRootView.findViewById(R.id.topTipsArrowIcon)

        giftBannerView = fragmentRootView.findViewById(R.id.viewGiftBanner)
        bannerContainer = fragmentRootView.findViewById(R.id.flBannerContainer)
        slGiftBannerLayout = fragmentRootView.findViewById(R.id.viewSlGiftBanner)
        slGiftRankingIcon = fragmentRootView.findViewById(R.id.ivSlGiftRanking)
        rightSlGiftRankingIcon = fragmentRootView.findViewById(R.id.ivRightSlGiftRanking)
        floatingBannerGroup = fragmentRootView.findViewById(R.id.giftFloatingBannerView)

        // Tabs are hidden in the intimacy space and summon bell scenes.
        giftTabLayout?.setVisible(!isIntimacySpace() && !isSummonBell())

        // Intimacy space shows its own tip and the divider, and leaves the gift banner invisible.
        if (isIntimacySpace()) {
            giftTipLayout.makeVisible()
            vipTipsView.makeVisible()
            micDivider.makeVisible()

            giftBannerView?.makeInvisible()
            vipTipsView?.text =
                ResourceUtils.getStringById(R.string.str_send_gift_intimate_space)
        }

        // Interview mode picks the anchor tips background; otherwise the week star background is
        // used.
        anchorGiftTipsLayout?.setBackgroundResource(
            if (AppUtils.isInterviewMode())
                R.mipmap.icon_gift_panel_anchor_tips_bg else R.mipmap.icon_gift_panel_week_star_tips_bg
        )
        extraGiftSpecieLayout = fragmentRootView.findViewById(R.id.extraGiftSpecieLayout)
        extraGiftSpecieText = fragmentRootView.findViewById(R.id.tvExtraGiftSpecieText)
        extraGiftSpecieProgress = fragmentRootView.findViewById(R.id.pbExtraGiftSpecieText)
        // Runs after the specie views are bound, because showSpecieTips writes to them.
        loadRankData()
        // The observer is bound to this fragment's lifecycle, so list updates reach
        // GiftListLoadedHandler only while the fragment is active.
        giftListData.observe(this, CallbackObserver(GiftListCb(this)))
        isPanelReady = true
    }

    override fun initData() {
        // The loading placeholder stays visible until GiftListLoadedHandler hides it.
        giftLoadingView?.setVisible(true)
        giftLoadingView?.findViewById<SVGAImageView>(R.id.ivLoading)?.fn()

        ownerUid = arguments?.getString(StringDecoder.get("own\$er_%uid")) ?: StringDecoder.get("")
        channelId = arguments?.getString(StringDecoder.get("cha\$nne%lId")) ?: StringDecoder.get("")
        targetUserInfo = arguments?.getParcelable<MicGiftUserInfo>(StringDecoder.get("tar\$get%_us&eri'nfo"))
        source = arguments?.getString(StringDecoder.get("sou\$rce")) ?: StringDecoder.get("")
        selectGiftId = arguments?.getString(StringDecoder.get("sel\$ect%_gi&ft_'id"))
        selectGiftGroup = arguments?.getString(StringDecoder.get("sel\$ect%_gi&ft_'gro(up"))
        from = arguments?.getString(StringDecoder.get("fro\$m")) ?: StringDecoder.get("")
        // roomType and roomModeType change only when their keys are present, so a missing key
        // keeps -1 and MODE_NONE.
        if (arguments?.containsKey(StringDecoder.get("roo\$m_t%ype")) == true) {
            roomType = arguments?.getInt(StringDecoder.get("roo\$m_t%ype")) ?: -1
        }
        if (arguments?.containsKey(StringDecoder.get("roo\$m_m%ode&_ty'pe")) == true) {
            roomModeType = arguments?.getInt(StringDecoder.get("roo\$m_m%ode&_ty'pe"))
                ?: RoomModeType.MODE_NONE.value
        }

        // Builds the first tabs from the default giftTabNames. The first failing addGiftTab ends
        // the loop and keeps the tabs added so far.
        giftTabLayout?.let { layout ->
            for (tabName in giftTabNames) {
                try {
                    addGiftTab(layout, tabName)
                } catch (e: Exception) {
                    Logger.d(
                        StringDecoder.get("xhs\$-lo%g"),
                        StringDecoder.get("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e
                    )
                    break
                }
            }
        }

        giftListView?.adapter = giftAdapter
        giftListView?.addItemDecoration(
            GridSpacingDecoration(
                false,
                DensityUtils.dpToPx(context, 10.0f),
                true
            )
        )
        // The paged layout manager reports the selected page and the page count to the indicator
        // dots.
        giftListView?.let {
            val pagerLayoutManager = PagerGridLayoutManager()
            pagerLayoutManager.orientation = RecyclerView.HORIZONTAL
            pagerLayoutManager.pageListener =
                object : PagerGridLayoutManager.PageListener {
                    override fun onPageSelect(index: Int) {
                        pagerIndicator?.setSelectedIndex(index)
                    }

                    override fun onPageSizeChanged(count: Int) {
                        pagerIndicator?.setDotCount(count)
                    }
                }
            it.layoutManager = pagerLayoutManager
        }
        coinView?.text = AccountRepository.account.getCoins().toString()
        updateSendButton()

        giftAmountListView?.adapter = getAmountAdapter()
        giftAmountListView?.layoutManager = amountLayoutManager

        // The scene cache is used directly only for live, private_room and im. Other scenes, or an
        // empty cache, start a non-forced load.
        val cacheList = GiftManager.cache[scene] as List<GiftInfo>?
        Logger.d(
            StringDecoder.get("Gif\$tPa%nel&Fra'g"),
            StringDecoder.get("fil\$lCa%che&Dat'a l(ist)=") + cacheList?.size +
                StringDecoder.get(" sc\$ene%=") + scene
        )
        if (!cacheList.isNullOrEmpty() && (scene == "live" || scene == "private_room" || scene == "im")) {
            Logger.d(
                StringDecoder.get("Gif\$tPa%nel&Fra'g"),
                StringDecoder.get("fil\$lCa%che&Dat'a")
            )
            giftListData.setValue(cacheList)
        } else {
            Logger.d(
                StringDecoder.get("Gif\$tPa%nel&Fra'g"),
                StringDecoder.get("fil\$lDa%ta")
            )
            loadGiftList(false)
        }

        giftTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tags are lower-cased, so the tag Hot gives the type hot used by filterGifts.
                currentTabType =
                    (tab?.tag as? String)?.lowercase(Locale.ROOT) ?: StringDecoder.get("")
                Logger.d(
                    StringDecoder.get("Gif\$tPa%nel&Fra'g"),
                    StringDecoder.get("onT\$abS%ele&cte'd m(Cur)ren*tSe+lec,tTa-bTa.g=") + currentTabType
                )

                //刷新礼物列表
                val tabType = currentTabType
                giftAdapter.placeholderText = tabType
                giftAdapter.setData(filterGifts(tabType))

                val items = giftAdapter.items
                // An empty bag hides the banner container; a bag with items, or any other tab,
                // shows it.
                if (currentTabType == "bag" && items != null && items.isEmpty()) {
                    bannerContainer.makeGone()
                } else {
                    bannerContainer.makeVisible()
                }

                // Each tab change resets the selection to the first gift of the new list.
                selectGift(0)
                if (tab != null) {
                    updateTabStyle(tab, true)
                }

                // 进入背包时清除背包红点
                if (currentTabType == "bag" && showGiftBagRedDot) {
                    RedDotStore.removeRedDot(StringDecoder.get("gif\$t_b%ag"))
                    EventBusHelper.post(TokenHolder(StringDecoder.get("gif\$t_b%ag")))
                    sendGiftController?.let { controller ->
                        val viewModel = controller.giftViewModel
                        androidx.appcompat.app.oq.bz(
                            RedDotRepository.instance.clearRedDot(StringDecoder.get("gif\$t_b%ag"))
                        ).launchIn(viewModel.viewModelScope)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    updateTabStyle(tab, false)
                }
            }
        })

        // The show event is reported once the tabs, the list and the listeners are set up.
        reportShowEvent()

        if (isSummonBell()) {//召唤礼物面板打点
            AnalyticsReporter.reportGiftDashboard(
                StringDecoder.get("sho\$w"),
                targetUserInfo?.uid ?: StringDecoder.get("")
            )
        }
    }

    fun loadGiftList(forceRefresh: Boolean) {
        // The load runs in the lifecycle scope and posts into giftListData. Only intimacy space
        // passes the target user's uid; other scenes pass none.
        lifecycle.coroutineScope.launch {
            val currentScene = scene
            val targetUid = if (isIntimacySpace()) {
                targetUserInfo?.uid ?: StringDecoder.get("")
            } else {
                StringDecoder.get("")
            }
            GiftManager.loadGiftList(
                scene = currentScene,
                forceRefresh = forceRefresh,
                targetUid = targetUid,
                liveData = giftListData
            )
        }
    }

    override fun initAdapters() {
        // A grid tap selects the tapped position. The send button passes through
        // ThrottleClickListener, with 100L, before reaching GiftItemClickHandler.
        giftListView?.bindItemClick(false, GiftItemClickListener(this))
        luckyGiftRankIcon?.let {
            it.setOnClickListener(LuckyRankClickListener(it, this))
        }
        sendButton?.setOnClickListener(ThrottleClickListener(100L, SendClickAction(this)))
        coinView?.let {
            it.setOnClickListener(CoinClickListener(it, this))
        }
        // Giving giftContainer a click listener makes it clickable, so taps on it are consumed
        // there instead of reaching views beneath.
        giftContainer?.setOnClickListener(ConsumeClickListener())
        // The activity's container view, found by containerViewId, routes taps to
        // ClickDebounceListener with this panel.
        activity?.findViewById<View>(containerViewId)?.let {
            it.setOnClickListener(OutsideClickListener(it, this))
        }
        getAmountAdapter().onItemClick = ActionClickListener(this, 5)

        anchorGiftTipsLayout?.setThrottledClickListener(GiftListItemClickAction(this))
    }

    //处理外部传入选择的礼物
    fun findSelectGift() {
        // When several gifts share the id, the last index wins. With no match, position stays -1
        // and selectGift(-1) takes its out-of-range path, which hides the selection layout.
        val giftId = selectGiftId
        if (giftId != null && !giftId.isBlank()) {
            var position = -1
            giftAdapter.items?.forEachIndexed { index, gift ->
                if (gift.giftId == selectGiftId) {
                    position = index
                }
            }
            Logger.i(
                StringDecoder.get("Gif\$tPa%nel&Fra'g"),
                StringDecoder.get("fin\$dSe%lec&tGi'ft (sel)ect*Gif+tId,=") + selectGiftId +
                    StringDecoder.get(", p\$osi%tio&n=") + position
            )
            selectGift(position)
        }
    }

    /**
     * Out-of-range positions are ignored. The cast requires the adapter's list to be mutable,
     * because the item is removed in place; the adapter is notified, then a DelayedTask with the
     * position is posted to the grid.
     */
    fun removeGiftAt(position: Int) {
        if (position >= 0) {
            if ((giftAdapter.items?.size ?: 0) > position) {
                (giftAdapter.items as MutableList<GiftInfo>).removeAt(position)
                giftAdapter.notifyItemRemoved(position)
                giftListView?.post(GiftListRunnable(position, 0, this))
            }
        }
    }

    /** [micListController] under the name the gift click handler reads. */
    val giftAnimController: GiftMicListViewHolder?
        get() = micListController

    /** [micListController] under the name the app service's panel refresh sets it by. */
    var micListHolder: GiftMicListViewHolder?
        get() = micListController
        set(value) {
            micListController = value
        }

    /** [giftTabLayout] and [defaultSelectTab] under the names the app service's panel refresh reads. */
    val tabLayout: TabLayout?
        get() = giftTabLayout

    val defaultTab: TabLayout.Tab?
        get() = defaultSelectTab

    /** [giftBagTab], [defaultSelectTab] and [selectGiftGroup] under the names the panel's posted tab pick (TaskRunner2 5) reads them by. */
    val bagTab: TabLayout.Tab?
        get() = giftBagTab
    val currentTab: TabLayout.Tab?
        get() = defaultSelectTab
    val selectedGiftGroup: String?
        get() = selectGiftGroup

    /** [refreshGiftTabs] under the name the app service's panel refresh calls. */
    fun refreshTabs() = refreshGiftTabs()

    /** [selectGiftGroup] (the raw tab name the panel opens at) under the name the app service's panel refresh sets and reads it by. */
    var selectedTabTag: String?
        get() = selectGiftGroup
        set(value) {
            selectGiftGroup = value
        }

    /**
     * [selectGiftId] (the gift to select, read from the arguments in initData) under the name the
     * app service's panel refresh sets it by.
     */
    var extra: String?
        get() = selectGiftId
        set(value) {
            selectGiftId = value
        }

    /** [loadGiftList] (not forced, as initData loads it) under the name the app service's panel refresh reloads the list by. */
    fun refreshGiftList() = loadGiftList(false)

    /** [findSelectGift] (selects the gift [selectGiftId] names) under the name the app service's panel refresh calls. */
    fun updateSelectedGift() = findSelectGift()

    /** Shows gift page [page] of the paged gift grid, as the app service's panel refresh goes back to page 0. */
    fun selectPage(page: Int) {
        (giftListView?.layoutManager as? PagerGridLayoutManager)?.scrollToPage(page)
    }

    /** [updateSendButton] (the send/choose button and coin view that follow the panel's target mode) under the name the app service's panel refresh redraws them by. */
    fun updateTargetViews() = updateSendButton()

    /** Back to the first gift, as the panel's reset event (32769) selects it, when the app service's refresh brings a new index. */
    fun resetSelection() = selectGift(0)

    /** Set by the app service's panel refresh when the incoming gift index differs from the panel's. */
    var selectionChanged: Boolean = false

    /** [getSelectGiftPosition] under the name the app service's panel refresh compares the incoming index with. */
    fun currentSelectIndex(): Int = getSelectGiftPosition()

    /*
     * The app service's panel refresh rebinds an open panel to a new gift event as onLayoutReady
     * binds it from the arguments; these are the panel's fields under the names it reads them by.
     */

    /** [ownerUid], read from the arguments in initData. */
    var targetUserId: String?
        get() = ownerUid
        set(value) {
            ownerUid = value
        }

    /** [targetUserInfo], read from the arguments in initData. */
    var micUser: MicGiftUserInfo?
        get() = targetUserInfo
        set(value) {
            targetUserInfo = value
        }

    /** [roomType], read from the arguments in initData (-1 without a mic list). */
    var micPosition: Int
        get() = roomType
        set(value) {
            roomType = value
        }

    /** [sendGiftController], which onLayoutReady binds to the effect container. */
    val giftDelegate: SendGiftController?
        get() = sendGiftController

    /** [scene], as onLayoutReady hands it to the send controller. */
    val roomId: String
        get() = scene

    /** [channelId], as onLayoutReady hands it to the send controller (empty when there is none). */
    val anchorId: String
        get() = channelId ?: StringDecoder.get("")

    /** [selectInitPosition]: whether the panel picks a gift for a position, so it does not target all mic users. */
    fun isSingleTarget(): Boolean = selectInitPosition()

    /** [sendGiftController] under the name the gift click handler reads. */
    val giftSendController: SendGiftController?
        get() = sendGiftController

    /** [selectAmount] under the name the gift click handler reads. */
    val selectedAmount: Int
        get() = selectAmount

    /** [giftLoadingView] under the name the list-loaded handler reads. */
    val loadingView: View?
        get() = giftLoadingView

    /** [allGifts] under the name the list-loaded handler writes. */
    var giftList: List<GiftInfo>?
        get() = allGifts
        set(value) {
            allGifts = value
        }

    /** [isMoveDownAnimating] under the name the hide callback clears. */
    var isHideAnimating: Boolean
        get() = isMoveDownAnimating
        set(value) {
            isMoveDownAnimating = value
        }

    /** [selectInitPosition]: whether the panel picks a gift for a position instead of sending one. */
    fun hasSelectedPosition(): Boolean = selectInitPosition()

    /**
     * Reads an int argument with -1 as its default; any value of 0 or more puts the panel in
     * position-select mode.
     */
    fun getSelectGiftPosition(): Int {
        return arguments?.getInt(StringDecoder.get("sel\$ect%_gi&ft_'for(_ac)tio*n_i+nde,x"), -1) ?: -1
    }

    fun getAmountAdapter(): GiftCountAdapter {
        return amountAdapter
    }

    /**
     * Outside interview mode the specie tips are hidden at once. Otherwise the fetch runs in the
     * lifecycle scope: success shows the data, a failure hides the tips, and a cancellation leaves
     * them as they are.
     */
    fun loadRankData() {
        if (!AppUtils.isInterviewMode()) {
            showSpecieTips(null)
            return
        }
        lifecycle.coroutineScope.launch {
            val res: ApiResult<ExtraSpecieInfo> = SpecieApi.service.getExtraSpecieInfo()
            if (res is Success) {
                showSpecieTips(res.data)
            }
            if (res is Failure && res.exception !is CancellationException) {
                showSpecieTips(null)
            }
        }
    }

    /**
     * The bag tab is kept in giftBagTab and titled from resources. Other tabs take their title
     * from giftTabNameMap for the current country code, falling back to the raw name.
     */
    fun addGiftTab(tabLayout: TabLayout, tabName: String) {
        val tab = tabLayout.newTab()
        tab.tag = tabName

        var display: String
        if (tabName == "bag") {
            giftBagTab = tab
            display = getString(R.string.gift_bag)
        } else {
            display = giftTabNameMap[tabName]?.get(CountryUtils.getCountryCode()) ?: tabName
        }

        if (tabName == selectGiftGroup) defaultSelectTab = tab//记录默认选中

        val inflater = layoutInflater
        // Only the first character is upper-cased, so lucky shows as Lucky; an empty title is left
        // as it is.
        if (display.length > 0) {
            display = display[0].uppercase() + display.substring(1)
        }
        val textSize: Float? = 14.0f
        val view = inflater.inflate(R.layout.layout_common_tab_sub, null)
        if (view != null) {
            val titleView = view.findViewById<TextView>(R.id.tvTitle)
            if (titleView != null) {
                titleView.text = display
                // Each new title starts in the unselected color with no start margin and its badge
                // hidden; onTabSelected restyles the chosen tab.
                titleView.setTextColor(ResourceUtils.getColor(R.color.white_50_p))
                if (textSize != null) {
                    titleView.textSize = textSize
                }
                val layoutParams = titleView.layoutParams as ConstraintLayout.LayoutParams?
                if (layoutParams != null) {
                    layoutParams.marginStart = 0
                    titleView.layoutParams = layoutParams
                }
                view.findViewById<View>(R.id.tvBadge)?.visibility = View.GONE
                tab.customView = view
            }
        }
        tabLayout.addTab(tab)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Enter and exit both use the bottom gift animations, whatever transit and nextAnim are.
        return if (enter) {
            AnimationUtils.loadAnimation(
                activity, R.anim.gift_bottom_anim_enter
            )
        } else {
            AnimationUtils.loadAnimation(
                activity, R.anim.gift_bottom_anim_exit
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.d(
            StringDecoder.get("Gif\$tPa%nel&Fra'g"),
            StringDecoder.get("onD\$est%roy")
        )
    }

    //红点显示
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedDotEvent(event: RedDotHolder) {
        // Acts only on the first bag red dot while none is shown: it sets the flag, shows the dot
        // and forces a list reload. Repeats are ignored until the token event clears the flag.
        val redDots = event.redDots
        Logger.d(
            StringDecoder.get("Gif\$tPa%nel&Fra'g"),
            StringDecoder.get("onR\$edD%otE&ven't s(how)Gif*tBa+gRe,dDo-t=") +
                showGiftBagRedDot + " " + redDots
        )
        if (redDots.containsKey(StringDecoder.get("gif\$t_b%ag")) && !showGiftBagRedDot) {
            showGiftBagRedDot = true
            updateRedDot()
            loadGiftList(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveRedDotEvent(event: TokenHolder) {
        val token = event.token
        Logger.d(
            StringDecoder.get("Gif\$tPa%nel&Fra'g"),
            StringDecoder.get("onR\$edD%otE&ven't s(how)Gif*tBa+gRe,dDo-t=") + showGiftBagRedDot +
                StringDecoder.get(" un\$iqI%d=") + token
        )
        // Only the gift_bag token clears the dot; this is the same event the bag tab posts when it
        // is entered.
        if (token == "gift_bag") {
            showGiftBagRedDot = false
            updateRedDot()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendGiftStatusEvent(event: GiftResult) {
        // Success and error code 1101 are handled; any other result is ignored.
        val result: GiftResultInfo = event.gift
        if (result.sendResult == "success") {
            //召唤礼物发送成功打点
            if (isSummonBell()) {
                val action = StringDecoder.get("cli\$ck")
                val success = StringDecoder.get("1")
                val targetId = targetUserInfo?.uid ?: StringDecoder.get("")
                val logger = EventLogger(StringDecoder.get("anc\$hor%_re&cal'l_g(ift)_da*shb+oar,d"))
                logger.putParam(StringDecoder.get("eve\$nt_%act&ion"), action)
                logger.putParam(StringDecoder.get("gif\$t_s%ucc&ess"), success)
                logger.putParam(StringDecoder.get("tar\$get%_id"), targetId)
                EventReporter.report(logger)
            }
            // A remaining free lucky count of 0 forces a reload only when the adapter's current
            // list still holds a free lucky gift.
            val isLuckyGiftNotEnough = if (result.luckyGiftFreeRemaining == 0) {
                giftAdapter.items?.firstOrNull { it.giftType == "gift_free_lucky" } != null
            } else {
                false
            }
            val isNeedRefresh = result.needRefresh == 1
            // A bag send that left a count of 0 removes that gift from the grid at the position
            // the result carries.
            val isGiftBagSendEmpty = result.giftFrom == "bag" && result.giftBagCount == 0
            Logger.i(
                StringDecoder.get("Gif\$tPa%nel&Fra'g"),
                StringDecoder.get("gif\$tEv%ent& fi'llD(ata) gi*ftR+efr,esh-=") + isGiftBagSendEmpty +
                    StringDecoder.get(",is\$Luc%kyG&ift'Fre(e=") + isLuckyGiftNotEnough +
                    StringDecoder.get(", n\$eed%Ref&res'h ") + isNeedRefresh
            )

            // needRefreshGiftTab is cleared before the forced reload, so the refreshGiftTabs run
            // by the loaded handler skips rebuilding the tabs once.
            if (isLuckyGiftNotEnough || isNeedRefresh) {
                needRefreshGiftTab = false
                loadGiftList(true)
            }
            if (isGiftBagSendEmpty) {
                removeGiftAt(result.selectGiftPosition)
            }

            val isFromGiftBag = result.giftFrom == "bag"
            Logger.d(
                StringDecoder.get("Gif\$tPa%nel&Fra'g"),
                StringDecoder.get("sta\$tGu%ide&Gif't f(rom)=") + from +
                    StringDecoder.get(",is\$Fro%mBa&g=") + isFromGiftBag
            )
            // Sends from the room show guide are reported with whether the gift came from the bag.
            if (from == SendGiftFromType.RoomShowGuide.type) {
                val type = StringDecoder.get("sen\$d_g%ift")
                val fromBag = if (isFromGiftBag) StringDecoder.get("1") else StringDecoder.get("2")
                val logger = EventLogger(StringDecoder.get("dat\$ing%_ti&ps"))
                logger.putParam(StringDecoder.get("typ\$e"), type)
                logger.putParam(StringDecoder.get("is_\$fro%m_b&ag"), fromBag)
                EventReporter.report(logger)
            }
            // A successful summon-bell send posts ToggleGiftEvent with the old scene. It then
            // switches the panel back to the im scene, shows the tabs and rebuilds them, since the
            // scene check in refreshGiftTabs now passes.
            if (isSummonBell()) {//召唤礼物
                isPanelReady = false
                EventBusHelper.post(CategoryTriggerCallback(scene))
                scene = StringDecoder.get("im")
                sendGiftController?.from = scene
                giftTabLayout.makeVisible()
                refreshGiftTabs()
            } else if (useNewCombo) {
                //连击礼物处理
                val gift = result.giftInfo
                // With useNewCombo, a successful new-combo gift closes the panel.
                if (gift != null && gift.newCombo) {
                    playHideAnimation()
                }
            }
        } else if (result.errorCode == "1101") {
            // On error code 1101 the gift's count is zeroed and the gift is removed from the grid
            // at the result's position.
            result.giftInfo?.count = 0
            Logger.i(
                StringDecoder.get("Gif\$tPa%nel&Fra'g"),
                StringDecoder.get("han\$dle%Gif&tBa'gSe(ndF)ail* re+mov,eGi-ftB.ag /sel0ect1Gif2tPo3sit4ion5=") +
                    result.selectGiftPosition
            )
            removeGiftAt(result.selectGiftPosition)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccessEvent(event: StatusFlag) {
        // Only a level-one status reloads. needRefreshGiftTab is set to true so the loaded handler
        // rebuilds the tabs.
        if (event.isLevelOne()) {
            needRefreshGiftTab = true
            loadGiftList(false)
        }
    }

    fun playHideAnimation() {
        // isPanelReady drops even when no animation starts; without the container view nothing
        // else runs.
        isPanelReady = false
        val view = activity?.findViewById<View>(containerViewId) ?: return
        // A container that is not shown, or a hide already running, only logs.
        if (view.isShown && !isMoveDownAnimating) {
            val onAnimationEnd = HideAnimationEndCallback(view, this)
            val animation = view.animation
            // 已有动画在执行时不再重复播放
            if (animation == null || !animation.hasStarted() || animation.hasEnded()) {
                isMoveDownAnimating = true
                val exitAnimation = AnimationUtils.loadAnimation(
                    AppContext.application,
                    R.anim.gift_bottom_anim_exit
                )
                exitAnimation.interpolator = LinearInterpolator()
                view.startAnimation(exitAnimation)
                // The listener is attached after startAnimation and wraps HidePanelCallback, which
                // hides and resets the container when invoked with 1.
                exitAnimation.setAnimationListener(AnimationEndListener(onAnimationEnd))
            }
        } else {
            Logger.d(
                StringDecoder.get("Gif\$tPa%nel&Fra'g"),
                StringDecoder.get("hid\$eGi%ftV&iew' is(Mov)eDo*wnA+nim,ati-ng=") + isMoveDownAnimating
            )
        }
    }

    /**
     * Reports a show event with the room type (-1 when there is no room), scene, from and owner.
     */
    fun reportShowEvent() {
        val action = StringDecoder.get("sho\$w")
        val roomTypeValue = roomType.toString()
        val currentScene = scene
        val currentFrom = from
        val owner = ownerUid ?: StringDecoder.get("")
        val logger = EventLogger(StringDecoder.get("gif\$t_f%low"))
        logger.putParam(StringDecoder.get("eve\$nt_%act&ion"), action)
        logger.putParam(StringDecoder.get("roo\$m_t%ype"), roomTypeValue)
        logger.putParam(StringDecoder.get("sce\$ne"), currentScene)
        logger.putParam(StringDecoder.get("fro\$m"), currentFrom)
        logger.putParam(StringDecoder.get("own\$er_%uid"), owner)
        EventReporter.report(logger)
    }

    fun isIntimacySpace(): Boolean = scene == "intimacy_space"

    /**
     * Reports a click-failure event with the same room context as reportShowEvent, plus the gift
     * id, the gift type and the given message.
     */
    fun reportClickFail(info: GiftInfo, errorMsg: String?) {
        val roomTypeValue = roomType.toString()
        val currentScene = scene
        val currentFrom = from
        val owner = ownerUid ?: StringDecoder.get("")
        val giftId = info.giftId
        val giftType = info.giftType
        val logger = EventLogger(StringDecoder.get("gif\$t_c%lic&k_f'ail"))
        logger.putParam(StringDecoder.get("roo\$m_t%ype"), roomTypeValue)
        logger.putParam(StringDecoder.get("sce\$ne"), currentScene)
        logger.putParam(StringDecoder.get("fro\$m"), currentFrom)
        logger.putParam(StringDecoder.get("own\$er_%uid"), owner)
        logger.putParam(StringDecoder.get("gif\$t_i%d"), giftId)
        logger.putParam(StringDecoder.get("gif\$t_t%ype"), giftType)
        logger.putParam(StringDecoder.get("err\$or_%msg"), errorMsg)
        EventReporter.report(logger)
    }

    fun isSummonBell(): Boolean = scene == "summon_bell"

    fun showFloatingBanners(floatingBanners: List<GiftActivityInfo>?) {
        floatingBannerGroup?.let {
            // The last banner's spacing is 24dp when neither the gift banner nor the anchor tips
            // are visible, and 8dp otherwise. Every other banner gets 8dp.
            val lastBottomMargin = if (giftBannerView == null || giftBannerView?.visibility != View.VISIBLE) {
                if (anchorGiftTipsLayout == null || anchorGiftTipsLayout?.visibility != View.VISIBLE) {
                    24.dpToPx()
                } else {
                    8.dpToPx()
                }
            } else {
                8.dpToPx()
            }

            // The group is rebuilt only when its activity is valid and the list differs from the
            // one last shown, so reselecting gifts with the same banners does not redraw them.
            if (!ActivityUtils.isActivityInvalid(it.context) && floatingBanners != it.banners) {
                //先移除上一次所有
                it.removeAllViews()

                floatingBanners?.forEachIndexed { index, banner ->
                    val inflater = Inflaters.from(it.context)
                    // Each banner is inflated into the group, and then a spacer view of zero width
                    // and the chosen height is added after it.
                    val binding = LayoutGiftPanelFloatingBannerBinding.inflate(inflater, it, true)
                    if (index < floatingBanners.lastIndex) {
                        it.addView(ViewWrapper(it.context), 0, 8.dpToPx())
                    } else {
                        it.addView(ViewWrapper(it.context), 0, lastBottomMargin)
                    }

                    val bannerArrowImage = banner.bannerArrowImage
                    if (bannerArrowImage != null && bannerArrowImage.length != 0) {
                        ImageLoader.loadImage(it.context, binding.title, banner.bannerArrowImage)
                    }
                    binding.marqueeText.text = banner.bannerContent ?: StringDecoder.get("")

                    val bannerImage = banner.bannerImage
                    val bannerRoot = binding.bannerRoot
                    // Without a background image, the banner root loses its background; with one,
                    // FloatingBannerTarget receives the loaded bitmap.
                    if (bannerImage != null && bannerImage.length != 0) {
                        Glide.with(it.context).asBitmap()
                            .load(banner.bannerImage)
                            .into(FloatingBannerTarget(binding, it))
                    } else {
                        bannerRoot.background = null
                    }

                    bannerRoot.setThrottledClickListener(GiftBannerClickAction(banner, it))
                }
                // Kept for the next equality check; an empty or null list clears the group and is
                // kept as well.
                it.banners = floatingBanners
            }
        }
    }

    fun selectGift(position: Int) {
        // In range, the gift is selected and the amount list, banners and tips follow it. Out of
        // range, including an empty list or -1, the code below the if hides the selection layout.
        if ((giftAdapter.items?.size ?: 0) > position && position >= 0) {
            giftSelectLayout.makeVisible()
            val info = giftAdapter.items?.getOrNull(position)
            if (info != null) {
                // Marks only this gift as selected and clears the flag on every other item.
                giftAdapter.items?.forEachIndexed { index, gift ->
                    gift.isSelect = index == position
                }
                val giftAmountList: List<GiftCountGear>? = info.giftAmountList
                // Free lucky gifts and gifts without amount gears hide the list and use an amount
                // of 1. Other gifts restore their saved gear index and amount; position-select
                // mode hides the list but still keeps the saved amount.
                if (info.giftType != "gift_free_lucky" && giftAmountList != null &&
                    !giftAmountList.isEmpty()
                ) {
                    giftAmountListView?.visibility = if (!selectInitPosition()) View.VISIBLE else View.GONE
                    getAmountAdapter().selectedPosition = info.selectAmountPosition
                    getAmountAdapter().setNewData(info.giftAmountList)
                    selectAmount = info.selectAmount
                } else {
                    giftAmountListView.makeGone()
                    selectAmount = 1
                }
                // The grid scrolls to the gift before selectedPosition is stored.
                giftListView?.scrollToPosition(position)
                selectedPosition = position

                // 等级不足时隐藏礼物数量列表
                if (info.requiredLevel > AccountRepository.getUserLevel()) {
                    giftAmountListView?.visibility = View.GONE
                }
                // Outside intimacy space and summon bell, the ranking banner is hidden first and
                // shown again only for a super lucky gift.
                if (!isIntimacySpace() && !isSummonBell()) {
                    slGiftBannerLayout.makeGone()
                    val interviewMode = AppUtils.isInterviewMode()
                    val showSlRank = showSlRankBanner
                    // In interview mode the anchor tips show the gift's specie value, its share
                    // rate and the specie icon, and the floating banners are shown.
                    if (interviewMode) {
                        anchorGoldCountView?.text = info.specie.toString()
                        anchorTipsShareView?.text = ResourceUtils.getStringWithArgs(
                            R.string.gift_panel_anchor_tips_share,
                            info.specieRate.toString()
                        )
                        topTipsView?.text = ResourceUtils.getStringById(R.string.gift_panel_anchor_tips)

                        // The icon is loaded only when the specie type has a non-blank icon URL
                        // and the icon view exists.
                        val url = AppResourceUtils.getAppResource(info.specieType)?.icon
                        val beansIcon = anchorBeansIcon
                        if (url != null && !url.isBlank() && beansIcon != null) {
                            ImageUtils.applyPlaceholder(
                                Glide.with(hostActivity).load(url),
                                R.mipmap.ic_gift_ph
                            ).into(beansIcon)
                        }

                        anchorGoldCountView.makeVisible()
                        anchorBeansIcon.makeVisible()
                        anchorTipsShareView.makeVisible()
                        topTipsArrowIcon.makeGone()
                        anchorGiftTipsLayout.makeVisible()
                        floatingBannerGroup.makeVisible()
                        // A super lucky gift with activity info shows the ranking banner in place
                        // of the floating banners when the config allows it. Otherwise a custom
                        // banner is shown as a one-item floating banner list.
                        if (info.giftType == "gift_super_lucky") {
                            val activityInfo = info.giftActivityInfo
                            if (activityInfo != null) {
                                if (showSlRank) {
                                    slGiftBannerLayout?.setMarginsOrDefaults(
                                        bottom = (-17).dpToPxFloat().toInt()
                                    )
                                    slGiftBannerLayout.makeVisible()
                                    floatingBannerGroup.makeGone()

                                    rightSlGiftRankingIcon.setThrottledClickListener(
                                        RightSlRankingClickAction(activityInfo, this)
                                    )
                                    slGiftRankingIcon.setThrottledClickListener(
                                        SlRankingClickAction(activityInfo, this)
                                    )
                                    val action = StringDecoder.get("sho\$w")
                                    val logger = EventLogger(StringDecoder.get("roo\$m_S%L_r&ank'ing"))
                                    logger.putParam(StringDecoder.get("eve\$nt_%act&ion"), action)
                                    EventReporter.report(logger)
                                } else if (activityInfo.isCustomBanner) {
                                    val banners = ArrayList<GiftActivityInfo>()
                                    banners.add(activityInfo)
                                    showFloatingBanners(banners)
                                }
                            }
                        }
                    } else {
                        // Outside interview mode the tips layout shows only for week star gifts,
                        // and the gift banner only for custom banners.
                        val weekStarInfo = info.giftActivityInfo
                        if (weekStarInfo != null && weekStarInfo.isWeekStar) {
                            topTipsView?.text = ResourceUtils.getStringById(R.string.gift_panel_week_star_tips)
                            anchorGiftTipsLayout.makeVisible()
                        } else {
                            anchorGiftTipsLayout.makeGone()
                        }

                        giftBannerView?.visibility =
                            if (info.giftActivityInfo?.isCustomBanner == true) View.VISIBLE else View.GONE

                        val bannerInfo = info.giftActivityInfo
                        if (bannerInfo != null) {
                            Logger.d(
                                StringDecoder.get("Gif\$tPa%nel&Fra'g"),
                                StringDecoder.get("gif\$tAc%tiv&ity'Inf(o=") + bannerInfo
                            )
                            // The ranking banner takes precedence over a custom banner and hides
                            // both the floating group and the gift banner.
                            if (info.giftType == "gift_super_lucky" && showSlRank) {
                                slGiftBannerLayout.makeVisible()//显示超级lucky横幅
                                floatingBannerGroup.makeGone()
                                giftBannerView.makeGone()

                                rightSlGiftRankingIcon.setThrottledClickListener(
                                    RightSlRankingBannerClickAction(bannerInfo, this)
                                )
                                slGiftRankingIcon.setThrottledClickListener(
                                    SlRankingBannerClickAction(bannerInfo, this)
                                )
                                val action = StringDecoder.get("sho\$w")
                                val logger = EventLogger(StringDecoder.get("roo\$m_S%L_r&ank'ing"))
                                logger.putParam(StringDecoder.get("eve\$nt_%act&ion"), action)
                                EventReporter.report(logger)
                            } else if (bannerInfo.isCustomBanner) {
                                giftBannerView?.let { view ->
                                    val bannerImage = bannerInfo.bannerImage
                                    // A missing content text becomes the decoder's default value,
                                    // and the binding is filled only while the activity is valid.
                                    val bannerContent = bannerInfo.bannerContent ?: StringDecoder.get("")
                                    val bannerArrowImage = bannerInfo.bannerArrowImage
                                    if (!ActivityUtils.isActivityInvalid(view.context)) {
                                        val binding = view.binding
                                        if (bannerImage != null && bannerImage.length != 0) {
                                            Glide.with(view.context).asBitmap()
                                                .load(bannerImage)
                                                .into(GiftBannerTarget(view))
                                        } else {
                                            binding.bannerRoot.background = null
                                        }
                                        // The single-argument Html.fromHtml is deprecated from API
                                        // 24, so newer devices go through HtmlHelper.
                                        binding.title.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            HtmlHelper.fromHtml(bannerContent)
                                        } else {
                                            Html.fromHtml(bannerContent)
                                        }
                                        // The arrow icon is shown and loaded rounded only when an
                                        // arrow image URL is set.
                                        binding.icon.visibility =
                                            if (bannerArrowImage != null && bannerArrowImage.length != 0) View.VISIBLE else View.GONE
                                        if (bannerArrowImage != null && bannerArrowImage.length != 0) {
                                            ImageLoader.loadRounded(
                                                view.context,
                                                binding.icon,
                                                bannerArrowImage
                                            )
                                        }
                                    }
                                }
                                giftBannerView?.setThrottledClickListener(BannerAction(bannerInfo, this))
                            }
                        }

                        // The floating group is cleared in this mode. The banner container is then
                        // hidden when none of its children is visible, and shown otherwise.
                        showFloatingBanners(emptyList())
                        bannerContainer?.let {
                            var allHidden = true
                            for (i in 0 until it.childCount) {
                                val banner = it.getChildAt(i) ?: throw IndexOutOfBoundsException()
                                if (banner.visibility == View.VISIBLE) {
                                    allHidden = false
                                    break
                                }
                            }
                            it.visibility = if (allHidden) View.GONE else View.VISIBLE
                        }
                    }
                }
                // Tips follow the selected gift only after a successful selection; the
                // out-of-range path sets them itself.
                updateTipsVisibility(info)
            }
            return
        }

        // Out-of-range path: the bag tab shows only the bag tip, and every other tab hides both
        // the tip views.
        giftSelectLayout.makeGone()
        if (currentTabType == "bag") {
            tipLayout?.makeGone()
            luckyGiftRankIcon?.makeGone()
            vipTipsView.makeVisible()
            vipTipsView?.text =
                ResourceUtils.getStringById(R.string.tip_gift_bag_tab)
            giftTipLayout?.makeVisible()
        } else {
            vipTipsView.makeGone()
            giftTipLayout.makeGone()
        }
    }

    fun selectInitPosition(): Boolean {
        // True when the arguments carry a position index of 0 or more; this switches the panel to
        // choosing a gift instead of sending one.
        return getSelectGiftPosition() >= 0
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun summonBellEvent(event: SummonBellEvent) {
        // Acts only in a ChatMessageActivity. Priority 1 delivers it before subscribers with the
        // default priority on the same thread mode.
        if (event.type == "type_open_gift_panel" && activity is ChatMessageActivity) {
            // Switches to the summon-bell scene and shows its tip, then hides the tabs. The
            // following refreshGiftTabs only logs, because it skips the summon-bell scene.
            scene = StringDecoder.get("sum\$mon%_be&ll")
            sendGiftController?.from = scene

            updateTipsVisibility(null)
            giftTabLayout.makeGone()
            refreshGiftTabs()
            AnalyticsReporter.reportGiftDashboard(
                StringDecoder.get("sho\$w"),
                targetUserInfo?.uid ?: StringDecoder.get("")
            )
        }
    }

    fun updateSendButton() {
        sendButton?.visibility = View.VISIBLE
        // Position-select mode shows the choose label and keeps the coin view's space while hiding
        // it; otherwise the button reads send and the coins are visible.
        sendButton?.setText(if (!selectInitPosition()) R.string.comm_send else R.string.comm_choose)
        coinView?.visibility = if (selectInitPosition()) View.INVISIBLE else View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSelectGift(event: GameEvent) {
        // Type 32769 goes back to the first tab and the first gift and reloads the rank data;
        // 32770 selects the bag tab; other types are ignored.
        when (event.type) {
            32769 -> {
                if (isSummonBell()) {//召唤礼物面板打点
                    AnalyticsReporter.reportGiftDashboard(
                        StringDecoder.get("sho\$w"),
                        targetUserInfo?.uid ?: StringDecoder.get("")
                    )
                }
                giftTabLayout?.let {
                    // selectTab fires onTabSelected for a change of tab. selectGift(0) below
                    // covers a first tab that was already selected.
                    if (it.tabCount > 0) it.selectTab(it.getTabAt(0))
                }

                selectGift(0)
                loadRankData()
            }

            32770 -> giftBagTab?.select()

            else -> {}
        }
    }

    fun showSpecieTips(specieInfo: ExtraSpecieInfo?) {
        // Null hides the layout and clears its text, progress and click.
        extraGiftSpecieLayout?.setVisible(specieInfo != null)
        if (specieInfo == null) {
            extraGiftSpecieText?.text = StringDecoder.get("")
            extraGiftSpecieProgress?.progress = 0
            extraGiftSpecieLayout?.setOnClickListener(null)
            return
        }
        // Without an attached context nothing is drawn, and the layout stays visible from the line
        // above.
        val ctx = context ?: return

        val textColor = ColorCompat.getColor(ctx, R.color.color_FFE4A4)
        val specieRate = specieInfo.specieRate
        // For example, a rate of 0.125 gives 12.5 before formatDecimal, and then a percent sign is
        // appended.
        val specieRateStr = (specieRate * 100.0).formatDecimal() + "%"
        val textTips: SpanBuilder
        // With isShowTop only the rate text is highlighted. Otherwise the amount text has the
        // diamond image in place of the placeholder and the top rate is highlighted.
        if (specieInfo.isShowTop) {
            textTips = SpanBuilder(
                ResourceUtils.getStringWithArgs(R.string.text_gift_specie_top, specieRateStr)
            )
            if (!TextUtils.isEmpty(specieRateStr)) {
                var start = 0
                // Every occurrence of the rate text gets the highlight color. start moves past
                // each match, so the search ends when indexOf returns -1.
                while (start != -1) {
                    start = textTips.toString().indexOf(specieRateStr, start)
                    if (start != -1) {
                        val span = ForegroundColorSpan(textColor)
                        val end = specieRateStr.length + start
                        if (start < end) {
                            textTips.setSpan(span, start, end, textTips.flags)
                        }
                        start += specieRateStr.length
                    }
                }
            }
        } else {
            // The top rate is formatted the same way as the rate above.
            val topSpecieRateStr = (specieInfo.topSpecieRate * 100.0).formatDecimal() + "%"
            val placeholder = StringDecoder.get("[im\$age%]")
            val drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                AppGlobals.context,
                R.mipmap.icon_anchor_diamond_12
            )
            textTips = SpanBuilder(
                ResourceUtils.getStringWithArgs(
                    R.string.text_gift_specie_for_panel,
                    specieInfo.specieAmount.toString(),
                    placeholder,
                    topSpecieRateStr
                )
            )
            if (drawable != null) {
                // Empty bounds are set from the drawable's intrinsic size, with 1 as the least
                // width and height; for example, an intrinsic width of -1 becomes 1.
                if (drawable.bounds.isEmpty) {
                    val intrinsicWidth = drawable.intrinsicWidth
                    val width = if (intrinsicWidth < 1) 1 else intrinsicWidth
                    val intrinsicHeight = drawable.intrinsicHeight
                    drawable.setBounds(0, 0, width, if (intrinsicHeight >= 1) intrinsicHeight else 1)
                }
                // 用图片替换占位符
                if (!TextUtils.isEmpty(placeholder)) {
                    var start = 0
                    while (start != -1) {
                        start = textTips.toString().indexOf(placeholder, start)
                        if (start != -1) {
                            val imageSpan = CenterImageSpan(drawable)
                            val end = placeholder.length + start
                            if (start < end) {
                                textTips.setSpan(imageSpan, start, end, textTips.flags)
                            }
                            start += placeholder.length
                        }
                    }
                }
            }
            // Each occurrence of the top rate text is highlighted, by the same search loop as
            // above.
            if (!TextUtils.isEmpty(topSpecieRateStr)) {
                var start = 0
                while (start != -1) {
                    start = textTips.toString().indexOf(topSpecieRateStr, start)
                    if (start != -1) {
                        val span = ForegroundColorSpan(textColor)
                        val end = topSpecieRateStr.length + start
                        if (start < end) {
                            textTips.setSpan(span, start, end, textTips.flags)
                        }
                        start += topSpecieRateStr.length
                    }
                }
            }
        }
        extraGiftSpecieText?.text = textTips
        extraGiftSpecieProgress?.let { bar ->
            val maxSpecieRate = specieInfo.maxSpecieRate
            // Progress is the rate as a percent of the maximum, clamped to 0..100: a rate of 0.3
            // with a maximum of 0.6 gives 50, and a maximum of 0 or less gives 0.
            bar.progress = if (!(maxSpecieRate <= 0.0f)) {
                (specieRate / maxSpecieRate * 100).toInt().coerceIn(0, 100)
            } else {
                0
            }
        }
        extraGiftSpecieLayout?.let { layout ->
            val jumpUrl = specieInfo.jumpUrl
            //跳转详情
            layout.setThrottledClickListener {
                if (jumpUrl != null && !jumpUrl.isBlank()) {
                    val currentContext = context
                    if (currentContext != null) {
                        val service = AppJoint.service(DeepLinkService::class.java)
                            ?: throw IllegalStateException(
                                StringDecoder.get("Nee\$d i%mpl& ") + DeepLinkService::class.java +
                                    StringDecoder.get(" in\$ter%fac&e")
                            )
                        service.openUrl(currentContext, jumpUrl)
                    }
                }
            }
        }
    }

    /**
     * The when takes the first matching case: summon bell, then a super lucky gift, then the
     * lucky, wealth and bag tabs. For example, a super lucky gift on the lucky tab hides the rank
     * icon.
     */
    fun updateTipsVisibility(gift: GiftInfo?) {
        //亲密空间不展示任何礼物，背包文案，Lucky文案...
        if (isIntimacySpace()) return

        when {
            isSummonBell() -> {
                tipLayout?.makeGone()
                luckyGiftRankIcon?.makeGone()
                vipTipsView.makeVisible()
                vipTipsView?.text =
                    ResourceUtils.getStringById(R.string.str_gift_summon_tip)
            }

            gift?.giftType == "gift_super_lucky" -> {
                tipLayout?.makeGone()
                luckyGiftRankIcon?.makeGone()
                vipTipsView.makeGone()
            }

            currentTabType == "lucky" -> {
                tipLayout?.makeVisible()
                luckyGiftRankIcon?.makeVisible()
                vipTipsView.makeGone()
            }

            currentTabType == "wealth" -> {
                tipLayout?.makeGone()
                luckyGiftRankIcon?.makeGone()
                vipTipsView.makeVisible()
                vipTipsView?.text =
                    ResourceUtils.getStringById(R.string.tip_gift_wealth_tab)
            }

            currentTabType == "bag" -> {
                tipLayout?.makeGone()
                luckyGiftRankIcon?.makeGone()
                vipTipsView.makeVisible()
                vipTipsView?.text =
                    ResourceUtils.getStringById(R.string.tip_gift_bag_tab)
            }

            else -> {
                tipLayout?.makeGone()
                luckyGiftRankIcon?.makeGone()
                vipTipsView.makeGone()
            }
        }
        // The tips container shows when either the vip tip or the lucky tip row is visible; the
        // divider shows when the mic list or that container is.
        giftTipLayout?.visibility =
            if (vipTipsView?.visibility == View.VISIBLE || tipLayout?.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        //如果显示礼物tips，需要漏出分割线
        micDivider?.visibility =
            if (micListLayout?.visibility == View.VISIBLE || giftTipLayout?.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    fun updateRedDot() {
        // Does nothing until a bag tab with a red dot view exists.
        val redDot = giftBagTab?.customView?.findViewById<View>(R.id.vRed) ?: return
        redDot.setVisible(showGiftBagRedDot)
    }

    fun refreshGiftTabs() {
        Logger.d(
            StringDecoder.get("Gif\$tPa%nel&Fra'g"),
            StringDecoder.get("upd\$ate%Gif&tTa'b s(cen)e=") + scene +
                StringDecoder.get(" is\$Nee%dRe&fre'shG(ift)Tab*=") + needRefreshGiftTab
        )
        // Intimacy space and summon bell keep their current tabs and only log.
        if (!isIntimacySpace() && !isSummonBell()) {
            if (!needRefreshGiftTab) {
                needRefreshGiftTab = true
                return
            }
            // Position-select mode uses a single hot tab. Otherwise the scene's stored JSON list
            // is parsed, with a single Hot tab when nothing is stored or parsing fails.
            val newTabList: List<String> = if (selectInitPosition()) {
                listOf(StringDecoder.get("hot"))
            } else {
                try {
                    val tabKey = StringDecoder.get("gif\$t_t%ab_") + scene
                    val json = KvStore.getString(tabKey)
                    Logger.d(
                        StringDecoder.get("Gif\$tRe%pos&ito'ry"),
                        StringDecoder.get("get\$Gif%tTa&bLi'st (tab)Lab*elK+ey=") + tabKey +
                            StringDecoder.get(" js\$on:% ") + json
                    )
                    if (json != null && !json.isBlank()) {
                        JsonUtils.parseList(String::class.java, json)
                    } else {
                        listOf(StringDecoder.get("Hot"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger.d(
                        StringDecoder.get("Gif\$tRe%pos&ito'ry"),
                        StringDecoder.get("get\$Gif%tTa&bLi'st (err)or:* ") + e
                    )
                    listOf(StringDecoder.get("Hot"))
                }
            }
            Logger.i(
                StringDecoder.get("Gif\$tPa%nel&Fra'g"),
                StringDecoder.get("upd\$ate%Gif&tTa'b n(ewT)abL*ist+=") + newTabList +
                    StringDecoder.get("-->\$mGi%ftT&abN'ame(Lis)t=") + giftTabNames
            )
            // An unchanged list returns early, so the tab names, the tabs and the red dot are left
            // as they are.
            if (newTabList == giftTabNames) {
                Logger.i(
                    StringDecoder.get("Gif\$tPa%nel&Fra'g"),
                    StringDecoder.get("upd\$ate%Gif&tTa'b n(o c)han*ge +ret,urn")
                )
                return
            }
            giftTabNames = newTabList

            // The tab name map is reread only when the list has changed. Keys and values are
            // converted to strings, and a parse failure gives an empty map, so addGiftTab falls
            // back to the raw names.
            val nameMap: Map<String, Map<String, String>> = try {
                val nameKey = StringDecoder.get("gif\$t_t%ab_&nam'es") + scene
                val json = KvStore.getString(nameKey)
                Logger.d(
                    StringDecoder.get("Gif\$tRe%pos&ito'ry"),
                    StringDecoder.get("get\$Gif%tTa&bNa'meM(ap )tab*Key+=") + nameKey +
                        StringDecoder.get(" js\$on:% ") + json
                )
                if (json != null && !json.isBlank()) {
                    val rawMap = JsonUtils.fromJson(json, Map::class.java)
                    rawMap.mapValues { entry ->
                        (entry.value as Map<*, *>)
                            .mapKeys { it.key.toString() }
                            .mapValues { it.value.toString() }
                    } as Map<String, Map<String, String>>
                } else {
                    emptyMap()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.d(
                    StringDecoder.get("Gif\$tRe%pos&ito'ry"),
                    StringDecoder.get("get\$Gif%tTa&bNa'meM(ap )err*or:+ ") + e
                )
                emptyMap()
            }
            giftTabNameMap = nameMap

            // An empty list keeps the existing tabs; otherwise every tab is removed and rebuilt,
            // and the first failure ends the rebuild.
            giftTabNames.takeIf { it.isNotEmpty() }?.let {
                giftTabLayout?.removeAllTabs()
                giftTabLayout?.let { layout ->
                    for (tabName in giftTabNames) {
                        try {
                            addGiftTab(layout, tabName)
                        } catch (e: Exception) {
                            Logger.d(
                                StringDecoder.get("xhs\$-lo%g"),
                                StringDecoder.get("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e
                            )
                            break
                        }
                    }
                }
            }
            // The new bag tab's dot view is set from the stored red dot state.
            showGiftBagRedDot = RedDotStore.hasRedDot(StringDecoder.get("gif\$t_b%ag"))
            updateRedDot()
            // The tab pick is posted to the bag tab's view, so it runs on a later main-thread pass
            // after this method returns; without a bag tab nothing is posted.
            giftBagTab?.customView?.post(PanelRunnable(this, 5))
            return
        }
        Logger.i(
            StringDecoder.get("Gif\$tPa%nel&Fra'g"),
            StringDecoder.get("upd\$ate%Gif&tTa'b r(etu)rn *sce+ne:") + scene
        )
    }

    companion object {
        const val DEFAULT_CODE = 0

        /** The class's marker value the posted tab pick (TaskRunner2 5, Java) reads and leaves unused (GUESS 0). */
        const val defaultTabIndex = 0


        /** [filterGifts] of [panel] for [tab], as the list-loaded handler calls it. */
        @JvmStatic
        fun filterGiftList(panel: GiftPanelFragment, tab: String): List<GiftInfo>? = panel.filterGifts(tab)
    }
}

/**
 * 创建 [GiftCountAdapter] 的函数。
 */
object GiftCountAdapterFactory : Lambda<GiftCountAdapter>(0), Function0<GiftCountAdapter> {
    override fun invoke(): GiftCountAdapter {
        return GiftCountAdapter(0)
    }
}

/**
 * 面板隐藏回调：值为 1 时复位面板视图的位移与动画。
 */
class HidePanelCallback(
    val panelView: View,
    val panel: GiftPanelFragment
) : Lambda<Unit>(1), Function1<Int, Unit> {
    /**
     * Any state other than 1 is only logged. State 1 hides the view, undoes its translation and
     * animation so the next show starts clean, and releases the playHideAnimation guard.
     */
    override fun invoke(state: Int) {
        val tag = TextAppUtils.stripNoiseChars("Gif\$tPa%nel&Fra'g")
        PanelLog.logWithInt("hid\$e g%ift&Pan'el ", StringBuilder(), state, tag)
        if (state == 1) {
            ViewUtils.hideView(panelView)
            panelView.translationY = 0f
            panelView.clearAnimation()
            panel.isHideAnimating = false
        }
    }
}

/** [GiftListLoadedHandler] under the name the panel creates its list observer's handler by. */
typealias GiftListCb = GiftListLoadedHandler

/**
 * 加载结束后隐藏 Loading 占位，填充礼物列表。
 */
class GiftListLoadedHandler(
    val panel: GiftPanelFragment
) : Lambda<Unit>(1), Function1<List<GiftInfo>, Unit> {
    override fun invoke(gifts: List<GiftInfo>) {
        // The tabs are refreshed first; the list is then filtered by whatever currentTabType holds
        // at that point.
        panel.refreshGiftTabs()
        panel.loadingView?.setVisibleOrGone(false)
        panel.loadingView?.findViewById<SVGAImageView?>(BeltevikR.id.ivLoading)?.gh()

        // The full list is stored before filtering, because filterGiftList reads it through
        // allGifts.
        panel.giftList = gifts
        val currentTab = panel.currentTabType
        val giftAdapter = panel.giftAdapter
        giftAdapter.placeholderText = currentTab
        giftAdapter.submitGiftTabList(GiftPanelFragment.filterGiftList(panel, currentTab))
        panel.updateTipsVisibility(null)
        // A pending selectGiftId defers the selection to a posted QueueAction. Otherwise the
        // current position is reselected, which takes the out-of-range path if the new list is
        // shorter.
        if (panel.selectGiftId.isNullOrBlank().not()) {
            panel.giftListView?.post(QueueAction(panel, 6))
        } else {
            panel.selectGift(panel.selectedPosition)
        }
    }
}

/**
 * 将 [GiftListLoadedHandler] 适配为 LiveData 的 [Observer]。
 */
class GiftListObserver(handler: GiftListLoadedHandler) : Observer<List<GiftInfo>>, FunctionAdapter {
    val function: Function1<List<GiftInfo>, Unit> = handler

    override fun onChanged(value: List<GiftInfo>) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality and the hash follow the wrapped function, so two wrappers of the same handler
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        if (other is Observer<*> && other is FunctionAdapter) {
            result = function == other.getFunctionDelegate()
        }
        return result
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
