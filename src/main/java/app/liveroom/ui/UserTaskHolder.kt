/*
 * Drives a live room's task entry: it binds a progress bar, a progress label and a clickable
 * layout, then keeps them in step with the view model's connection state. observeRoomState shows
 * the entry only when a task list exists, and counts tasks whose status is 1 as completed. Tapping
 * the entry bundles room and mode data and opens TaskClaimDialog under a fixed tag. bindView must
 * run before observeRoomState or refreshVisibility, because both use the lateinit views.
 */
package app.liveroom.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.live2.BaseLiveController
import app.dialog5.TaskClaimDialog
import strings.StringDecoder
import app.handlers.BundleHelper as BundleArgs
import callbacks.ScopeCallbacks
import bus.EventPoster as CodeDispatcher
import views.setVisible
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo

/**
 * Shows the task progress (completed versus total tasks) and opens
 * [TaskClaimDialog] when the task entry is tapped.
 */
class UserTaskHolder(
    view: View,
    owner: LifecycleOwner
) : BaseLiveController(view, owner) {

    lateinit var taskLayout: ConstraintLayout
    lateinit var progressText: TextView
    lateinit var progressBar: ProgressBar

    override fun bindView(view: View) {
        progressBar = view.findViewById(R.id.pbTask)
        progressText = view.findViewById(R.id.tvProgress)

        // The listener gets the layout itself so it can switch that layout's clickability off and
        // back on.
        taskLayout = view.findViewById<ConstraintLayout>(R.id.clUserTask).apply {
            setOnClickListener(TaskClickListener(this, this@UserTaskHolder))
        }
    }

    private class TaskClickListener(
        private val layout: ConstraintLayout,
        private val holder: UserTaskHolder
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            layout.apply {
                // Turning clicks off blocks repeated taps for 600 ms, and clicks come back on even
                // when no dialog was shown.
                isClickable = false
                val fragmentManager = holder.activity.supportFragmentManager
                val liveId = holder.viewModel.getRoomId()
                // roomInfo may not be loaded yet, so channelId falls back to a decoded default and
                // userInfo may be null.
                val channelId = holder.viewModel.roomInfo.value?.roomId ?: StringDecoder.decode("")
                val userInfo = holder.viewModel.roomInfo.value?.anchorInfo
                val mode = holder.viewModel.getModeCode()
                val dialogTag = StringDecoder.decode("UnP\$ayU%ser&Tas'kDi(alo)g")
                // Only one task dialog at a time
                if (fragmentManager.findFragmentByTag(dialogTag) == null) {
                    val bundle = Bundle()
                    BundleArgs.putStrings("liv\$e_i%d", bundle, liveId, "roo\$m_i%d", channelId)
                    bundle.putInt(StringDecoder.decode("mod\$e_t%ype"), mode)
                    bundle.putSerializable(StringDecoder.decode("own\$er_%inf&o"), userInfo)
                    val dialog = TaskClaimDialog()
                    dialog.arguments = bundle
                    dialog.show(fragmentManager, dialogTag)
                }

                // Re-enable clicks after a short delay
                postDelayed(ReEnableClickRunnable(this), 600)
            }
        }

        /**
         * Posted from onClick; running it restores clickability on the layout it holds.
         */
        private class ReEnableClickRunnable(private val view: View) : Runnable  {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * Room info updates are ignored here, since the entry depends only on connectionState.
     */
    override fun onRoomInfo(info: LiveRoomInfo) {
    }

    /**
     * Shows the task entry only when [visible] is true and task data is
     * available; otherwise it stays hidden.
     */
    fun refreshVisibility(visible: Boolean) {
        // Both conditions must hold: a visible request with a null taskList still hides the entry.
        val available = visible && viewModel.connectionState.value?.taskList != null
        taskLayout.setVisible(available)
    }

    @SuppressLint("SetTextI18n")
    override fun observeRoomState() {
        super.observeRoomState()
        val connectionState = viewModel.connectionState
        // Null states are skipped, so the views keep their last values.
        connectionState.observe(owner) { roomState ->
            if (roomState == null) return@observe

            val taskListModel = roomState.taskList
            taskLayout.setVisible(taskListModel != null)

            taskListModel?.apply {
                val list = taskList
                // Statuses [1, 0, 1] give "2/3" with max 3 and progress 2; an empty list gives
                // "0/0" with max 0.
                val completed = list.count {
                    it.taskStatus == 1
                }
                val total = list.size
                progressText.text = "$completed/$total"
                progressBar.max = total
                progressBar.progress = completed
            }
        }

        // Each callback from this registration dispatches code 4200 with no payload.
        ScopeCallbacks.register(owner.lifecycle.coroutineScope) { _, _ ->
            CodeDispatcher.dispatch(4200, null)
        }
    }
}
