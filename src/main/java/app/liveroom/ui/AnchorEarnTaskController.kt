/*
 * Shows the anchor's earn-reward task list in a live room and animates reward gains. When room
 * state is observed, it fetches the task list through an activity-scoped view model and shows or
 * hides the panel depending on whether the list is empty. After that, bus events drive it. A
 * refresh command compares new task rewards with the adapter's current data, queues one
 * floating-number animation per reward step, then replaces the data. Recording and room-mode
 * events hide the panel while tasks exist. onViewReady must run before observeRoomState, because
 * the request is launched in the view model it creates.
 */
package app.liveroom.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.oq
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.achieve.EarnRewardTaskAdapter
import app.analytics.EventLogger
import app.eventbus.RegisterEventBus as EventBusSubscriber
import app.diagnostics.dpToPx
import app.diagnostics.dpToPxFloat
import app.diagnostics.isVisible
import app.diagnostics.setVisible
import app.live.api.LiveApiService
import app.live.model2.LiveModelType
import app.live.notify.EarnTaskRefreshCmd
import app.live2.BaseLiveController
import app.liveroom.PlaceholderViewModel
import logging.ErrorLogHelper
import app.misc.LoadingDialogHelper
import app.misc.ViewUtils
import app.network.ServiceCache
import app.network.form.EmptyFormBody
import app.text.AppUtils
import app.util3.AppLogger
import app.util3.ClickUtils
import analytics.sender.ShowOptions
import app.event2.MediaRecordEvent
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.LiveAnchorEarnTaskInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import kotlinx.coroutines.CoroutineStart
import live.room.model.CallSignalCmdB
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusSubscriber
class AnchorEarnTaskController(rootView: View?, lifecycleOwner: LifecycleOwner?) :
    BaseLiveController(rootView!!, lifecycleOwner!!) {
    //主播任务
    private var rewardBg: ImageView? = null
    private var taskTitle: TextView? = null
    private var rewardListLayout: ConstraintLayout? = null
    private var taskRecycler: RecyclerView? = null
    private var taskAdapter: EarnRewardTaskAdapter? = null
    /**
     * Public field holding the floating reward number, whose text is swapped for each queued
     * reward in onEarnTaskRefresh.
     */
    @JvmField var rewardAnim: TextView? = null
    /**
     * Activity-scoped view model set in onViewReady; its scope owns the task-list request.
     */
    private var viewModel20: PlaceholderViewModel? = null
    /**
     * Outer task panel, shown only when the fetched list is non-empty and hidden on fetch error,
     * while recording, or outside solo live.
     */
    private var anchorEarnTask: ConstraintLayout? = null
    override fun bindView(rootView: View) {
        rewardBg = rootView!!.findViewById(R.id.ivRewardBg)
        taskTitle = rootView.findViewById(R.id.tvTaskTitle)
        rewardListLayout = rootView.findViewById(R.id.clRewardListLayout)
        taskRecycler = rootView.findViewById(R.id.rvRewardTask)
        anchorEarnTask = rootView.findViewById(R.id.roomAnchorEarnTask)

        //主播任务
        rewardAnim = rootView.findViewById(R.id.tvRewardAnim)
        taskAdapter = EarnRewardTaskAdapter()
        taskRecycler!!.layoutManager = LinearLayoutManager(activity)
        taskRecycler!!.adapter = taskAdapter

        // Tapping the background toggles the reward list, then logs an event whose action
        // parameter is chosen from the visibility after the toggle, so it reports the new state.
        ClickUtils.setThrottledClickListener(rewardBg) {
            rewardListLayout!!.setVisible(
                !rewardListLayout!!.isVisible()
            )
            val logger = EventLogger(AppUtils.decodeString("int\$ima%cy_&liv'e_r(ewa)rd"))
            logger.putParam(
                AppUtils.decodeString("eve\$nt_%act&ion"),
                if (rewardListLayout!!.isVisible()) AppUtils.decodeString("sho\$w") else AppUtils.decodeString("ret\$rac%t")
            )
            ShowOptions.showWithDefaults(logger, false, 3)
        }

        // The title only collapses the list and logs the same action value the background logs
        // when the list ends up hidden.
        ClickUtils.setThrottledClickListener(taskTitle) {
            ViewUtils.makeGone(rewardListLayout)
            val logger = EventLogger(AppUtils.decodeString("int\$ima%cy_&liv'e_r(ewa)rd"))
            logger.putParam(AppUtils.decodeString("eve\$nt_%act&ion"), AppUtils.decodeString("ret\$rac%t"))
            ShowOptions.showWithDefaults(logger, false, 3)
        }

        // Puts the diamond icon at the end of the text; bounds are set explicitly because
        // setCompoundDrawablesRelative expects drawables that already have bounds.
        rewardAnim!!.setCompoundDrawablesRelative(
            null,
            null,
            androidx.appcompat.content.res.AppCompatResources.getDrawable(rewardAnim!!.context, R.mipmap.icon_anchor_diamond_36)?.apply {
                setBounds(0, 0, 16.dpToPx(), 16.dpToPx())
            },
            null
        )
        ClickUtils.setThrottledClickListener(rewardListLayout) {}
    }

    override fun onViewReady() {
        // Throws if the controller has no activity; the view model is looked up in the activity's
        // store.
        val owner = activity!!
        viewModel20 = ViewModelProvider(
            owner.viewModelStore,
            owner.defaultViewModelProviderFactory,
            owner.defaultViewModelCreationExtras
        )[PlaceholderViewModel::class]
    }

    override fun observeRoomState() {
        super.observeRoomState()

        //获取主播任务
        val request = oq.bz(
            ServiceCache.get(LiveApiService::class.java, true, true)
                .getEarnTaskList(EmptyFormBody.EMPTY_BODY)
        )
        // Launched in the view model's scope, so viewModel20 must already be set, and the request
        // is cancelled only when that view model is cleared.
        request.launch(viewModel20!!.viewModelScope, CoroutineStart.DEFAULT)
        LoadingDialogHelper.bindRequest(request)
        // A null payload changes nothing; a null or empty list hides the panel, otherwise the
        // panel is shown and the adapter takes the list.
        request.success.observe(lifecycleOwner) { data: LiveAnchorEarnTaskInfo? ->
            if (null != data) {
                if (!data.list.isNullOrEmpty()) {
                    ViewUtils.makeVisible(anchorEarnTask)
                    taskAdapter!!.setNewData(data.list)
                } else {
                    ViewUtils.makeGone(anchorEarnTask)
                }
            }
        }
        // Any fetch error hides the panel.
        request.error.observe(null) {
            ViewUtils.makeGone(anchorEarnTask)
        }
    }

    override fun onRoomInfo(info: LiveRoomInfo) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEarnTaskRefresh(cmd: EarnTaskRefreshCmd) {
        // One entry per reward step to animate, in task order; each entry is that task's single
        // reward amount.
        val rewardVBar = mutableListOf<Int>()
        //奖励数量动画，一定要用原来的adapter里面的值
        run loop@{
            cmd.taskList?.forEach {
                try {
                    // Tasks are matched by code, so a new task with no old counterpart adds
                    // nothing. Example: old currentRewards 10, new 30, reward 5 gives times 4, so
                    // 5 is queued four times; a drop or a gain smaller than reward gives an empty
                    // range.
                    taskAdapter!!.data.find { task -> task.code == it.code }?.let { oldTask ->
                        //当前奖励值和原奖励值相减，除以单次奖励的数量，得到次数
                        val times = (it.currentRewards - oldTask.currentRewards) / it.reward
                        for (i in 0 until times) {
                            rewardVBar.add(it.reward)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception, including division by a zero reward, leaves the whole loop
                    // via return@loop, so later tasks queue nothing while entries already added
                    // stay.
                    ErrorLogHelper.appendAndLog(
                        "dq-\$sec%uri&tyF'orE(ach) er*ror+ ",
                        StringBuilder(),
                        e,
                        AppLogger,
                        AppUtils.decodeString("xhs\$-lo%g")
                    )
                    return@loop
                }
            }
        }
        Log.d(
            AppUtils.decodeString("Roo\$mAn%cho&rEa'rnT(ask)Con*tro+lle,r"),
            AppUtils.decodeString("onE\$arn%Tas&kRe'fre(sh:) an*im +tim,es -= ") + rewardVBar.size
        )

        // With an empty queue the view is hidden but the set below still starts; otherwise the
        // first amount is shown before the first run.
        rewardAnim!!.setVisible(rewardVBar.isNotEmpty())
        rewardVBar.firstOrNull()?.let { rewardAnim!!.text = it.toString() }
        // Both animators share the set's 1600 ms; this one runs from 0 to -50 dp, the other from 1
        // to 0.
        val imageAnimator = ObjectAnimator.ofFloat(
            rewardAnim,
            AppUtils.decodeString("tra\$nsl%ati&onY"),
            0f,
            -50.dpToPxFloat()
        )
        val alphaAnimator = ObjectAnimator.ofFloat(rewardAnim, AppUtils.decodeString("alp\$ha"), 1f, 0f)
        val animSet = AnimatorSet().apply {
            playTogether(imageAnimator, alphaAnimator)
            duration = 1600
            addListener(object : AnimatorListenerAdapter() {
                // Index of the entry currently shown; it lives in this listener, so each refresh
                // starts its own counter at 0.
                private var rewardAnimTimes = 0

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    //当奖励动画播放完毕后放下一个看下是否需要播放，若有累积的直接在这里加值并播放
                    if (rewardAnimTimes + 1 < rewardVBar.size) {
                        ++rewardAnimTimes
                        rewardAnim!!.text = rewardVBar[rewardAnimTimes].toString()
                        this@apply.start()
                    } else {
                        rewardAnimTimes = 0
                    }
                }
            })
        }
        animSet.start()
        // Replaced only after the loop, because the step counts above must be read from the
        // adapter's previous data.
        taskAdapter!!.setNewData(cmd.taskList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMediaRecordStatus(event: MediaRecordEvent) {
        Log.d(
            AppUtils.decodeString("Roo\$mAn%cho&rEa'rnT(ask)Con*tro+lle,r"),
            AppUtils.decodeString("onM\$edi%aRe&cor'dSt(atu)s i*sSt+art,Rec-ord.: ") + event.recordStart
        )
        // Visibility changes only when tasks are loaded, so a recording stop never reveals an
        // empty panel.
        if (taskAdapter!!.data.isNotEmpty()) {
            anchorEarnTask!!.setVisible(!event.recordStart)
            rewardListLayout!!.setVisible(!event.recordStart)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: CallSignalCmdB) {
        // Only this code is handled; its value is cast to Boolean, which throws if it holds
        // anything else.
        if (event.code == 8206) {
            val recording = event.value as Boolean
            // Room mode comes from the base view model's room state, falling back to the room
            // info's model type.
            val mode = viewModel!!.roomStateValue.value?.roomMode
                ?: viewModel!!.roomInfo.value?.liveModelType
            if (taskAdapter!!.data.isNotEmpty()) {
                // Both views are visible only when not recording and the mode is solo live.
                anchorEarnTask!!.visibility = if (recording || mode != LiveModelType.SOLO_LIVE) View.GONE else View.VISIBLE
                rewardListLayout!!.visibility = if (recording || mode != LiveModelType.SOLO_LIVE) View.GONE else View.VISIBLE
            }
        }
    }
}
