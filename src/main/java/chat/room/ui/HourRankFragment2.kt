/*
 * Shows the hourly ranking as a bottom dialog with two controls: a strip of three rank-type tabs
 * in a RecyclerView, and a two-page ViewPager2 tied to a TabLayout. Launcher.show puts the launch
 * values into a Bundle. The lazy properties read that Bundle back the first time they are used.
 * initView picks selectedTab from rankCode, builds both pages as HourRankFragment instances and
 * moves to the page chosen by subTabIndex. Every page selection calls trackTabShow, which logs the
 * current rank type and page. The dialog listens on the event bus and closes on command 8216, and
 * onDestroyView detaches the tab mediator.
 */
package chat.room.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import analytics.sender.EventSender
import app.account3.AccountRepository
import app.analytics.EventLogger
import app.camera2.CallbackAdapter
import app.diagnostics.dpToPx
import app.enums.HourlyRankingCode
import app.eventbus.BindEventBus
import app.eventbus.EventBus
import app.live.filter.TabConfigurator
import app.text.AppUtils
import app.ui2.BaseDialogFragment
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.io.Serializable
import live.room.model.CallSignalCmdB
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.anim.RefreshAnimator
import ui.util.ViewAnimations

/**
 * 直播间-小时榜 - 主页
 */
@BindEventBus
class HourRankFragment2 : BaseDialogFragment() {
    /**
     * Bound from rootView in initView; reading any of these before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rankDescView: TextView
    lateinit var rankList: RecyclerView
    lateinit var detailComposeView: ComposeView
    lateinit var tabLayout: TabLayout
    lateinit var pager: ViewPager2
    lateinit var refreshButton: ImageView

    /** [refreshButton], which turns while a refresh loads, under the name the rank list stops it by. */
    val loadingView: ImageView
        get() = refreshButton
    lateinit var ruleButton: ImageView
    /**
     * Kept so onDestroyView can detach the TabLayout from the pager.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Items pair a tab title with an HourlyRankingCode value; stays null until initView builds it.
     */
    private var tabAdapter: BaseQuickAdapter<Pair<String, Int>, BaseViewHolder>? = null

