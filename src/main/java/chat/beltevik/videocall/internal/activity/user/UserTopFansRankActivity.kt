/*
 * Shows the fans ranking for the user in targetUid: one top-three podium plus a scrolling list for
 * fourth place onward, with a week switch and a countdown. onPostCreate calls loadRank, which
 * builds a request from viewModel, subscribes a callback, and runs the request through
 * RequestRunner. The callback fills the podium via bindRankItem, fills the adapter with the rest,
 * and restarts countDownTimer from the response's JSON extension. weekType, showRank and
 * countDownTimer are shared state that only a successful response changes. targetUid is read in
 * onInitViews and loadRank, so initLayout must run first.
 */
package chat.beltevik.videocall.internal.activity.user

import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account3.AccountRepository
import views.setVisible
import views.setVisibleOrInvisible
import app.dispatch2.MultiListener
import app.galvivia.FollowRelation
import app.prefs.AppPreferences
import chat.beltevik.videocall.internal.activity.user.RankProfiles as PurchaseRouter
import app.ranking.FansCountdownTextUpdater
import app.ranking.FansRankCloseAction
import app.ranking.FansRankSwitchPopup
import app.ranking.FansRankWeekToggle
import app.misc.LoadingDialogHelper as RequestRunner
import text.StringDecoder
import app.ui.TopFansAdapter
import app.ui2.BaseActivity
import util.clickThrottle
import app.util3.LevelIconUtils
import app.util3.ResourceUtils
import app.util3.observeFlow
import app.liveroom.RankRequests
import app.wrapper.ValueWrapper as ImageRef
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.RankDataInfo
import chat.beltevik.videocall.lib_commons.model.RankItemInfo
import chat.beltevik.videocall.lib_commons.model.UserGiftRankInfo
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView
import com.bumptech.glide.Glide
import com.google.gson.JsonParser
import kotlinx.coroutines.Job

