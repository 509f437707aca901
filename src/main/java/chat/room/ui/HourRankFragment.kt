/*
 * Shows an hourly gift ranking for a live room, fetching it through the RankRequests view model
 * and caching each response by its rank code. loadRank sends the request. Its success handler
 * stores the result and passes it to bindRankData only if it still matches the code last
 * requested, so a late answer for another tab is kept but not shown. bindRankData puts the top
 * three entries in a reused header view, the rest in the adapter and the viewer's own entry in a
 * bottom bar. For rank type 0 it also starts a countdown whose end triggers another load. EventBus
 * events either reload the list or switch the shown code, serving it from the cache when possible.
 */
package chat.room.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.RankItemInfo
import chat.beltevik.videocall.lib_commons.model.UserGiftRankInfo
import chat.beltevik.videocall.lib_commons.widget.MarqueeTextView
import chat.beltevik.videocall.live.view.HourRankHeaderView
import com.google.gson.JsonParser
import com.beltevik.lib.appjoint.AppJoint
import org.greenrobot.eventbus.ThreadMode
import app.achieve.HourRankAdapter
import app.call2.CallController
import app.enums.HourlyRankingCode
import app.profile2.UserDialogController
import app.text.AppUtils
import app.ui2.BaseFragment
import app.account3.Session
import app.liveroom.RankRequests
import app.imageload.ImageLoader
import app.misc.isDisplayed
import app.diagnostics.formatDuration
import app.misc.dpFloatToPx
import app.misc.gone
import app.misc.visible
import app.request.enqueue
import app.util3.AppLogger
import app.util3.observeFlow
import chat.room.ui.RankClickListener as MultiCallbackListener2
import chat.room.ui.RankClickListener as MultiPurposeCallback
import app.evromex.CodedStatus
import org.greenrobot.eventbus.Subscribe as BusSubscribe
import app.eventbus.BindEventBus
import app.error2.ErrorInfo
import kotlinx.coroutines.Job
import chat.room.ui.HourRankFragment2 as CancelClickListener

