package app.dialog5

import android.app.Dialog
import android.view.Gravity
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.evromex.CodedStatus
import app.eventbus.EventBus
import app.liveroom.AnyValueViewModel
import app.text.AppUtils
import app.ui2.BaseDialogFragment
import app.ui2.LtrDialog
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.base_comm.BaseRoomParams
import chat.beltevik.videocall.live.data.PlayGameAllRewardInfo
import chat.beltevik.videocall.live.data.PlayGameRewardContentInfo

/**
 * The room's play-game reward dialog: the daily and weekly reward pages (PlayGameRewardFragment,
 * through RewardPagerAdapter), the rule and close buttons, the entry to the game, and the receive
 * dialog shown over it when a box is ready to be received. The reward info and the room params
 * come in the arguments PlayGameRewardController gives it.
 */
class PlayGameRewardDialog : BaseDialogFragment() {

    companion object {
        @JvmField
        val INITIAL_INDEX = 0

        /** A box whose rewards are ready to be received (the box adapter's receive state). */
        private const val STATUS_RECEIVABLE = 2

        /** Dismisses the dialog if there is one; a dialog that is no longer attached is ignored. */
        @JvmStatic
        fun dismissQuietly(dialog: Dialog?) {
            if (dialog != null && dialog.isShowing) {
                runCatching { dialog.dismiss() }
            }
        }
    }

    /** The receive dialog (RewardReceiveLayoutListener) and the rule dialog. */
    @JvmField
    var pendingDialog: LtrDialog? = null

    @JvmField
    var rewardDialog: LtrDialog? = null

    /** The rule dialog, under the name the rule button sets it by. */
    var progressDialog: LtrDialog?
        get() = rewardDialog
        set(value) {
            rewardDialog = value
        }

    /** "daily" or "weekly", as the page change sets it. */
    @JvmField
    var selectedTab: String = AppUtils.stripNoiseChars("dai\$ly")

    @JvmField
    var tabBackground: ImageView? = null

    val viewModel = lazy { ViewModelProvider(this)[AnyValueViewModel::class.java] }

    val rewardInfo: PlayGameAllRewardInfo? by lazy {
        arguments?.getParcelable(AppUtils.stripNoiseChars("pla\$y_g%ame&_re'war(d_a)ll_*inf+o"))
    }

    val roomParams: BaseRoomParams? by lazy {
        arguments?.getParcelable(AppUtils.stripNoiseChars("pla\$y_g%ame&_re'war(d_r)oom*_pa+ram,s"))
    }

    override fun getLayoutRes(): Int = R.layout.dialog_play_game_reward

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getHeight(): Int = android.view.ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initViews() {
        val root = rootView ?: return
        tabBackground = root.findViewById(R.id.imgRewardTab)
        val info = rewardInfo ?: return
        val pager = root.findViewById<ViewPager2>(R.id.vpReward)
        pager.adapter = RewardPagerAdapter(info, this, childFragmentManager, lifecycle)
        pager.registerOnPageChangeCallback(RewardPageChangeCallback(this))
    }

    override fun setupListeners() {
        val root = rootView ?: return
        val close = root.findViewById<ImageView>(R.id.imgRewardClose)
        close.setOnClickListener(DismissAnchorOnClickListener(close, this))
        val rule = root.findViewById<ImageView>(R.id.imgRewardRule)
        rule.setOnClickListener(RewardRuleClickListener(rule, this))
        val game = root.findViewById<ImageView>(R.id.imgRewardGame)
        game.setOnClickListener(GameEntryClickListener(game, this, rewardInfo?.gameInfo))
    }

    /** Once laid out, offers the rewards of the boxes that are ready to be received. */
    override fun onViewReady() {
        val rewards = receivableRewards()
        if (rewards.isNotEmpty()) {
            rootView?.viewTreeObserver?.addOnGlobalLayoutListener(RewardReceiveLayoutListener(this, rewards))
        }
    }

    private fun receivableRewards(): ArrayList<PlayGameRewardContentInfo> {
        val info = rewardInfo
        val rewards = ArrayList<PlayGameRewardContentInfo>()
        for (page in listOf(info?.gameRewardDailyInfo, info?.gameRewardWeeklyInfo)) {
            page?.rewardBoxList?.filter { it.status == STATUS_RECEIVABLE }?.forEach { box ->
                box.rewardContentList?.let { rewards.addAll(it) }
            }
        }
        return rewards
    }

    /**
     * The rewards were received already (the server's 4002): the dialog closes and the room's
     * reward controller is asked to fetch them again (its code 4159), so the pages show the
     * current state.
     */
    fun claimReward() {
        dismissAllowingStateLoss()
        EventBus.post(CodedStatus(4159, null))
    }

    override fun onDestroyView() {
        dismissQuietly(pendingDialog)
        dismissQuietly(rewardDialog)
        super.onDestroyView()
    }
}
