/*
 * A fragment that shows one fans ranking board for a live room: the day board when rankType is 0
 * and the week board when it is 1. A main-thread event whose payload matches rankType clears the
 * page and starts a request. The request writes into this fragment's own SeatListViewModel,
 * micList for the day board and guestList for the week board. The observer registered in initViews
 * passes each result, or null on error, to bindRankData. bindRankData puts the top three in a
 * header view, fourth place onward in the adapter, and the viewer's own entry in the bottom bar.
 * initData must run before initAdapters and before any binding, because both touch the lateinit
 * views it sets.
 */
package chat.room.ui

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.achieve.FansRankAdapter
import app.chat.floatwindow.FanRankBadges
import app.diagnostics.formatShortCount
import app.diagnostics.setVisible
import app.eventbus.BindEventBus
import app.error2.ListHolder
import app.files.RankItemClickListener
import app.liveroom.SeatListViewModel
import app.liveroom2.BaseRoomFragment
import app.live.api.LiveApiService
import app.live.model2.RankList
import app.network.ServiceCache
import app.profile2.UserDialogController
import app.text.AppUtils
import app.text.MessageFormatter
import app.util3.LevelIconUtils
import app.wrapper.ValueWrapper
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView
import chat.beltevik.videocall.live.view.FansRankHeaderView
import com.beltevik.lib.appjoint.AppJoint
import lifecycle.RequestChain
import lifecycle.RxRequest
import listener.RankUserClickListener
import live.room.model.CallSignalCmdB
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class FansRankFragment2 : BaseRoomFragment() {

    /**
     * Read from the arguments in onVisibleAgain and false until then. When true, the anchor empty
     * text is shown instead of the audience empty layout, and the bottom self bar stays hidden.
     */
    private var isAnchorMode: Boolean = false
    /**
     * These lateinit views are assigned in initData, so touching them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvAnchorEmptyData: TextView
    private lateinit var clUserBottomLayout: ConstraintLayout
    private lateinit var llAudienceEmptyData: LinearLayout
    private lateinit var tvGetRank: TextView
    private lateinit var rvRankList: RecyclerView

    /**
     * Bottom-bar views for the viewer's own entry, filled from RankList.self in bindRankData.
     */
    private lateinit var tvRank: TextView
    private lateinit var tvNotInRank: TextView
    private lateinit var ivRank: ImageView
    private lateinit var tvAge: TextView
    private lateinit var tvNickName: TextView
    private lateinit var ivLevel: ImageView
    private lateinit var ivAvatar: AvatarImageView
    private lateinit var tvCoin: TextView

    /**
     * Holds only fourth place onward, because the header view created in bindRankData carries the
     * top three.
     */
    private lateinit var rankAdapter: FansRankAdapter
    /**
     * Set from outside before the views are built. It picks the LiveData that is observed, the
     * event payload that is accepted, and the backgrounds and badges used. With any value other
     * than 0 or 1, no list observer is registered.
     */
    @JvmField var rankType = 0

    /**
     * Scoped to this fragment's own viewModelStore, so the day page and the week page each get a
     * separate SeatListViewModel. The NONE mode does no locking, and every use shown is in UI
     * callbacks or the main-thread event handler.
     */
    private val rankViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras
        )[SeatListViewModel::class.java]
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_room_fans_rank_list
    }

    /**
     * Registers only the observer that matches rankType. A result is bound directly, and an error
     * is bound as null, which bindRankData turns into the empty state.
     */
    override fun initViews() {
        if (rankType == 0) {
            // 日榜
            rankViewModel.micList.observe(viewLifecycleOwner) { bindRankData(this@FansRankFragment2, it) }
            ListHolder.observeError(rankViewModel.micList) { bindRankData(this@FansRankFragment2, null) }
        }
        if (rankType == 1) {
            // 周榜
            rankViewModel.guestList.observe(viewLifecycleOwner) { bindRankData(this@FansRankFragment2, it) }
            ListHolder.observeError(rankViewModel.guestList) { bindRankData(this@FansRankFragment2, null) }
        }
        // Its own observer for each page: LiveData refuses one shared (empty) observer for the day
        // and the week page's lifecycles.
        viewModel.roomInfo.observe(this, object : androidx.lifecycle.Observer<chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo> {
            override fun onChanged(value: chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo) {
            }
        })

    }

    override fun initListeners() {
    }

    /**
     * Binds every view field and sets up the list. This has to happen before initAdapters and
     * before bindRankData, which both use these fields.
     */
    override fun initData() {
        val view = rootView
        tvAnchorEmptyData = view.findViewById(R.id.tvAnchorEmptyData)
        llAudienceEmptyData = view.findViewById(R.id.llAudienceEmptyData)
        rvRankList = view.findViewById(R.id.rvRankList)
        
        tvGetRank = view.findViewById(R.id.tvGetRank)
        
        clUserBottomLayout = view.findViewById(R.id.clUserBottomLayout)
        tvRank = view.findViewById(R.id.tvRank)
        tvNotInRank = view.findViewById(R.id.tvNotInRank)
        ivRank = view.findViewById(R.id.ivRank)
        tvAge = view.findViewById(R.id.tvAge)
        tvNickName = view.findViewById(R.id.tvNickName)
        ivLevel = view.findViewById(R.id.ivLevel)
        ivAvatar = view.findViewById(R.id.ivAvatar)
        tvCoin = view.findViewById(R.id.tvCoin)

        // A LinearLayoutManager with default settings lays the rows out vertically.
        rvRankList.layoutManager = LinearLayoutManager(requireActivity())
        rankAdapter = FansRankAdapter(context)
        rvRankList.adapter = rankAdapter
    }

    /**
     * Runs each time the page becomes visible again. With no arguments the earlier value stays,
     * and a missing key gives false.
     */
    override fun onVisibleAgain() {
        arguments?.let {
            isAnchorMode = it.getBoolean(AppUtils.stripNoiseChars("isP\$ush%Roo&m"), false)
        }
    }

    /**
     * Only ever shows the empty views and never hides the list or the header. bindRankData and
     * onRoomEvent hide the empty views again when data comes in. For example, an audience viewer
     * on the week page sees the audience layout with the weekly button background.
     */
    fun updateEmptyState() {
        if (isAnchorMode) {
            tvAnchorEmptyData.setVisible(true)
        } else {
            llAudienceEmptyData.setVisible(true)
            if (rankType == 0) {
                tvGetRank.setBackgroundResource(R.drawable.bg_fans_rank_empty_btn_daily)
            } else {
                tvGetRank.setBackgroundResource(R.drawable.bg_fans_rank_empty_btn_weekly)
            }
        }
    }

    /**
     * Relies on initData having already set tvGetRank and rankAdapter.
     */
    override fun initAdapters() {
        tvGetRank.setOnClickListener(LiveUserListClickListener(tvGetRank, this))
        rankAdapter.setOnItemClickListener(RankItemClickListener(this, 3))
    }


    /**
     * 用户资料
     */
    fun openUserProfile(userId: String?) {
        // A null userId is ignored. Otherwise the controller must be registered with AppJoint, or
        // an IllegalStateException is thrown.
        if (userId != null) {
            val controller = AppJoint.instance.getService(UserDialogController::class.java)
                ?: throw IllegalStateException(
                    MessageFormatter.build(
                        "Nee\$d i%mpl& ", StringBuilder(), UserDialogController::class.java, " in\$ter%fac&e"
                    ).toString()
                )
            controller.showDialogWithDefaults(requireActivity(), userId)
        }
    }


    companion object {
        /**
         * Lives in the companion object, so the observer lambdas pass the fragment in explicitly.
         * Null data shows the empty state and returns at once. An empty list also shows the empty
         * state, but it still goes on to the self bar.
         */
        fun bindRankData(
            fragment: FansRankFragment2, data: RankList?
        ) {
            val rankData: RankList = data ?: run {
                fragment.updateEmptyState()
                // This return leaves the whole function, so on an error the bottom bar keeps
                // whatever visibility it had before.
                return
            }
            val rankList = rankData.list
            if (rankList.isNullOrEmpty()) {
                fragment.updateEmptyState()
            } else {
                val userList = rankList
                // Old rows and adapter data are cleared only when the list currently has child
                // views.
                if (fragment.rvRankList.childCount > 0) {
                    fragment.rvRankList.removeAllViews()
                    //清空数据
                    fragment.rankAdapter.data.clear()
                    fragment.rankAdapter.setNewData(null)
                }
                // The header is removed and rebuilt on every bind, so repeated results never stack
                // headers.
                fragment.rankAdapter.removeAllHeaderView()
                val headerView = FansRankHeaderView(fragment.requireActivity(), null)
                headerView.setOnHeaderItemClickListener { uid ->
                    fragment.openUserProfile(uid)
                }
                
                fragment.rankAdapter.addHeaderView(headerView, -1)


                val isDaily = fragment.rankType == 0
                headerView.rootContainer.setVisible(true)
                val size = userList.size
                // Picks a layout by list size. With 1 entry, the second and third slots are hidden
                // and get the default avatar and empty text. With 2 entries, only the third slot
                // is hidden.
                if (size == 1) {
                    headerView.rankTop2Container.setVisible(false)
                    headerView.avatarTop2.setImageResource(R.mipmap.bg_fans_rank_avatar_default)
                    headerView.emptyDataTop2Text.setVisible(true)

                    headerView.rankTop3Container.setVisible(false)
                    headerView.avatarTop3.setImageResource(R.mipmap.bg_fans_rank_avatar_default)
                    headerView.emptyDataTop3Text.setVisible(true)

                    val user1 = userList[0]
                    headerView.bindTop1(user1, isDaily)
                } else if (size == 2) {
                    headerView.rankTop3Container.setVisible(false)
                    headerView.avatarTop3.setImageResource(R.mipmap.bg_fans_rank_avatar_default)
                    headerView.emptyDataTop3Text.setVisible(true)

                    val user1 = userList[0]
                    headerView.bindTop1(user1, isDaily)
                    val user2 = userList[1]
                    headerView.bindTop2(user2, isDaily)
                } else {
                    // Covers sizes of 3 or more, because an empty list was handled earlier. With 5
                    // entries, the header shows indices 0 to 2 and subList(3, 5) puts two rows in
                    // the adapter.
                    val user1 = userList[0]
                    headerView.bindTop1(user1, isDaily)

                    val user2 = userList[1]
                    headerView.bindTop2(user2, isDaily)

                    // 第三名
                    val user3 = userList[2]
                    FansRankHeaderView.loadAvatar(headerView.avatarTop3, user3.avatarUrl, user3.getAvatarFrame())
                    headerView.nickNameTop3.text = user3.nickname
                    headerView.bindAge(user3.age, headerView.ageTop3, user3.isFemale())
                    headerView.coinTop3.text = formatShortCount(user3.displayCoins)
                    // Users show cashLevel and everyone else shows specieLevel. The third argument
                    // is true for non-users.
                    val level = if (user3.isUser()) user3.cashLevel else user3.specieLevel
                    LevelIconUtils.loadLevelIcon(level, headerView.levelTop3, !user3.isUser())
                    headerView.itemTop3.setOnClickListener(RankUserClickListener(1, user3, headerView))
                    headerView.rankIconTop3.setImageResource(FanRankBadges.getRankIconRes(3, isDaily))
                }
                // 日榜/周榜背景
                if (isDaily) {
                    headerView.bgRankTop1.setImageResource(R.mipmap.bg_fans_rank_top1_daily)
                    headerView.bgRankTop2.setImageResource(R.mipmap.bg_fans_rank_top2_daily)
                    headerView.bgRankTop3.setImageResource(R.mipmap.bg_fans_rank_top3_daily)
                } else {
                    headerView.bgRankTop1.setImageResource(R.mipmap.bg_fans_rank_top1_weekly)
                    headerView.bgRankTop2.setImageResource(R.mipmap.bg_fans_rank_top2_weekly)
                    headerView.bgRankTop3.setImageResource(R.mipmap.bg_fans_rank_top3_weekly)
                }
                // 第四名起加入列表
                if (userList.size > 3) {
                    fragment.rankAdapter.setNewData(userList.subList(3, userList.size))
                }

                // Both empty views are hidden because real data is now on screen.
                fragment.tvAnchorEmptyData.setVisible(false)
                fragment.llAudienceEmptyData.setVisible(false)
            }
            // When self is absent, the elvis branch hides the bottom bar. When self is present,
            // the bar is visible only outside anchor mode.
            rankData.self?.let { gray ->
                fragment.clUserBottomLayout.setVisible(!fragment.isAnchorMode)
                // Status 2 shows a dash plus the not-in-rank label and hides the badge. Any other
                // status shows the numeric rank.
                if (gray.rankStatus == 2) {
                    fragment.tvRank.text = AppUtils.stripNoiseChars("-")
                    fragment.tvNotInRank.setVisible(true)
                    fragment.ivRank.setVisible(false)
                } else {
                    fragment.tvRank.text = gray.rank.toString()
                    fragment.tvNotInRank.setVisible(false)
                    if (fragment.rankType == 0) {
                        // A badge shows only on the day board and only for ranks 1 to 3. For
                        // example, rank 2 on the day board gets getRankIconRes(2, true), while
                        // rank 2 on the week board gets no badge.
                        if (gray.rank in 1..3) {
                            fragment.ivRank.setVisible(true)
                            fragment.ivRank.setImageResource(FanRankBadges.getRankIconRes(gray.rank, isDaily = true))
                        } else {
                            fragment.ivRank.setVisible(false)
                        }
                    } else {
                        fragment.ivRank.setVisible(false)
                    }
                }


                fragment.tvAge.text = gray.age.toString()
                fragment.tvNickName.text = gray.nickname
                // Uses the same level rule as the header slots.
                val level = if (gray.isUser()) gray.cashLevel else gray.specieLevel
                val isAnchor = !gray.isUser()
                LevelIconUtils.loadLevelIcon(level, fragment.ivLevel, isAnchor)
                fragment.ivAvatar.loadAvatar(
                    gray.avatarUrl,
                    avatarFrameUrl = gray.getAvatarFrame()?.rscUrl,
                    gray.getAvatarFrame()?.rscType,
                    placeholder = ValueWrapper(R.mipmap.avatar_default_round)
                )
                // 处理年龄
                val genderBg: Drawable?
                if (gray.isFemale()) {
                    fragment.tvAge.setBackgroundResource(R.drawable.bg_age_female)
                    genderBg = ResourcesCompat.getDrawable(
                        fragment.resources, R.mipmap.ic_fans_rank_age_female, null
                    )
                } else {
                    fragment.tvAge.setBackgroundResource(R.drawable.bg_age_male)
                    genderBg = ResourcesCompat.getDrawable(
                        fragment.resources, R.mipmap.ic_fans_rank_age_man, null
                    )
                }
                // Only the start-side drawable is set, at its intrinsic size.
                fragment.tvAge.setCompoundDrawablesWithIntrinsicBounds(genderBg, null, null, null)
                fragment.tvCoin.text = formatShortCount(gray.displayCoins)
            } ?: fragment.clUserBottomLayout.setVisible(false)


        }
    }

    /**
     * Delivered on the main thread. Only command 8208 is handled, and other commands are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(data: CallSignalCmdB) {
        when (data.cmd) {
            8208 -> {
                // Each page reloads only its own board. Because of this equality check, the
                // payload is an Int equal to rankType by the time of the cast below.
                if (data.payload != rankType) {
                    return
                }
                // The page is cleared before the request, so the old board is not shown while the
                // new one loads.
                tvAnchorEmptyData.setVisible(false)
                llAudienceEmptyData.setVisible(false)
                if (rvRankList.childCount > 0) {
                    rvRankList.removeAllViews()
                    //清空数据
                    rankAdapter.data.clear()
                    rankAdapter.setNewData(null)
                }
                rankAdapter.removeAllHeaderView()
                val type = data.payload as Int
                val roomId = viewModel.roomInfo.value?.roomId
                val liveId = viewModel.roomInfo.value?.liveId
                // Without both a room id and a live id no request is sent, and the page stays
                // cleared until the next event.
                if (roomId != null && liveId != null) {
                    when (type) {
                        // 日榜
                        0 -> {
                            val flow = ServiceCache.get(LiveApiService::class.java, true, true)
                                .getDailyFansRank(roomId, liveId)
                            // The result lands in micList, which the observer from initViews
                            // binds. It runs in viewModelScope, so it is cancelled when this view
                            // model is cleared.
                            RequestChain.launchIn(RxRequest(flow, rankViewModel.micList), rankViewModel.viewModelScope)
                        }
                        // 周榜
                        1 -> {
                            val flow = ServiceCache.get(LiveApiService::class.java, true, true)
                                .getWeeklyFansRank(roomId, liveId)
                            // The week board goes through guestList in the same way.
                            RequestChain.launchIn(RxRequest(flow, rankViewModel.guestList), rankViewModel.viewModelScope)
                        }
                    }
                }
            }
        }
    }
}
