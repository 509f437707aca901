/*
 * A bottom sheet 500 dp tall, with no dim behind it, that lists tasks and two rewards and offers a
 * claim button. initViews binds the lateinit views, attaches the task adapter and logs a show
 * event; later steps read those views, so they must run after it. setupData wires the claim button
 * and task item clicks. setupListeners fetches the task state on the IO dispatcher and fills the
 * views on the main thread. updateClaimState keeps claimState, the button, the claimed icon and
 * the reward layout in step, and reportTaskEvent builds analytics events from the lazily read
 * arguments.
 */
package app.dialog5

import app.dialog5.PayOrClaimClick as ClaimClickListener
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.achieve.UnpayTaskAdapter
import app.analytics.EventLogger
import app.diagnostics.dpToPx
import app.diagnostics.isFinishedOrDestroyed
import app.diagnostics.setVisible
import app.eventbus.EventBus
import app.imageload.ImageLoader
import app.rpc.RoomServiceHolder
import app.evromex.CodedStatus
import app.paging2.Success
import app.party.reward.PartyRewardState
import analytics.params.EventParams
import app.live4.LiveSidebarUseType
import app.report.ReportEvent
import app.strings.StringCodec
import app.ui2.BaseDialogFragment
import app.ui4.CoverDownloadListener as ClickDispatcher // the shared item-click callback (type 0: language list; others: task claim)
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.AnchorInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaskClaimDialog : BaseDialogFragment() {
    lateinit var taskList: RecyclerView
    lateinit var diamondRewardLayout: ConstraintLayout
    lateinit var diamondRewardIcon: ImageView
    lateinit var diamondAmount: TextView
    lateinit var rechargeRewardIcon: ImageView
    lateinit var rechargeRewardAmount: TextView
    lateinit var rechargeTips: TextView
    lateinit var claimButton: TextView
    lateinit var claimedIcon: ImageView
    val liveId: String by lazy { arguments?.getString(StringCodec.decode("liv\$e_i%d")).toString() }
    private val roomId: String by lazy { arguments?.getString(StringCodec.decode("roo\$m_i%d")).toString() }
    val ownerInfo by lazy { arguments?.getSerializable(StringCodec.decode("own\$er_%inf&o")) as AnchorInfo }
    private val modeType by lazy { arguments?.getInt(StringCodec.decode("mod\$e_t%ype")) ?: 0 }
    private val adapter: UnpayTaskAdapter by lazy(LazyThreadSafetyMode.NONE) { UnpayTaskAdapter() }
    /**
     * Mirrors the last state passed to updateClaimState; -1 means no state has been applied yet.
     */
    @JvmField var claimState = -1

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = dpToPx(500)
    override fun getDimAmount(): Float = 0f
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initViews() {
        // View lookups only run when the root view exists; the lateinit fields assigned here are
        // read by every step below.
        val root = rootView
        if (root != null) {
            taskList = root.findViewById(R.id.rvTask)
            claimButton = root.findViewById(R.id.tvClaim)
            diamondRewardLayout = root.findViewById(R.id.clDiamondRewardLayout)
            diamondRewardIcon = root.findViewById(R.id.ivDiamondReward)
            diamondAmount = root.findViewById(R.id.tvDiamondAmount)
            rechargeRewardIcon = root.findViewById(R.id.ivRechargeReward)
            rechargeRewardAmount = root.findViewById(R.id.tvRechargeRewardAmount)
            rechargeTips = root.findViewById(R.id.tvRechargeTips)
            claimedIcon = root.findViewById(R.id.ivDiamondRewardClaimed)
        }

        // If the host activity is finishing or destroyed, the dialog closes before the list is set
        // up, and no show event is logged.
        if (activity.isFinishedOrDestroyed()) {
            dismiss()
            return
        }
        taskList.layoutManager = LinearLayoutManager(requireActivity())
        taskList.adapter = adapter
        reportTaskEvent(StringCodec.decode("sho\$w"))
    }

    override fun setupData() {
        // The claim button's listener gets both the button and this dialog; task item clicks go
        // through the shared click callback with code 7.
        claimButton.setOnClickListener(ClaimClickListener(claimButton, this))
        adapter.clickListener = ClickDispatcher(this, 7)
    }

    override fun setupListeners() {
        // The fetch runs on IO inside the view lifecycle scope, so it is cancelled when the view
        // is destroyed; all view work switches back to Main.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val bean = RoomServiceHolder.getProvider().fetchByType(
                LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_NEW_USER_PARTY_ROOM_TASK.value, liveId
            )
            // A result other than Success leaves the dialog as it is, with an empty list and the
            // claim button unchanged.
            if (bean !is Success<*>) return@launch
            val rewardState = (bean.value as PartyRewardState).taskList
            // With no task list in the reward state, a sticky status with code 4200 is posted, so
            // subscribers that register later still receive it, and the dialog closes without
            // touching its views.
            if (rewardState == null) {
                EventBus.postSticky(CodedStatus(4200, null))
                withContext(Dispatchers.Main) { dismissAllowingStateLoss() }
                return@launch
            }
            withContext(Dispatchers.Main) {
                adapter.setNewData(rewardState.taskList)
                updateClaimState(rewardState.taskStatus)
                // The first reward fills the diamond slot and the second fills the recharge slot;
                // the recharge tip shows only when the second reward has afterRecharge set to
                // true.
                val rewardList = rewardState.rewardList
                val diamondReward = rewardList.elementAtOrNull(0)
                val rechargeReward = rewardList.elementAtOrNull(1)
                ImageLoader.loadImage(
                    requireActivity(),
                    diamondRewardIcon,
                    diamondReward?.reward?.resIcon
                )
                diamondAmount.text = "x${diamondReward?.reward?.amount}"
                ImageLoader.loadImage(
                    requireActivity(),
                    rechargeRewardIcon,
                    rechargeReward?.reward?.resIcon
                )
                rechargeRewardAmount.text = "x${rechargeReward?.reward?.amount}"
                rechargeTips.setVisible(rechargeReward?.afterRecharge == true)
            }
        }
    }

    /**
     * State 0 gives a half-transparent, disabled claim button. State 2 switches the label to the
     * recharge text, shows the claimed icon and fades the diamond layout to 0.4. Any other value
     * gives an enabled, opaque button and a fully visible layout; for example, state 1 shows the
     * claim text at alpha 1 with the icon hidden.
     */
    fun updateClaimState(state: Int) {
        claimState = state
        claimButton.text = ResourceUtils.getStringById(if (state == 2) R.string.text_recharge_to_obtain else R.string.text_task_claim)
        claimButton.alpha = if (state == 0) 0.5f else 1f
        claimButton.isEnabled = state != 0
        claimedIcon.setVisible(state == 2)
        diamondRewardLayout.alpha = if (state == 2) 0.4f else 1f
    }

    /**
     * Builds one report event from the action type, an optional task, the room id, the owner's
     * anchor uid (a decoded default when it is null), the live id and the mode as text. These go
     * in as three key pairs, and the event is then passed to EventLogger.
     */
    fun reportTaskEvent(type: String, task: String = StringCodec.decode("")) {
        val room = roomId
        val targetUid = ownerInfo.anchorUid ?: StringCodec.decode("")
        val live = liveId
        val mode = modeType.toString()
        val event = ReportEvent(StringCodec.decode("new\$_us%er_&tas'k_p(age"))
        EventParams.putPair("typ\$e", event, type, "tas\$k", task)
        EventParams.putPair("roo\$m_i%d", event, room, "tar\$get%_ui&d", targetUid)
        EventParams.putPair("liv\$e_i%d", event, live, "mod\$e_t%ype", mode)
        EventLogger.log(event, false, 3)
    }

    companion object {
        /** [reportTaskEvent] of [dialog] with the type only, under the name the claim button's Java step reports by. */
        @JvmStatic
        fun reportTaskAction(dialog: TaskClaimDialog, type: String) = dialog.reportTaskEvent(type)

        /** [updateClaimState] of [dialog], the static form the claim state step calls. */
        @JvmStatic
        fun updateClaimState(dialog: TaskClaimDialog, state: Int) = dialog.updateClaimState(state)

        /** The tree's marker constant the claim step reads before it asks for the task state (GUESS 0, as DEFAULT_FLAG: no value shown). */
        const val DEFAULT_TYPE = 0
    }
}