class UserTopFansRankActivity : BaseActivity() {
    /**
     * Builds each rank request that loadRank subscribes to and executes.
     */
    val viewModel: RankRequests by viewModels()
    /**
     * Adapter for rows from fourth place on, each falling back to defaultAvatar. Mode NONE skips
     * locking, so read it only from the main thread.
     */
    val rankAdapter by lazy(LazyThreadSafetyMode.NONE) { TopFansAdapter(defaultAvatar) }
    /**
     * First page number, passed by onPostCreate to the first loadRank call.
     */
    var pageStart = 0
    /**
     * Replaced in initLayout by the intent extra; it selects whose fans are ranked and whether the
     * more icon shows.
     */
    var targetUid = StringDecoder.stripNoiseChars("")
    /**
     * Fence of the last list actually shown; 0 selects the this-week label and the visible
     * countdown. It changes only after a response with a first data item.
     */
    var weekType = 0
    /**
     * Copied from the response's JSON extension on each successful load.
     */
    var showRank = false
    /**
     * Countdown job of the latest load; loadRank cancels the old one before replacing it, and
     * onDestroy cancels it.
     */
    var countDownTimer: Job? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_user_top_fans
    }

    override fun getRootBackgroundRes(): Int { return R.drawable.bg_gift_rank_full }

    override fun initLayout() {
        // A missing extra turns into the text "null" through toString, since the getter's result
        // is nullable.
        targetUid = intent?.getStringExtra(StringDecoder.stripNoiseChars("tar\$get%Uid")).toString()
    }

    /**
     * Views bound in onInitViews; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titleView: TextView
    lateinit var moreIcon: ImageView
    lateinit var backIcon: ImageView
    lateinit var countDownView: TextView
    lateinit var rankListView: RecyclerView
    lateinit var emptyDataView: TextView

    // top1
    lateinit var nickNameTop1View: TextView
    lateinit var fansRankTop1View: TextView
    lateinit var coinsTop1View: TextView
    lateinit var avatarTop1View: AvatarImageView
    lateinit var countryIconTop1: ImageView
    lateinit var levelIconTop1: ImageView
    lateinit var defaultSeatIconTop1: ImageView
    lateinit var emptySeatTop1View: TextView

    //top2
    lateinit var nickNameTop2View: TextView
    lateinit var fansRankTop2View: TextView
    lateinit var coinsTop2View: TextView
    lateinit var avatarTop2View: AvatarImageView
    lateinit var countryIconTop2: ImageView
    lateinit var levelIconTop2: ImageView
    lateinit var defaultSeatIconTop2: ImageView
    lateinit var emptySeatTop2View: TextView

    // top3
    lateinit var nickNameTop3View: TextView
    lateinit var fansRankTop3View: TextView
    lateinit var coinsTop3View: TextView
    lateinit var avatarTop3View: AvatarImageView
    lateinit var countryIconTop3: ImageView
    lateinit var levelIconTop3: ImageView
    lateinit var defaultSeatIconTop3: ImageView
    lateinit var emptySeatTop3View: TextView
    lateinit var changeWeekView: TextView // 切换周类型TextView
    // 获取一个默认头像drawable对象
    val defaultAvatar by lazy(LazyThreadSafetyMode.NONE) {
        AppCompatResources.getDrawable(this, R.mipmap.avatar_default_round)
    }

    override fun onInitViews() {
        titleView = rootView.findViewById(R.id.tvTitle)
        moreIcon = rootView.findViewById(R.id.ivMore)
        backIcon = rootView.findViewById(R.id.ivBack)
        changeWeekView = rootView.findViewById(R.id.tvChangeWeek)
        countDownView = rootView.findViewById(R.id.tvCountDown)
        rankListView = rootView.findViewById(R.id.rvRankList)
        emptyDataView = rootView.findViewById(R.id.tvEmptyData)

        // top1
        nickNameTop1View = rootView.findViewById(R.id.tvNickNameTop1)
        fansRankTop1View = rootView.findViewById(R.id.tvFansRankTop1)
        coinsTop1View = rootView.findViewById(R.id.tvCoinsTop1)
        avatarTop1View = rootView.findViewById(R.id.ivAvatarTop1)
        countryIconTop1 = rootView.findViewById(R.id.ivCountryIconTop1)
        levelIconTop1 = rootView.findViewById(R.id.ivLevelTop1)
        defaultSeatIconTop1 = rootView.findViewById(R.id.ivDefaultSeat1)
        emptySeatTop1View = rootView.findViewById(R.id.tvEmptySeat1)

        // top2
        nickNameTop2View = rootView.findViewById(R.id.tvNickNameTop2)
        fansRankTop2View = rootView.findViewById(R.id.tvFansRankTop2)
        coinsTop2View = rootView.findViewById(R.id.tvCoinsTop2)
        avatarTop2View = rootView.findViewById(R.id.ivAvatarTop2)
        countryIconTop2 = rootView.findViewById(R.id.ivCountryIconTop2)
        levelIconTop2 = rootView.findViewById(R.id.ivLevelTop2)
        defaultSeatIconTop2 = rootView.findViewById(R.id.ivDefaultSeat2)
        emptySeatTop2View = rootView.findViewById(R.id.tvEmptySeat2)

        // top3
        nickNameTop3View = rootView.findViewById(R.id.tvNickNameTop3)
        fansRankTop3View = rootView.findViewById(R.id.tvFansRankTop3)
        coinsTop3View = rootView.findViewById(R.id.tvCoinsTop3)
        avatarTop3View = rootView.findViewById(R.id.ivAvatarTop3)
        countryIconTop3 = rootView.findViewById(R.id.ivCountryIconTop3)
        levelIconTop3 = rootView.findViewById(R.id.ivLevelTop3)
        defaultSeatIconTop3 = rootView.findViewById(R.id.ivDefaultSeat3)
        emptySeatTop3View = rootView.findViewById(R.id.tvEmptySeat3)

        val titleLayout = rootView.findViewById<ConstraintLayout>(R.id.titleLayout)
        val headerLayout = rootView.findViewById<ConstraintLayout>(R.id.headerView)
        val bgTop2View = rootView.findViewById<ImageView>(R.id.ivBgTop2)
        val bgTop1View = rootView.findViewById<ImageView>(R.id.ivBgTop1)
        val bgTop3View = rootView.findViewById<ImageView>(R.id.ivBgTop3)

        titleView.text = ResourceUtils.getStringById(R.string.user_top_fans)

        // 更多菜单的显隐
        moreIcon.setVisible(targetUid == AccountRepository.uid)

        // Ranks from fourth place down show as one vertical list.
        rankListView.layoutManager = LinearLayoutManager(this)
        rankListView.adapter = rankAdapter
        rankAdapter.onItemClickListener = MultiListener(this, 2)
    }

    override fun onPostCreate() {
        // First load: page pageStart for the current weekType.
        loadRank(pageStart, weekType)
    }

    /**
     * 获取排行榜接口信息
     */
    fun loadRank(pageNumber: Int, fence: Int) {
        // The request is for the fans of targetUid on a given page, where fence is the week type
        // the caller wants. Nothing on screen changes until the callback below accepts a response.
        val request = viewModel.createRankRequest(
            StringDecoder.stripNoiseChars("top\$_fa%ns"),
            uid = targetUid,
            pageNumber = pageNumber,
            fence = fence
        )
        request.callbacks.subscribe(
            null,
            {
                // A null or differently typed result returns early, so the previous week and list
                // stay on screen.
                val info = it as UserGiftRankInfo? ?: return@subscribe
                // An empty dataList also returns early, so weekType and the week label keep their
                // old values even though another fence was asked for.
                if (info.dataList.getOrNull(0) == null) return@subscribe
                // 切换周类型
                weekType = fence
                // 切换周类型按钮文案
                changeWeekView.text = ResourceUtils.getStringById(if (fence == 0) R.string.gift_rank_top_this_week else R.string.gift_rank_top_last_week)
                // The countdown only applies to fence 0, and invisible still holds its layout
                // space.
                countDownView.setVisibleOrInvisible(fence == 0)

                // Old rows and adapter data are dropped before rebinding, so the previous week's
                // ranks can't mix with the new ones.
                rankListView.removeAllViews()
                rankAdapter.data.clear()
                rankAdapter.setNewData(null)

                // itemList is in rank order: index 0 fills the first podium slot, 1 the second, 2
                // the third.
                val rankList = (info.dataList[0] as RankDataInfo).itemList

                // 排名第一用户
                val top1RankItem = if (rankList.size>0) rankList[0] else null
                // 绑定top1用户
                bindRankItem(top1RankItem, nickNameTop1View, fansRankTop1View, coinsTop1View, avatarTop1View, countryIconTop1,levelIconTop1, defaultSeatIconTop1, emptySeatTop1View)

                // 排名第二用户
                val top2RankItem = if (rankList.size>1) rankList[1] else null
                // 绑定top2用户
                bindRankItem(top2RankItem, nickNameTop2View, fansRankTop2View, coinsTop2View, avatarTop2View, countryIconTop2,levelIconTop2, defaultSeatIconTop2, emptySeatTop2View)

                // 排名第三用户
                val top3RankItem = if (rankList.size>2) rankList[2] else null
                // 绑定top3用户
                bindRankItem(top3RankItem, nickNameTop3View,fansRankTop3View, coinsTop3View, avatarTop3View, countryIconTop3,levelIconTop3, defaultSeatIconTop3, emptySeatTop3View)

                // 排名第四到最末
                if (rankList.size > 3) {
                    // With 10 items, subList(3, 10) gives the 7 entries at indices 3 to 9 as list
                    // rows. With 3 or fewer, the adapter stays empty after setNewData(null).
                    rankAdapter.setNewData(rankList.subList(3, rankList.size))
                }

                // With 2 items, for example, the third slot shows its empty seat and this text
                // appears, because the list has no rows.
                emptyDataView.setVisible(rankList.size <= 3)
                // Gson throws if extendStr isn't a JSON object. A missing key makes get return
                // null, so asInt or asBoolean throws inside this callback.
                val jsonExt = JsonParser.parseString(info.dataList[0].extendStr).asJsonObject
                // The seconds value taken here starts the countdown flow.
                val nextStartSecond = jsonExt.get(StringDecoder.stripNoiseChars("cou\$ntd%own&_se'c")).asInt
                // 倒计时
                countDownTimer?.cancel()
                // Cancelling first keeps only one countdown writing to countDownView. The new job
                // runs in the lifecycle scope, and FansCountdownTextUpdater updates the text.
                countDownTimer = nextStartSecond.observeFlow(lifecycle.coroutineScope,
                    FansCountdownTextUpdater(this@UserTopFansRankActivity)
                )
                // This is read after the countdown starts, so a missing key here throws only after
                // the list and countdown are already updated.
                showRank = jsonExt.get(StringDecoder.stripNoiseChars("sho\$w_r%ank")).asBoolean
            }
        )
        // The callback is subscribed before execution, so a fast response is not missed.
        RequestRunner.execute(request)
    }

    /**
     * Each handler gets the activity and is throttled against repeated taps. The week toggle and
     * popup rely on loadRank and the shared fields above.
     */
    override fun onInitData() {
        // 点击关闭
        backIcon.clickThrottle(FansRankCloseAction(this))
        // 更多菜单
        moreIcon.clickThrottle(FansRankSwitchPopup(this))
        // 切换周榜
        changeWeekView.clickThrottle(FansRankWeekToggle(this))
    }

    /**
     * Fills one podium slot. A non-null item sets the texts, avatar, country icon, level icon and
     * avatar click. A null item hides the avatar, nickname, rank and coins and shows the default
     * seat icon and empty-seat text. The country icon shows only for a non-empty icon value, and
     * the level icon only for a present item at or above the threshold.
     */
    fun bindRankItem(
        rankItem:RankItemInfo?,
        nickNameView: TextView,
        fansRankView: TextView,
        coinsView: TextView,
        avatarView: AvatarImageView,
        countryIconView:ImageView,
        levelIconView:ImageView,
        defaultSeatIconView: ImageView,
        emptySeatView: TextView){
        // Views are bound only when a ranked user exists for this slot; the visibility lines after
        // this block cover both cases.
        rankItem?.let {
            // 昵称
            nickNameView.text = it.rankExtend?.nickName
            // 绑定头像
            val avatarFrameUrl = it.rankExtend?.biz?.avatarFrame?.rscUrl
            // The frame resource type goes to loadAvatar with the frame URL so the frame can be
            // drawn.
            val vapType = it.rankExtend?.biz?.avatarFrame?.rscType
            // defaultAvatar is wrapped before being handed over as the fallback image.
            AvatarImageView.loadAvatar(
                avatarView = avatarView, avatarUrl = it.rankExtend?.avatarUrl,
                frameUrl =avatarFrameUrl, frameType = vapType , defaultAvatar = defaultAvatar.let{ImageRef(it)}
            )
            // 国家图标
            Glide.with(this).load(it.rankExtend?.biz?.couIcon).into(countryIconView)
            // 等级
            LevelIconUtils.loadLevelIcon(it.rankExtend?.biz?.level ?: 0, levelIconView, it.rankExtend?.biz?.isAnchor == true)
            // A missing level counts as 0. With a threshold of 10, level 9 hides the icon and
            // level 10 shows it.
            levelIconView.setVisible((it.rankExtend?.biz?.level?: 0) >= AppPreferences.displayLevelThreshold)
            // Score is shown as its plain toString form, with no grouping.
            coinsView.text = it.score.toString()
            // Opens the ranked user's profile, tagged with the gift-rank scene. A null uid falls
            // back to the decoded empty literal.
            avatarView.clickThrottle {
                PurchaseRouter.openProfile(this, rankItem.uid ?: StringDecoder.stripNoiseChars(""), enterScene = FollowRelation.GiftRank)
            }
        }
        // 默认位图标是否显示
        defaultSeatIconView.setVisible(rankItem == null)
        // 1-3位默认空位置文字
        emptySeatView.setVisible(rankItem == null)
        // 贡献值
        coinsView.setVisible(rankItem != null)
        // 粉丝排名
        fansRankView.setVisible(rankItem != null)
        // 昵称示文字
        nickNameView.setVisible(rankItem != null)
        // 头像展示
        avatarView.setVisible(rankItem != null)
        // 展示国家图标
        countryIconView.setVisible(rankItem?.rankExtend?.biz?.couIcon?.isNotEmpty() == true)
        // 展示等级图标
        levelIconView.setVisible(rankItem != null && (rankItem.rankExtend?.biz?.level ?: 0) >= AppPreferences.displayLevelThreshold)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it can't update views of a destroyed activity.
        countDownTimer?.cancel()
    }
}
