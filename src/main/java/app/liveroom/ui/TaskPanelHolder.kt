/*
 * Drives two prompts in the bottom bar: a guided-task prompt and an invite-to-send-gift prompt.
 * Pending tasks, those with status 0, come from the view model's connection state. They are shown
 * one after another, each on its own countdown of 20 that reveals the prompt at tick 10 and at
 * tick 0 hides it and moves to the next task. Each audience gift notice fills the invite prompt,
 * stores its target and restarts a countdown of 5 that hides the prompt again. Both Go buttons
 * post an event to open the next screen, report to EventReporter and ignore taps for 600 ms;
 * onRelease cancels both countdowns.
 */
package app.liveroom.ui

import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.analytics.EventLogger
import analytics.params.EventParams
import kotlinx.coroutines.Job as Cancellable
import app.eventbus.EventBus
import bus.EventPoster as LiveEvents
import app.mapping.ConverterRegistry as GiftNotifyCenter
import app.imageload.ImageLoader
import app.live.model2.ShowGiftEventInfo
import app.live2.BaseLiveController
import app.misc.makeGone
import app.misc.makeVisible
import app.live4.NewUserPartyRoomTaskCode
import app.party.reward.PartyTask
import app.report.EventReporter
import app.text.StringDecoder
import app.util3.TimerFlowKt.observeFlow as startCountdown
import app.util3.observeFlow as startCountdown
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.SendGiftFromType
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import live.room.model.CallSignalCmdB
import unnamed.ownerScope

