/*
 * Shows the user's daily task as a centred dialog on a transparent background, filling the panel
 * by task.status: 1 and 3 count down from refreshSecond and then dismiss, and 2 shows the
 * completed state. Each handled status logs a show event built the same way, and dismiss logs the
 * matching close event with the same source. The companion keeps the dialog that is currently
 * shown, which callers set before show and dismiss clears only when it still points at this
 * dialog. It also keeps a flag that the daily task fetch reads. Dismiss cancels the countdown and
 * drops the binding.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.analytics.EventLogger
import app.liveroom.activity.LiveRoomActivity
import app.text.StringDecoder
import app.ui.binding.DailyTaskUserDialogBinding
import app.ui2.LifecycleCallbacks
import analytics.params.FormatHelper
import analytics.sender.ShowOptions
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.UserDailyTaskModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ChatHelperUtils
import upload.ChatViewUtils

// 每日任务对话框
class DailyTaskDialog(
    @JvmField val activity: FragmentActivity,
    private val task: UserDailyTaskModel,
    @JvmField val source: String
) : Dialog(activity) {

    /**
     * Set in onCreate and nulled in dismiss; the countdown reaches the subtitle through it with
     * safe calls.
     */
    private var binding: DailyTaskUserDialogBinding? = null
    /**
     * Holds the running countdown for status 1 or 3 so dismiss can cancel it; stays null for every
     * other status.
     */
    private var countdownJob: Job? = null

    companion object {
        /**
         * Set by the daily task fetch just before show; dismiss resets it only when it still
         * refers to the dialog being dismissed, so a newer dialog stays registered.
         */
        var currentDialog: Dialog? = null   // 当前显示的对话框
        /** [currentDialog] under the name the me page clears it by. */
        var current: Dialog?
            get() = currentDialog
            set(value) { currentDialog = value }
        /**
         * While set, the next fetch labelled after_live clears it and goes on only for status 2.
         */
        var pendingAfterLive = false   // after_live 来源的待处理标记
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = DailyTaskUserDialogBinding.inflate(layoutInflater)
        binding = holder
        if (holder == null) return
        setContentView(holder.root)

        // 透明背景，居中显示
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        // A tap outside the window does not close the dialog.
        setCanceledOnTouchOutside(false)

        // 关闭
        binding?.run {
            ivClose.setOnClickListener(ImageDismissClickListener(ivClose, this@DailyTaskDialog))
        }

        val dailyTaskAdaptertask = task
        // The adapter gets the whole task model and the activity; the task list is bound whatever
        // the status is.
        val listAdapter = DailyTaskAdapter(task, activity)
        holder.listTasks.adapter = listAdapter
        binding?.run {
            // 任务状态（每日任务状态）
            when (dailyTaskAdaptertask.status) {
                1 -> {  // 限时任务
                    val eventName = StringDecoder.AppUtils.stripNoiseChars("sho\$w")
                    val paramValue = StringDecoder.AppUtils.stripNoiseChars("unf\$ini%she&d")
                    // The event carries the type and state pair through putTwoTranslated and the
                    // source under its own key; statuses 2 and 3 build it the same way with their
                    // own state value.
                    val event = EventLogger(StringDecoder.AppUtils.stripNoiseChars("tas\$k_p%op_&up"))
                    FormatHelper.SizeUtils.putTwoTranslated(
                        "typ\$e",
                        event,
                        eventName,
                        "sta\$te",
                        paramValue
                    )
                    event.putParam(StringDecoder.AppUtils.stripNoiseChars("fro\$m"), source)
                    ShowOptions.Defaults.invokeWithDefaults(event, false, 3)

                    // 面板
                    tvDesc.setVisibility(View.GONE)
                    // Status 1 hides the description and shows the time-limited title, the
                    // remaining time in the subtitle and the reward text formatted with giftTimes.
                    tvTitle.setText(ChatViewUtils.getString2(R.string.desc_time_limited))
                    tvSubtitle.setText(kotlin.jvm.internal.e8_2.od(dailyTaskAdaptertask.refreshSecond))
                    tvReward.setText(
                        String.format(
                            ChatViewUtils.getString2(R.string.desc_task_complete),
                            dailyTaskAdaptertask.giftTimes
                        ))
                    tvCount.setOnClickListener(TaskOpenClickListener(tvCount, this@DailyTaskDialog ))

                    // Runs on the activity's lifecycle scope. Example: refreshSecond 3 shows 2, 1
                    // and 0 at one-second steps, then dismisses about three seconds after start;
                    // with 0 or less the loop never runs and the dialog dismisses at once.
                    countdownJob = ChatHelperUtils.getLifecycleScope(activity).launch {
                        var refreshSecond = dailyTaskAdaptertask.refreshSecond
                        while (--refreshSecond >= 0) {
                            binding?.tvSubtitle?.text = kotlin.jvm.internal.e8_2.od(refreshSecond)
                            delay(1_000L)
                        }
                        dismiss()
                    }
                }

                2 -> {  // 今日任务已完成
                    val eventName = StringDecoder.AppUtils.stripNoiseChars("sho\$w")
                    val paramValue = StringDecoder.AppUtils.stripNoiseChars("not\$_us%ed")
                    val event = EventLogger(StringDecoder.AppUtils.stripNoiseChars("tas\$k_p%op_&up"))
                    FormatHelper.SizeUtils.putTwoTranslated(
                        "typ\$e",
                        event,
                        eventName,
                        "sta\$te",
                        paramValue
                    )
                    event.putParam(StringDecoder.AppUtils.stripNoiseChars("fro\$m"), source)
                    ShowOptions.Defaults.invokeWithDefaults(event, false, 3)
                    // 面板
                    tvDesc.setVisibility(View.VISIBLE)
                    tvTitle.setText(ChatViewUtils.getString2(R.string.today_task_completed))
                    tvSubtitle.setVisibility(View.GONE)
                    tvCount.setText(ChatViewUtils.getString2(R.string.today_task_btn))
                    tvCount.setBackgroundResource(R.drawable.bg_daily_task_match)
                    tvCount.setOnClickListener(TaskPopupClickListener(tvCount, this@DailyTaskDialog))

                    val desc: String
                    // In a LiveRoomActivity the button is hidden and the today_task_desc text is
                    // used; elsewhere the icon is shown with the today_task_random_desc text, both
                    // formatted with giftTimes.
                    if (activity is LiveRoomActivity) {
                        tvCount.setVisibility(View.GONE)
                        desc = String.format(ChatViewUtils.getString2(R.string.today_task_desc), dailyTaskAdaptertask.giftTimes)
                    } else {
                        ivIcon.setVisibility(View.VISIBLE)
                        desc = String.format(ChatViewUtils.getString2(R.string.today_task_random_desc), dailyTaskAdaptertask.giftTimes)
                    }
                    tvReward.setText(desc)
                }

                3 -> {  // 明日再来
                    val eventName = StringDecoder.AppUtils.stripNoiseChars("sho\$w")
                    val paramValue = StringDecoder.AppUtils.stripNoiseChars("com\$e_b%ack&_to'mor(row")
                    val event = EventLogger(StringDecoder.AppUtils.stripNoiseChars("tas\$k_p%op_&up"))
                    FormatHelper.SizeUtils.putTwoTranslated(
                        "typ\$e",
                        event,
                        eventName,
                        "sta\$te",
                        paramValue
                    )
                    event.putParam(StringDecoder.AppUtils.stripNoiseChars("fro\$m"), source)
                    ShowOptions.Defaults.invokeWithDefaults(event, false, 3)

                    // Status 3 swaps the back image and hides the button, leaving the title, the
                    // countdown and the come-back reward text.
                    ivBack.setImageResource(R.mipmap.ic_daily_task_user_tomorrow)
                    tvDesc.setVisibility(View.GONE)
                    tvTitle.setText(ChatViewUtils.getString2(R.string.desc_new_task_will_start))
                    tvSubtitle.setText(kotlin.jvm.internal.e8_2.od(dailyTaskAdaptertask.refreshSecond))
                    tvCount.setVisibility(View.GONE)
                    tvReward.setText(String.format(ChatViewUtils.getString2(R.string.desc_come_back_tomorrow), dailyTaskAdaptertask.giftTimes))
                    // Same countdown as status 1; when it reaches zero the dialog closes itself.
                    countdownJob = ChatHelperUtils.getLifecycleScope(activity).launch {
                        var refreshSecond = dailyTaskAdaptertask.refreshSecond
                        while (--refreshSecond >= 0) {
                            binding?.tvSubtitle?.text = kotlin.jvm.internal.e8_2.od(refreshSecond)
                            delay(1_000L)
                        }
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * The callback object handed over with the activity's lifecycle acts only in onDestroy, where
     * it dismisses the dialog if it is still showing.
     */
    init {
        kotlin.jvm.internal.e8_2.aM(activity.lifecycle, object : LifecycleCallbacks {
            override fun onCreate() {

            }

            override fun onStart() {

            }

            override fun onResume() {

            }

            override fun onPause() {

            }

            override fun onStop() {

            }

            override fun onDestroy(owner: LifecycleOwner) {
                if (isShowing) {
                    dismiss()
                }
            }
        })
    }

    /**
     * super.dismiss runs first; then the close event is logged with the state value that matches
     * task.status, and the shared state below is released.
     */
    override fun dismiss() {
        super.dismiss()
        val eventName = StringDecoder.AppUtils.stripNoiseChars("clo\$se")
        var paramValue = when(task.status) {
            1 -> {
                StringDecoder.AppUtils.stripNoiseChars("unf\$ini%she&d")
            }
            2 -> {
                StringDecoder.AppUtils.stripNoiseChars("not\$_us%ed")
            }
            3 -> {
                StringDecoder.AppUtils.stripNoiseChars("com\$e_b%ack&_to'mor(row")
            }
            else -> {
                StringDecoder.AppUtils.stripNoiseChars("")
            }
        }
        val event = EventLogger(StringDecoder.AppUtils.stripNoiseChars("tas\$k_p%op_&up"))
        FormatHelper.SizeUtils.putTwoTranslated(
            "typ\$e",
            event,
            eventName,
            "sta\$te",
            paramValue
        )
        event.putParam(StringDecoder.AppUtils.stripNoiseChars("fro\$m"), source)
        ShowOptions.Defaults.invokeWithDefaults(event, false, 3)

        // Only clears the reference when it holds this dialog, so dismissing an older dialog
        // leaves a newer one registered.
        if (currentDialog == this) {
            currentDialog = null
        }
        // Stops the countdown so it cannot keep writing to the subtitle or call dismiss again
        // after the dialog is gone.
        countdownJob?.cancel()
        countdownJob = null
        binding?.unbind()
        binding = null
    }
}