    /**
     * Each lazy reads the key written by Launcher.show once; NONE skips locking, so these are
     * meant for main-thread access. With no arguments or no key, toString() on null gives the text
     * "null".
     */
    private val liveId by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(AppUtils.decode("liv\$e_i%d")).toString() }
    private val isRoomOwner by lazy(LazyThreadSafetyMode.NONE) { arguments?.getBoolean(AppUtils.decode("is_\$roo%m_o&wne'r")) ?: false }
    /**
     * The -1 fallback applies only when arguments is null; a Bundle missing the key makes getInt
     * return 0.
     */
    private val roomType by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt(AppUtils.decode("roo\$m_t%ype")) ?: -1 }
    private val modeType by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt(AppUtils.decode("mod\$e_t%ype")) ?: RoomModeType.MODE_NONE.value }
    private val sourceFrom by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(AppUtils.decode("key\$_fr%om")) ?: AppUtils.decode("roo\$m") }

    /**
     * Index into tabAdapter's data: convert uses it to highlight a tab and trackTabShow uses it to
     * pick the reported rank type.
     */
    @JvmField var selectedTab: Int = 0

    companion object {
        /** The tab selected at first ([selectedTab]'s start), as the tab strip's callback reads it. */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Two titles, one for each of the pager's two pages.
     */
    @JvmField val tabTitles = listOf(AppUtils.decode("Thi\$s H%our"), AppUtils.decode("Las\$t H%our"))

    /**
     * When no rank code is passed, leaders and traders open on the game-profit tab. Example:
     * arguments null, so code is NONE; if the current user isLeader(), code becomes GAME_PROFIT,
     * and initView then selects index 1.
     */
    val rankCode by lazy(LazyThreadSafetyMode.NONE) {
        var code = arguments?.getInt(AppUtils.decode("key\$_ta%b")) ?: HourlyRankingCode.HOURLY_RANKING_CODE_NONE.value
        if (code == HourlyRankingCode.HOURLY_RANKING_CODE_NONE.value) {
            AccountRepository.currentUserInfo?.apply {
                if (isLeader() || isTrader()) {
                    code = HourlyRankingCode.HOURLY_RANKING_CODE_GAME_PROFIT.value
                }
            }
        }
        code
    }
    /**
     * 0 opens page 0; any other value opens page 1.
     */
    private val subTabIndex by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt(AppUtils.decode("key\$_su%b_t&ab")) ?: 0 }

    override fun getLayoutRes() = R.layout.fragment_room_hour_rank

    override fun getGravity() = Gravity.BOTTOM

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * 574dp converted to pixels for the device density.
     */
    override fun getHeight(): Int = dpToPx(574)

    override fun getDimAmount() = 0.0f

    override fun initView() {
        rootView?.run {
            pager = findViewById(R.id.vpHourRank)
            rankDescView = findViewById(R.id.tvRankDesc)
            rankList = findViewById(R.id.listRanking)
            tabLayout = findViewById(R.id.tabChangeRankType)
            detailComposeView = findViewById(R.id.composeDetail)
            refreshButton = findViewById(R.id.ivRefresh)
            ruleButton = findViewById(R.id.ivRule)
            val rootLayout = findViewById<ConstraintLayout>(R.id.rootHourRankContainer)
            val bgImage = findViewById<ImageView>(R.id.bgHourRank)

            pager.setCurrentItem(if (subTabIndex == 0) 0 else 1)
        }

        tabAdapter = object :
            BaseQuickAdapter<Pair<String, Int>, BaseViewHolder>(R.layout.item_hour_ranking_tab) {
            override fun convert(
                helper: BaseViewHolder?,
                item: Pair<String, Int>?
            ) {
                // The adapter passes nullable values; if either is null, the row is left unbound.
                if (helper == null || item == null) return
                val (text) = item
                helper.setText(R.id.tvName, text)
                // The selected row gets the mipmap background and white text, and the other rows
                // get the drawable and orange text. A row's look changes only when it is bound
                // again after selectedTab changes.
                if (helper.bindingAdapterPosition == this@HourRankFragment2.selectedTab) {
                    helper.getView<View>(R.id.tvName)
                        .setBackgroundResource(R.mipmap.ic_hour_rank_sel)
                    val color = resources.getColor(R.color.white, null)
                    helper.getView<TextView>(R.id.tvName).setTextColor(color)
                } else {
                    helper.getView<View>(R.id.tvName)
                        .setBackgroundResource(R.drawable.bg_fdd3ae_14)
                    val color = resources.getColor(R.color.color_e07c1d, null)
                    helper.getView<TextView>(R.id.tvName).setTextColor(color)
                }
            }
        }

        // Fixed order: room at 0, game profit at 1, send gift at 2. selectedTab indexes this
        // order.
        val localTabData: MutableList<Pair<String, Int>> = mutableListOf()
        localTabData.add(Pair(ResourceUtils.getStringById(R.string.str_rank_hour_room), HourlyRankingCode.HOURLY_RANKING_CODE_ROOM.value))

        localTabData.add(Pair(ResourceUtils.getStringById(R.string.str_rank_hour_game_profit), HourlyRankingCode.HOURLY_RANKING_CODE_GAME_PROFIT.value))

        localTabData.add(Pair(getString(R.string.str_rank_hour_send_gift), HourlyRankingCode.HOURLY_RANKING_CODE_SEND_GIFT.value))

        // Example: rankCode SEND_GIFT finds index 2, so selectedTab = 2. A code not in the list
        // gives -1, so selectedTab keeps its value.
        if (rankCode != HourlyRankingCode.HOURLY_RANKING_CODE_NONE.value) {
            val selectIndex = localTabData.indexOfFirst { it.second == rankCode }
            if (selectIndex != -1) {
                selectedTab = selectIndex
            }
        }

        tabAdapter?.onItemClickListener = TabConfigurator(2, this, tabAdapter)
        tabAdapter?.setNewData(localTabData)
        // as? yields null for other animator types, so nothing is changed then. Otherwise,
        // rebinding a row skips the change cross-fade.
        with(rankList.itemAnimator as? SimpleItemAnimator) {
            this?.supportsChangeAnimations = false
        }
        rankList.adapter = tabAdapter

        // Pages live in the child fragment manager. Page 0 passes 0 and page 1 passes -1, and both
        // get the same owner flag, rankCode and liveId.
        pager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment = if (position == 0) {
                HourRankFragment.newInstance(
                    0,
                    isRoomOwner,
                    rankCode,
                    liveId
                )
            } else {
                HourRankFragment.newInstance(
                    -1,
                    isRoomOwner,
                    rankCode,
                    liveId
                )
            }

            override fun getItemCount(): Int = 2
        }
        // Keeps the neighbouring page created, so with two pages both stay alive.
        pager.offscreenPageLimit = 1

        // attach() needs the pager's adapter set first and throws IllegalStateException when it is
        // missing, so this runs after the adapter line.
        tabMediator = TabLayoutMediator(tabLayout, pager, CallbackAdapter(this, 6)).also { it.attach() }

        //页面滑动监听器
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                trackTabShow()
            }
        })
        // Runs after the adapter and the callback exist, so a nonzero subTabIndex moves to page 1
        // and the move is logged.
        pager.setCurrentItem(if (subTabIndex == 0) 0 else 1)
    }

    override fun setupData() {
        // The callback given to RankingContent hides the panel with INVISIBLE, which keeps its
        // layout space; the rule button shows it again.
        detailComposeView.setContent {
            RankingContent {
                if (detailComposeView.visibility != View.INVISIBLE) {
                    detailComposeView.visibility = View.INVISIBLE
                }
            }
        }
        // Starts the spin on refreshButton and posts event 4203 with a null payload; the spin is
        // stopped through loadingView.
        ViewAnimations.setOnClick(refreshButton) {
            RefreshAnimator.start(refreshButton)
            EventBus.postEvent<Serializable>(4203, null)
        }
        ViewAnimations.setOnClick(ruleButton) { ViewAnimations.show(detailComposeView) }
    }

    /**
     * Returns without logging when the adapter is null or selectedTab is out of range. The rank
     * type comes from the tab data, the page value from pager.currentItem, and room and mode types
     * are sent as strings.
     */
    fun trackTabShow() {
        val currentTab = tabAdapter?.data?.getOrNull(selectedTab) ?: return
        val rankCode = currentTab.second

        // The else branch covers SEND_GIFT and any other code.
        val rankDimension = when (rankCode) {
            HourlyRankingCode.HOURLY_RANKING_CODE_ROOM.value -> AppUtils.decode("roo\$m")
            HourlyRankingCode.HOURLY_RANKING_CODE_GAME_PROFIT.value -> AppUtils.decode("gam\$e")
            else -> AppUtils.decode("gif\$t")
        }

        val source = sourceFrom
        val action = AppUtils.decode("sho\$w")
        val ranking = AppUtils.decode(if (pager.currentItem == 0) "hou\$r" else "las\$t_h%our")
        val role = (AccountRepository.currentUserInfo?.role ?: AppUtils.decode(""))
        val roomType = roomType.toString()
        val liveType = modeType.toString()

        EventLogger(AppUtils.decode("hou\$rly%_ra&nk_'pag(e")).apply {
            putParam(AppUtils.decode("tab"), rankDimension)
            putParam(AppUtils.decode("res\$our%ce"), source)
            putParam(AppUtils.decode("eve\$nt_%act&ion"), action)
            putParam(AppUtils.decode("ran\$kin%g"), ranking)
            putParam(AppUtils.decode("rol\$e"), role)
            putParam(AppUtils.decode("roo\$m_t%ype"), roomType)
            putParam(AppUtils.decode("mod\$e_t%ype"), liveType)
            EventSender.record(this, false, 3)
        }
    }

    /**
     * Delivered on the main thread. Only code 8216 is acted on; dismissAllowingStateLoss does not
     * throw if state has already been saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(msg: CallSignalCmdB) {
        when (msg.code) {
            8216 -> {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches only when attached, which drops the listeners linking tabLayout and pager once
        // the view is gone.
        tabMediator?.takeIf { it.isAttached }?.detach()
    }

    /**
     * The Bundle keys here must match the keys the fragment's lazy properties read.
     */
    object Launcher{
        fun show(
            fragmentManager: FragmentManager,
            liveId: String,
            isOwner: Boolean,
            roomType: Int,
            modeType: Int,
            rankCode: Int,
            subTab: Int,
            sourceFrom: String
        ) {
            val tag = AppUtils.decode("Roo\$mHo%urR&ank'Fra(gme)nt")
            // If a fragment with this tag is already in the manager, the call does nothing, so a
            // second dialog is not stacked.
            if (fragmentManager.findFragmentByTag(tag) == null) {
                Bundle().apply {
                    putString(AppUtils.decode("liv\$e_i%d"), liveId)
                    putInt(AppUtils.decode("key\$_ta%b"), rankCode)
                    putInt(AppUtils.decode("key\$_su%b_t&ab"), subTab)
                    putBoolean(AppUtils.decode("is_\$roo%m_o&wne'r"), isOwner)
                    putInt(AppUtils.decode("roo\$m_t%ype"), roomType)
                    putInt(AppUtils.decode("mod\$e_t%ype"), modeType)
                    putString(AppUtils.decode("key\$_fr%om"), sourceFrom)
                }.let { arg ->
                    HourRankFragment2().apply {
                        arguments = arg
                    }.show(fragmentManager, tag)
                }
            }
        }
    }
}