class TaskPanelHolder(
    bottomBar: View,
    lifecycleOwner: LifecycleOwner
) : BaseLiveController(bottomBar, lifecycleOwner) {

    lateinit var taskLayout              : ConstraintLayout
    lateinit var inviteLayout            : ConstraintLayout
    lateinit var taskContent             : TextView
    lateinit var taskGoButton            : TextView
    lateinit var inviteContent           : TextView
    lateinit var inviteGoButton          : TextView
    lateinit var taskBackground          : ImageView

    // --- Instance State ---
    var taskIndex   = 0
    var taskJob     : Cancellable? = null
    /**
     * Holds only tasks with status 0 and is replaced whenever the connection state brings a new
     * task list.
     */
    val taskList    = ArrayList<PartyTask>()
    /**
     * The task the Go button acts on. It stays set after the last task has finished.
     */
    var currentTask : PartyTask? = null
    var inviteJob   : Cancellable? = null
    /**
     * Target of the latest gift notice, passed on by the invite button; both stay empty until a
     * notice arrives.
     */
    var targetUid   = ""
    var targetName  = ""

    override fun onRoomInfo(roomInfo: LiveRoomInfo) {}

    override fun bindView(bottomBar: View) {
        taskLayout = bottomBar.findViewById(R.id.clUserTaskLayout)

        inviteLayout = bottomBar.findViewById(R.id.clInviteSendGiftLayout)
        taskContent  = bottomBar.findViewById(R.id.tvTaskContent)
        taskGoButton = bottomBar.findViewById(R.id.tvTaskGo)

        inviteContent  = bottomBar.findViewById(R.id.tvInviteSendGiftContent)
        inviteGoButton = bottomBar.findViewById(R.id.tvInviteSendGiftGo)

        taskBackground = bottomBar.findViewById(R.id.bgUserTask)

        taskGoButton.setOnClickListener {
            // The button is disabled at once and enabled again 600 ms later, so repeated taps
            // cannot post the same event twice.
            taskGoButton.setClickable(false)
            currentTask?.let {
                // Take-mic posts 4199, follow-room posts 4201 and give-gift posts command 8216
                // marked as a new-user task. Any other code posts nothing but is still reported.
                when (it.taskCode) {
                    NewUserPartyRoomTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_TAKE_MIC -> LiveEvents.post(4199, null)
                    NewUserPartyRoomTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_FOLLOW_ROOM -> LiveEvents.post(4201, null)
                    NewUserPartyRoomTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_GIVE_GIFT -> EventBus.post(CallSignalCmdB(
                        8216,
                        ShowGiftEventInfo(true, SendGiftFromType.NewUserTask.type)))
                    else -> Unit
                }
                reportEvent(StringDecoder.decode("go"), currentTask?.codeStr.orEmpty())
            }
            taskGoButton.postDelayed({ taskGoButton.setClickable(true) }, 600L)
        }

        inviteGoButton.setOnClickListener {
            inviteGoButton.setClickable(false)
            val type = StringDecoder.decode("cli\$ck")
            val liveId = viewModel!!.getRoomId()
            val modeType = viewModel!!.currentModeType().toString()
            // A null owner session id is sent as the text "null".
            val ownerUid = viewModel!!.ownerSessionId.value.toString()
            val event = EventLogger(StringDecoder.decode("sup\$er_%luc&ky_'inv(ite"))
            EventParams.putPair("typ\$e", event, type, "liv\$e_i%d", liveId)
            EventParams.putPair("mod\$e_t%ype", event, modeType, "tar\$get%_ui&d", ownerUid)
            EventReporter.report(event, false, 3)

            // Uses the same command 8216 as the gift task, but with false and the invite type plus
            // the stored target uid and name.
            EventBus.post(CallSignalCmdB(
                8216,
                ShowGiftEventInfo(false, SendGiftFromType.InviteSendGift.type, targetUid, targetName)))
            inviteGoButton.postDelayed({ inviteGoButton.setClickable(true) }, 600L)
        }
    }

    override fun observeRoomState() {
        // Keeps the base controller's observation running before adding this holder's own.
        super.observeRoomState()
        GiftNotifyCenter.audienceGiftFlow.collectIn(ownerScope(lifecycleOwner)) { notify, _ ->
            targetUid = notify.targetUid.toString()
            targetName = notify.targetName
            inviteLayout.makeVisible()
            // tipsMsg is rendered as HTML markup, not plain text.
            inviteContent.text = Html.fromHtml(notify.tipsMsg)
            // Hides the invite prompt once the short countdown has run out
            inviteJob?.cancel()
            // Replaces the previous countdown, so a new notice restarts it. Notices at counts 0
            // and 3 keep the prompt up until five counts after the second one.
            inviteJob = startCountdown(5, ownerScope(lifecycleOwner), null, {
                inviteLayout.makeGone()
            })
        }
        viewModel!!.connectionState.observe(lifecycleOwner) {
            // A state with no task list leaves the task currently running untouched.
            it?.taskList?.let { wrapper ->
                // Stops any running task and hides the layout
                taskJob?.cancel()
                taskJob = null
                taskLayout.makeGone()

                // Clear all existing tasks, then add the incoming ones with status 0
                taskList.clear()
                taskList.addAll(wrapper.taskList.filter { task -> task.taskStatus == 0 })

                // An empty filtered list leaves the prompt hidden; otherwise the cycle restarts
                // from the first task.
                if (taskList.isNotEmpty()) {
                    taskIndex = 0
                    showNextTask()
                }
            }
        }

    }
    override fun onRelease() {
        // The task layout is hidden here, while the invite prompt's countdown is only cancelled.
        taskJob?.cancel()
        taskJob = null
        taskLayout.makeGone()

        inviteJob?.cancel()
    }


    /**
     * Works through the tasks one by one, each call chaining the next from tick 0. With three
     * tasks, each is visible from tick 10 to 0; after the third, taskIndex is 3, equal to the
     * size, so the chain ends.
     */
    fun showNextTask() {
        // All tasks have been displayed.
        if (taskIndex >= taskList.size) return

        currentTask = taskList[taskIndex]

        // Shows the task at 10 seconds left, then moves on to the next task when the countdown ends
        taskJob = startCountdown(20, ownerScope(lifecycleOwner), {
            when (it) {
                10 -> {
                    taskLayout.makeVisible()
                    taskContent.text = currentTask?.taskDesc ?: ""
                    ImageLoader.instance.loadImage(
                        context = this.activity,
                        view = taskBackground,
                        url = currentTask?.bgIcon,
                    )

                    // Color.parseColor needs a valid color string; a null or malformed buttonColor
                    // makes it throw.
                    taskGoButton.setTextColor(Color.parseColor(currentTask?.buttonColor))
                    // The reveal is reported once per task, with its codeStr or an empty string.
                    reportEvent(StringDecoder.decode("sho\$w"), currentTask?.codeStr.orEmpty())
                }

                0 -> {
                    taskLayout.makeGone()
                    taskIndex++
                    showNextTask()
                }

                else -> Unit
            }
        })
    }

    /**
     * Sends the given type and task code together with both the room-info id (empty if absent) and
     * the view model's room id, the owner uid and the mode type.
     */
    fun reportEvent(type: String, task: String) {
        val roomInfo = viewModel!!.roomInfo.value
        val roomId = roomInfo?.getRoomId().orEmpty()
        val ownerUid = viewModel!!.ownerSessionId.value.toString()
        val liveId = viewModel!!.getRoomId()
        val modeType = viewModel!!.currentModeType().toString()
        val event = EventLogger(StringDecoder.decode("new\$_us%er_&tas'k_g(uid)ed"))
        EventParams.putPair("typ\$e", event, type, "tas\$k", task)
        EventParams.putPair("roo\$m_i%d", event, roomId, "tar\$get%_ui&d", ownerUid)
        EventParams.putPair("liv\$e_i%d", event, liveId, "mod\$e_t%ype", modeType)
        EventReporter.report(event, false, 3)
    }
}