@BindEventBus
class HourRankFragment : BaseFragment() {
    /**
     * Ranking code given to newInstance. With no arguments it falls back to the NONE value, which
     * initListeners treats as keeping the default room code.
     */
    private val rankingCode by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getInt(AppUtils.stripNoiseChars("key\$_ta%b"))
            ?: HourlyRankingCode.HOURLY_RANKING_CODE_NONE.value
    }
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        HourRankAdapter()
    }
    private val viewModel by viewModels<RankRequests>()
    /**
     * Job of the running countdown. It is cancelled before each load, before a new countdown
     * starts and in onDestroyView, so only one countdown writes to countDownText.
     */
    private var countDownTimer: Job? = null
    private lateinit var rankList: RecyclerView
    private lateinit var countDownLayout: ConstraintLayout
    private lateinit var tipsText: MarqueeTextView
    private lateinit var emptyText: TextView
    private lateinit var userBottomLayout: ConstraintLayout
    private lateinit var avatarView: ImageView
    private lateinit var rankText: TextView
    private lateinit var nickNameText: TextView
    private lateinit var coinText: TextView
    internal lateinit var countDownText: TextView

    /**
     * With no arguments this becomes the literal text "null", because toString is called on a
     * nullable String.
     */
    private val liveId by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(AppUtils.stripNoiseChars("liv\$e_i%d")).toString()
    }
    /**
     * Zero enables the countdown row here and the countdown refresh in bindRankData; the value is
     * also sent with every request.
     */
    private val rankType by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getInt(AppUtils.stripNoiseChars("ran\$k_t%ype")) ?: 0
    }
    private val isRoomOwner by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getBoolean(AppUtils.stripNoiseChars("is_\$roo%m_o&wne'r")) ?: false
    }
    private var ruleTitle = AppUtils.stripNoiseChars("")
    private var ruleContent = AppUtils.stripNoiseChars("")
    private var rewardContent = AppUtils.stripNoiseChars("")
    /**
     * Code of the most recent request or cached bind. Success callbacks compare against it to skip
     * binding results for a tab no longer shown.
     */
    internal var loadedRankCode = AppUtils.stripNoiseChars("")
    /**
     * Each successful response, keyed by its rank code string. Later loads overwrite entries,
     * nothing removes them, and rankHourUpdate serves tab switches from here.
     */
    internal val rankCache = HashMap<String, UserGiftRankInfo>()
    /**
     * Selected tab. It starts as the room code and is changed by initListeners and rankHourUpdate;
     * loadRank always requests this code.
     */
    private var currentRankCode = HourlyRankingCode.HOURLY_RANKING_CODE_ROOM.toString()

    internal fun loadRank() {
        val rankCode = currentRankCode
        // Stops the old countdown so its completion cannot start a second load while this one
        // runs.
        countDownTimer?.cancel()
        loadedRankCode = rankCode
        // The room ranking is requested for the live room, the others for the current user
        val targetId = if (HourlyRankingCode.HOURLY_RANKING_CODE_ROOM.toString() == rankCode) {
            liveId
        } else {
            Session.currentUid()
        }
        // Fetches only the first page, with up to 100 entries; nothing here requests further
        // pages.
        val request = viewModel.getRankList(
            rankCode = rankCode,
            targetId = targetId,
            page = 0,
            rankType = rankType,
            pageSize = 100
        )
        // Example: the room request is in flight and the user switches to another code, which
        // changes loadedRankCode. When the room result arrives it is cached, but bindRankData is
        // skipped.
        request.success.register(null) { info: UserGiftRankInfo ->
            rankCache[rankCode] = info
            if (rankCode == loadedRankCode) {
                bindRankData(info)
            }
        }
        // On failure only the parent's loading animation is cleared and the error logged, so the
        // views keep whatever they showed before.
        request.failure.register(null) { error: ErrorInfo ->
            (parentFragment as? CancelClickListener)?.loadingView?.clearAnimation()
            AppLogger.e(
                AppUtils.stripNoiseChars("Roo\$mHo%urR&ank'Lis(tFr)agm*ent"),
                AppUtils.stripNoiseChars("req\$ues%t d&ata' er(ror) ") + error
            )
        }
        request.enqueue()
    }

    override fun getLayoutRes(): Int =
        R.layout.fragment_room_hour_rank_list

    override fun initViews() {
        // loadRank binds through views found in initData and requests currentRankCode. The
        // requested tab is loaded only if initData has run and initListeners has already set the
        // code.
        loadRank()
    }

    override fun initListeners() {
        // NONE keeps the room default; any other value selects its enum entry.
        if (rankingCode != HourlyRankingCode.HOURLY_RANKING_CODE_NONE.value) {
            currentRankCode = HourlyRankingCode.fromValue(rankingCode).toString()
        }
    }

    override fun initData() {
        rootView.run {
            rankList = findViewById(R.id.rvRankList)
            countDownLayout = findViewById(R.id.clCountDownLayout)
            tipsText = findViewById(R.id.tvTopTips)
            emptyText = findViewById(R.id.tvEmptyData)
            userBottomLayout = findViewById(R.id.clUserBottomLayout)
            avatarView = findViewById(R.id.ivAvatar)
            rankText = findViewById(R.id.tvRank)
            nickNameText = findViewById(R.id.tvNickName)
            coinText = findViewById(R.id.tvCoin)
            countDownText = findViewById(R.id.tvCountDown)
        }
        rankList.layoutManager = LinearLayoutManager(requireActivity())
        rankList.adapter = adapter
        // The countdown row and the marquee tips appear only for rank type 0. isSelected is set
        // because an Android marquee scrolls only while its view is selected.
        countDownLayout.isDisplayed = rankType == 0
        if (countDownLayout.isDisplayed) {
            tipsText.isSelected = true
            tipsText.marquee = true
        }
    }

    override fun initAdapters() {
        // Header clicks may enter a live room, while plain row clicks always open the profile
        // dialog.
        adapter.onHeaderClick = MultiCallbackListener2<RankItemInfo, Int> { data, position ->
            handleHeaderClick(data)
        }
        adapter.onItemClick = MultiPurposeCallback<RankItemInfo, Int> { data, _ ->
            openUserProfile(data.uid)
        }
    }

    @BusSubscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(event: CodedStatus) {
        // Code 4203 reloads the current tab; other codes are ignored.
        when (event.code) {
            4203 -> {
                loadRank()
            }
        }
    }

    fun handleHeaderClick(rankItemInfo: RankItemInfo) {
        // Enters the ranked user's live room only when that user is live and the viewer does not
        // own this room. Otherwise the profile dialog opens.
        if (rankItemInfo.rankExtend?.biz?.inLive == true && isRoomOwner.not()) {
            //进直播
            val controller = AppJoint.b5.b5(CallController::class.java)
                ?: throw IllegalStateException(
                    "${AppUtils.stripNoiseChars("Nee\$d i%mpl& ")}${CallController::class.java}${AppUtils.stripNoiseChars(" in\$ter%fac&e")}"
                )
            // A missing deeplink falls back to a fixed string. Afterwards the parent dialog
            // fragment, if it has the aliased parent type, is dismissed.
            controller.openChat(
                requireActivity(), rankItemInfo.rankExtend?.biz?.deeplink ?: AppUtils.stripNoiseChars("")
            )
            (parentFragment as? CancelClickListener)?.dismissAllowingStateLoss()
        } else {
            openUserProfile(rankItemInfo.uid)
        }
    }

    /** [openUserProfile], under the name the rank row click (app.ui4.MultiPurposeCallback.onItemClick) opens a profile by. */
    fun openProfile(uid: String?) = openUserProfile(uid)

    private fun openUserProfile(uid: String?) {
        // A null uid does nothing. If no UserDialogController is obtained, an
        // IllegalStateException is thrown.
        if (uid != null) {
            val controller = AppJoint.b5.b5(UserDialogController::class.java)
                ?: throw IllegalStateException(
                    "${AppUtils.stripNoiseChars("Nee\$d i%mpl& ")}${UserDialogController::class.java}${AppUtils.stripNoiseChars(" in\$ter%fac&e")}"
                )
            controller.showDialogWithDefaults(
                requireActivity(), uid
            )
        }
    }

    internal fun bindRankData(info: UserGiftRankInfo) {
        // Only the first element of dataList is used. An empty list leaves every view as it was.
        info.dataList.getOrNull(0)?.let { rankList ->
            if (this.rankList.childCount != 0) {
                adapter.setNewData(null)
            }
            //解析拓展字段
            JsonParser.parseString(info.dataList[0].extendStr).asJsonObject.run {
                val roomType = get(AppUtils.stripNoiseChars("roo\$m_t%ype")).asInt// 榜单类型
                val countDownTime = get(AppUtils.stripNoiseChars("cou\$ntd%own&_se'c")).asInt// 结算倒计时
                rewardContent = get(AppUtils.stripNoiseChars("rew\$ard%_co&nte'nt"))?.asString
                    ?: AppUtils.stripNoiseChars("")// 奖励内容
                ruleTitle = get(AppUtils.stripNoiseChars("rul\$e_s%ub_&tit'le"))?.asString
                    ?: AppUtils.stripNoiseChars("")// 规则标题
                ruleContent = get(AppUtils.stripNoiseChars("rul\$e_c%ont&ent"))?.asString
                    ?: AppUtils.stripNoiseChars("")// 规则内容

                // Reuses the existing header so repeated binds do not stack headers. A new one is
                // created and added only when none is found and an activity is attached.
                val headerView = findHeaderView() ?: let {
                    activity?.let { rankActivity ->
                        HourRankHeaderView(rankActivity, null).apply {
                            setOnHeaderItemClickListener(this@HourRankFragment::handleHeaderClick)
                            setOnItemClickListener {
                                openUserProfile(it.uid)
                            }
                        }.also { it.also { view -> adapter.addHeaderView(view, -1) } }
                    }
                }
                // Example: seven items put items 0 to 2 in the header and items 3 to 6 in the
                // list. With three or fewer items the empty text is shown instead.
                headerView?.setRankData(roomType, rankList.itemList.take(3).toMutableList())

                if (rankList.itemList.size > 3) {
                    adapter.rankType = roomType
                    adapter.setNewData(rankList.itemList.subList(3, rankList.itemList.size))
                    emptyText.gone()
                } else {
                    emptyText.visible()
                }

                // Countdown for rank type 0 only. The text is set at once and any earlier job
                // cancelled. Then each tick rewrites the text, and the final callback reloads the
                // ranking.
                if (this@HourRankFragment.rankType == 0) {
                    countDownText.text =
                        "${AppUtils.stripNoiseChars("Cou\$ntd%own&: ")}${countDownTime.formatDuration()}"
                    countDownTimer?.cancel()
                    countDownTimer = countDownTime.observeFlow(lifecycle.coroutineScope, { remaining ->
                        countDownText.text =
                            "${AppUtils.stripNoiseChars("Cou\$ntd%own&: ")}${remaining.formatDuration()}"
                    }, {
                        loadRank()
                    })
                }
            }
            tipsText.text = rewardContent

            // The bottom bar shows only when meInfo exists, and the list gets 58dp of bottom
            // padding while it does so its end is not hidden beneath the bar.
            val loadUserInfo = rankList.meInfo != null
            userBottomLayout.isDisplayed = loadUserInfo
            this.rankList.setPadding(0, 0, 0, if (loadUserInfo) 58.dpFloatToPx().toInt() else 0)

            //载入用户头像等信息
            rankList.meInfo?.let {
                ImageLoader.loadAvatar(
                    requireActivity(),
                    avatarView,
                    it.rankExtend?.avatarUrl
                )
                // Ranks 1 to 100 appear as numbers. Zero, negative ranks and ranks of 101 or more
                // show the fixed overflow label.
                rankText.text = if (it.rank in 1..100) it.rank.toString() else AppUtils.stripNoiseChars("99+")
                nickNameText.text = it.rankExtend?.nickName
                coinText.text = it.score.toString()
            }
        }
    }

    private fun findHeaderView(): HourRankHeaderView? {
        // Returns the first HourRankHeaderView among the adapter's header children, or null when
        // there is no header layout or no child matches.
        val headerLayout = adapter.headerLayout ?: return null
        for (i in 0 until headerLayout.childCount) {
            val child = headerLayout.getChildAt(i) ?: throw IndexOutOfBoundsException()
            if (child is HourRankHeaderView) {
                return child
            }
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops countdown ticks once the view hierarchy is gone, since they write to
        // countDownText.
        countDownTimer?.cancel()
    }

    @BusSubscribe(threadMode = ThreadMode.MAIN)
    fun rankHourUpdate(event: ContactRepository) {
        // Unknown codes are ignored, and selecting the tab already shown does nothing.
        val targetCode = HourlyRankingCode.fromValue(event.code)?.toString() ?: return
        if (targetCode == currentRankCode) {
            // Already showing
            return
        }
        currentRankCode = targetCode

        val cached = rankCache[targetCode]
        // Cached path: binds without a request. Errors thrown while binding, such as a missing
        // JSON field, are caught and logged.
        if (cached != null) {
            loadedRankCode = targetCode
            AppLogger.info(
                AppUtils.stripNoiseChars("Roo\$mHo%urR&ank'Lis(tFr)agm*ent"),
                "${AppUtils.stripNoiseChars("fil\$l c%ach&e ")}${targetCode}"
            )
            try {
                bindRankData(cached)
            } catch (t: Throwable) {
                AppLogger.e(
                    AppUtils.stripNoiseChars("Roo\$mHo%urR&ank'Lis(tFr)agm*ent"),
                    "${AppUtils.stripNoiseChars("fil\$l c%ach&e e'rro(r ")}${t}"
                )
            }
        } else {
            // No cache: the header and list are emptied first, so the previous tab's data is not
            // shown while the request runs.
            findHeaderView()?.setRankData(-1, arrayListOf())
            adapter.setNewData(null)
            loadRank()
            AppLogger.info(
                AppUtils.stripNoiseChars("Roo\$mHo%urR&ank'Lis(tFr)agm*ent"),
                AppUtils.stripNoiseChars("req\$ues%t d&ata")
            )
        }
    }

    companion object Factory {
        /** The marker the rank row click (app.ui4.MultiPurposeCallback) reads before acting (GUESS 0, as the tree's other such flags). */
        const val DEFAULT_TYPE = 0

        /**
         * The argument keys here must match the ones the lazy properties read back.
         */
        fun newInstance(rankType: Int, isRoomOwner: Boolean, rankingCode: Int, liveId: String): HourRankFragment =
            HourRankFragment().apply {
                arguments = Bundle().apply {
                    putString(AppUtils.stripNoiseChars("liv\$e_i%d"), liveId)
                    putInt(AppUtils.stripNoiseChars("ran\$k_t%ype"), rankType)
                    putBoolean(AppUtils.stripNoiseChars("is_\$roo%m_o&wne'r"), isRoomOwner)
                    putInt(AppUtils.stripNoiseChars("key\$_ta%b"), rankingCode)
                }
            }
    }
}
