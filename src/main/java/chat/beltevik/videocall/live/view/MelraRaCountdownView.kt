/*
 * Shows a countdown panel: setCountdownData stores the room and role data, then starts a coroutine
 * on a lifecycle scope that lowers countDownTime once a second and rewrites countdownText until it
 * reaches zero. When the count ends, or was already zero on entry, and isAdminOwner is true,
 * onCountdownShown reveals the reset button and reports an event. Tapping the panel opens a dialog
 * built from totalDuration, and tapping reset opens a confirmation dialog whose start button
 * carries a MelraRaResetTask. countdownJob is the shared state: while it is active, a new
 * setCountdownData call does not restart the count, and endMelraRa or detaching from the window
 * cancels it.
 */
package chat.beltevik.videocall.live.view

import analytics.sender.EventSender as EventReporter
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import chat.beltevik.videocall.R
import com.beltevik.lib.images.LayoutInflaters
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper
import app.chat.floatwindow.DialogManager
import events.EventLogger2
import helpers.BuilderAppends
import analytics.params.EventParams
import kotlin.jvm.internal.e8_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ext.lifecycleOrNull as lifecycleFromContext
import app.ui.listeners.ActionClickListener
import app.ui.listeners.TitleDismissClickListener
import logs.LogAppends
import app.animation.AppUtil
import strings.StringDecoder
import texts.MessageFormats
import app.util3.AppLogger
import app.util3.ClickUtils
import app.util3.DialogUtils
import viewutil.makeGone
import viewutil.makeVisible

/**
 * Pick Me 倒计时视图。
 */
class MelraRaCountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
): FrameLayoutWrapper(context, attrs, defStyleAttr) {

    /**
     * Read only when the panel is tapped, so the dialog shows the value from the latest
     * setCountdownData call.
     */
    private var totalDuration: Int = 0
    /**
     * The loop reads this field on every tick, so a write from outside while a job runs changes
     * when the loop stops and what it shows next.
     */
    var countDownTime: Int = 0
    private val melraRaCountdownLayout: ConstraintLayout
    private val countdownText: TextView
    private val resetText: TextView
    /**
     * Checked when the count reaches zero, not when it starts, so a change made through isManager
     * during a running count decides whether the reset button appears.
     */
    private var isAdminOwner: Boolean = false
    /**
     * Null when no lifecycle was found or after a cancel; a finished job is kept but is no longer
     * active, so it does not block a new start.
     */
    private var countdownJob: Job? = null
    /**
     * roomType, liveId and modeType are used only as parameters of the event reported in
     * onCountdownShown.
     */
    var roomType: Int = 0
    var liveId: String = StringDecoder.decode("")
    var modeType: String = StringDecoder.decode("")

    init {
        LayoutInflaters.from(context).inflate(R.layout.include_video_party_pick_me, this, true)
        melraRaCountdownLayout = findViewById(R.id.melraRaCountdownLayout)
        val tvLogo = findViewById<ImageView>(R.id.tvLogo)
        val tvMelraRa = findViewById<TextView>(R.id.tvMelraRa)
        countdownText = findViewById(R.id.tvMelraRaCountDown)
        val ivRule = findViewById<ImageView>(R.id.ivRule)
        resetText = findViewById(R.id.tvReset)

        // The dialog is built fresh on each tap from the current totalDuration.
        ClickUtils.setThrottledClickListener(melraRaCountdownLayout) {
            val dialog = AppUtil.createMelraRaDialog(totalDuration, context)
            DialogManager.showDialogSafely(dialog, null)
        }
        // 重置按钮：弹出确认对话框
        ClickUtils.setThrottledClickListener(resetText) {
            // A new task is made on every tap, and it only runs if the start button of this dialog
            // is pressed.
            val resetTask = MelraRaResetTask(this)
            val contentView = LayoutInflaters.from(context).inflate(R.layout.dialog_reset_pick_me, null, false)
            val dialog = DialogUtils.createCenterDialog(context, contentView)
            // Touches outside do not cancel the dialog, so it is meant to be closed through one of
            // its two buttons.
            dialog.setCanceledOnTouchOutside(false)

            val tvStart = contentView.findViewById<TextView>(R.id.tvStart)
            val tvCancel = contentView.findViewById<TextView>(R.id.tvCancel)
            tvStart.setOnClickListener(ActionClickListener(tvStart, dialog, resetTask))
            tvCancel.setOnClickListener(TitleDismissClickListener(tvCancel, dialog))
            DialogManager.showDialogSafely(dialog, null)
        }
    }

    /**
     * 设置倒计时数据；倒计时未在运行时重新开始。
     */
    fun setCountdownData(
        countdownSec: Int,
        totalDuration: Int,
        roomType: Int,
        liveId: String,
        modeType: String,
        isAdminOwner: Boolean
    ) {
        val logger = AppLogger.instance
        val tag = StringDecoder.decode("Pic\$kMe%Cou&ntd'own(Vie)w")
        val builder = StringBuilder()
        BuilderAppends.appendIntPair("set\$Dat%a c&oun'tdo(wnS)ec=", builder, countdownSec, " to\$tal%Dur&ati'onS(ec=", totalDuration)
        LogAppends.appendBooleanAndLog(" is\$Adm%inO&rOw'ner(=", builder, isAdminOwner, tag)
        this.totalDuration = totalDuration
        this.isAdminOwner = isAdminOwner
        this.roomType = roomType
        this.liveId = liveId
        this.modeType = modeType
        // Runs on every call, so the reset button is hidden even while an earlier count keeps
        // running; only onCountdownShown shows it again.
        makeGone(resetText)

        makeVisible(this)
        logger.debug(
            StringDecoder.decode("Pic\$kMe%Cou&ntd'own(Vie)w"),
            MessageFormats.formatIntPair("sta\$rtC%oun&tDo'wn (sta)rt=", StringBuilder(), 0, " ma\$x=", countdownSec)
        )
        // The fields above are already updated, but countdownSec is ignored: a count running at 40
        // keeps going from 40 even if this call passes 60.
        if (countdownJob?.isActive == true) return

        this.countDownTime = countdownSec

        // A zero or negative start creates no job, so an admin owner gets the reset button at
        // once.
        if (countDownTime <= 0) {
            if (this.isAdminOwner) {
                onCountdownShown()
            }
            countdownText.setText(StringDecoder.decode("00:\$00"))
        } else {
            countdownText.setText(e8_2.bz(countDownTime))
            // The lifecycle is taken from the view tag first, then the view tree owner, then the
            // context; if none is found, no job starts and the text stays at the starting value.
            val viewTag = (getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner)
            val lifecycle = viewTag?.lifecycle ?: findViewTreeLifecycleOwner()?.lifecycle ?: context.lifecycleFromContext()
            countdownJob = if (lifecycle != null) {
                lifecycle.coroutineScope.launch {
                    // Each pass waits 1000 ms and then subtracts one, so a start of 3 shows 2, 1
                    // and 0 after about one, two and three seconds, and then the loop ends.
                    while (isActive && countDownTime > 0) {
                        delay(1000L)
                        countDownTime -= 1
                        // Skips the text update if the job was cancelled after the decrement.
                        if (!isActive) break
                        countdownText.setText(e8_2.bz(countDownTime))
                    }
                    // Also reached after the break above, so the zero check keeps a cancelled
                    // count from showing the reset button early.
                    if (countDownTime <= 0 && isAdminOwner) {
                        onCountdownShown()
                    }
                }
            } else null
        }

    }

    /** The admin-owner flag under the name the video party controller sets it by (role changes). */
    var isManager: Boolean
        get() = isAdminOwner
        set(value) {
            // Only the flag changes; resetText is not shown or hidden until the count next ends or
            // setCountdownData runs again.
            isAdminOwner = value
        }

    /** The seconds left; 0 once the countdown has ended. */
    val status: Int
        get() = countDownTime

    /** The reset button, which only an admin owner sees once the countdown is over. */
    val manageText: TextView
        get() = resetText

    /** Ends the round's countdown (the pick-me ended). */
    fun endMelraRa() {
        // Only the job is stopped; the view stays visible and countDownTime keeps its last value,
        // which status then reports.
        cancelCountdown()
    }

    /** 取消仍在运行的倒计时任务 */
    private fun cancelCountdown() {
        val job = countdownJob
        // A job that is already cancelled or finished is left as it is and produces no log entry.
        if (job != null && !job.isCancelled && !job.isCompleted) {
            job.cancel()
            // Clearing the job lets the next setCountdownData call start a new count.
            countdownJob = null
            AppLogger.instance.debug(
                StringDecoder.decode("Pic\$kMe%Cou&ntd'own(Vie)w"),
                StringDecoder.decode("can\$cel%Cou&ntD'own(Job")
            )
        }
    }

    /** 显示重置按钮并上报事件 */
    private fun onCountdownShown() {
        // This can run once per finished count, so each run reports one more event.
        makeVisible(resetText)
        val type = StringDecoder.decode("sho\$w")
        val roomTypeText = roomType.toString()
        val event = EventLogger2(StringDecoder.decode("pic\$kme%_ba&r"))
        EventParams.putPairs("typ\$e", event, type, "roo\$m_t%ype", roomTypeText)
        EventParams.putPairs("liv\$e_i%d", event, liveId, "mod\$e_t%ype", modeType)
        EventReporter.report(event, false, 3)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The lifecycle scope alone would keep the loop writing to countdownText after the view is
        // removed, until that lifecycle ends.
        cancelCountdown()
    }
}
