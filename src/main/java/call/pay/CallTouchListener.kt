/*
 * Serves two unrelated views through one touch listener chosen by mode. Mode 0 casts the target to
 * VideoCallController, drags the floating preview within screen margins and treats a near-still
 * release as a tap that dismisses the call controller. Any other mode casts it to ChatInputPanel
 * and makes a hold-to-record button: press checks permissions and starts recording, moving tracks
 * whether the finger has left the button, and release or cancel stops recording. Mode 0 consumes
 * every event, while the recording mode returns false so the view's own handling still runs.
 */
package call.pay

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.EventLogger
import chat.beltevik.videocall.thirdlib.agora_ui.ui.VideoCallController
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nimlib.sdk.media.record.AudioRecorder
import app.diagnostics.getStoragePermissions
import app.dialog.PermissionDialogs2
import app.anim.DisplayInfo
import app.chat.input.ChatInputPanel
import app.util3.AppLogger
import app.galvivia.MsgType
import app.analytics.event.EventBuilder as ShowOptions
import text.StringDecoder
import app.tracking.AnalyticsEvents
import java.io.IOException

/**
 * Shared touch handler: mode 0 drags the floating call preview, any other mode drives
 * the chat input's hold-to-record button.
 */
class CallTouchListener(private val target: Any, private val mode: Int) : View.OnTouchListener
{
    override fun onTouch(v: View, event: MotionEvent): Boolean
    {
        return when (mode)
        {
            // The controller's timeoutSeconds, callStatus, callType and speakerState fields hold
            // drag state between events in this mode.
            0 ->
            {
                val ctrl = target as VideoCallController
                val currentX = event.getRawX().toInt()
                val currentY = event.getRawY().toInt()

                when (event.getAction())
                {
                    MotionEvent.ACTION_DOWN ->
                    {
                        // Raw press point, later compared with the finger to tell a drag from a
                        // tap.
                        ctrl.timeoutSeconds = currentX
                        ctrl.callStatus = currentY
                        val location = IntArray(2)
                        ctrl.smallPreviewLayout?.getLocationOnScreen(location)
                        // Finger offset inside the preview, so the preview keeps its position
                        // under the finger instead of jumping to the touch point.
                        ctrl.callType = currentX - location[0]
                        ctrl.speakerState = currentY - location[1]
                    }

                    MotionEvent.ACTION_MOVE ->
                    {
                        // Dragging starts only once the finger has moved at least 10 px on either
                        // axis from the press point; smaller jitter leaves the layout alone.
                        if (Math.max(Math.abs(currentX - ctrl.timeoutSeconds), Math.abs(currentY - ctrl.callStatus)) >= 10)
                        {
                            // Created once and reused; its four fields serve as left, top, right
                            // and bottom screen insets rather than as a rectangle.
                            if (ctrl.hitRect == null) ctrl.hitRect = Rect(
                                DisplayInfo.dpToPx(10f),
                                DisplayInfo.dpToPx(20f),
                                DisplayInfo.dpToPx(10f),
                                DisplayInfo.dpToPx(70f)
                            )

                            // The preview is placed by right margin. With 1080 px width, 300 px
                            // view and 30 px insets, xPos 500 gives 500+300=800 < 1050, so
                            // marginRight is 1080-800=280; past the right inset it sticks at 30.
                            val marginRight: Int
                            val xPos = currentX - ctrl.callType
                            if (xPos <= ctrl.hitRect!!.left)
                            {
                                marginRight = DisplayInfo.screenWidth - ctrl.hitRect!!.left - ctrl.hitRect!!.right - v.width
                            }
                            else
                                if (xPos + v.width < DisplayInfo.screenWidth - ctrl.hitRect!!.right)
                                {
                                    marginRight = DisplayInfo.screenWidth - (currentX - ctrl.callType + v.width)
                                }
                                else
                                {
                                    marginRight = ctrl.hitRect!!.right
                                }

                            val topMargin: Int
                            val yPos = currentY - ctrl.speakerState

                            // Vertical clamp: at or above the top inset the preview stays at the
                            // top inset, past the bottom inset it sits just above it, and
                            // otherwise it follows the finger.
                            if (yPos <= ctrl.hitRect!!.top)
                            {
                                topMargin = ctrl.hitRect!!.top
                            }
                            else
                            {
                                topMargin = if (yPos + v.height < DisplayInfo.screenHeight - ctrl.hitRect!!.bottom)
                                {
                                    currentY - ctrl.speakerState
                                }
                                else
                                {
                                    DisplayInfo.screenHeight - v.height - ctrl.hitRect!!.bottom
                                }
                            }

                            // The preview must sit in a ConstraintLayout, or this cast throws.
                            val params = v.getLayoutParams() as ConstraintLayout.LayoutParams
                            params.rightMargin = marginRight
                            params.topMargin = topMargin
                            v.setLayoutParams(params)
                        }
                    }

                    MotionEvent.ACTION_UP ->
                    {
                        // A release within 5 px of the press on both axes counts as a tap; moves
                        // of 6–9 px neither drag nor tap.
                        if (Math.max(Math.abs(currentX - ctrl.timeoutSeconds), Math.abs(currentY - ctrl.callStatus)) <= 5)
                        {
                            ctrl.callController?.dismiss()
                        }
                    }
                }
                true
            }

            else ->
            {
                val panel = target as ChatInputPanel

                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    // The audio permission plus the storage permissions are checked as one set.
                    val arr = arrayOf(StringDecoder.stripNoiseChars("and\$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O"), *getStoragePermissions())

                    if (PermissionDialogs2.hasAllPermissions(arr))
                    {
                        // This handler only ever sets chatEnabled to true; without the permissions
                        // the same press falls through to the check below with the previous value.
                        panel.chatEnabled = true
                    }
                    else
                    {
                        panel.container.activity?.let { PermissionDialogs2.showPermissionDialog(it, arr) }
                    }
                }

                // All recording steps require chatEnabled, so nothing is recorded until the
                // permissions have been granted on some press.
                if (panel.chatEnabled)
                {
                    when (event.getAction())
                    {
                        MotionEvent.ACTION_DOWN ->
                        {
                            panel.audioRecordEnabled = true
                            // Logs the press with the source of the entry point, or a fallback
                            // value when no source is known.
                            val showOptions = ShowOptions(StringDecoder.stripNoiseChars("inb\$ox_%use&_au'dio"))
                            showOptions.setParam(
                                StringDecoder.stripNoiseChars("fro\$m"),
                                AnalyticsEvents.getSourceFor(StringDecoder.stripNoiseChars("use\$r_c%hat&tin'g_e(ntr)anc*e")) ?: StringDecoder.stripNoiseChars("")
                            )
                            EventLogger.log(showOptions, false, 3)

                            if (panel.permissionCheck(MsgType.VoiceMsg, false))
                            {
                                // The recorder is built lazily on the first recording press, using
                                // the UI kit's record type and maximum time, with the panel as its
                                // callback.
                                if (panel.audioRecorder == null)
                                {
                                    val type = NimUIKitImpl.getOptions()
                                    panel.audioRecorder = AudioRecorder(panel.container.activity, type.audioRecordType, type.audioRecordMaxTime, panel)
                                }

                                try
                                {
                                    // The screen stays on before the recording starts; if
                                    // startRecord throws an IOException it is logged and
                                    // inputVisible keeps its old value.
                                    panel.container.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                                    panel.audioRecorder?.startRecord()
                                    panel.inputVisible = false
                                }
                                catch (e: IOException)
                                {
                                    AppLogger.e(StringDecoder.stripNoiseChars("Def\$aul%tCh&atI'npu(tPa)nel"), StringDecoder.stripNoiseChars("onS\$tar%tAu&dio'Rec(ord) er*ror+:") + e)
                                }
                            }
                        }

                        MotionEvent.ACTION_MOVE ->
                        {
                            panel.audioRecordEnabled = true
                            // Holds the result of isTouchOutside for the moving finger, whatever
                            // the local name suggests.
                            val inside = ChatInputPanel.isTouchOutside(event, v)
                            if (panel.recording)
                            {
                                // The record panel is only redrawn when that result changes, not
                                // on every move event.
                                if (panel.inputVisible != inside)
                                {
                                    panel.inputVisible = inside
                                    panel.audioRecordPanel!!.translate(inside)
                                }
                            }
                        }

                        // Cancel is handled like release, so an interrupted gesture still stops
                        // the recording, passing whether the finger ended outside the button.
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                        {
                            panel.audioRecordEnabled = false
                            panel.stopRecord(ChatInputPanel.isTouchOutside(event, v))
                        }
                    }
                }
                false
            }
        }
    }
}
