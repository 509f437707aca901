/*
 * Runs the anchor's incoming-call screen before the call connects. createHooks binds the views,
 * then fetches the caller and a feature flag on the IO dispatcher and returns to the main thread
 * to fill the coin text, the two avatars and the hang-up and answer buttons. refreshHooks plays
 * the ring, logs an exposure event, starts the interview-tips check and shows or hides the tips
 * view. resetHooks reads a cloud-config switch into cameraPreviewOpended, and
 * shouldHandleCommand's answer branch reads that field later. Until resetHooks has run, the field
 * stays false and answering never opens the camera preview.
 */
package lorrirel

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.abtest.FeatureFlags
import app.account3.Session.AccountRepository
import app.account3.Session.UserRepository
import app.action.AfterCallAction
import app.analytics.EventLogger
import app.call.report.CallStateGuard
import app.imageload.ImageLoader
import app.qualitytest.RingerSoundHelper
import app.text.StringDecoder
import app.util3.AppLogger
import chat.streammet.videocall.R
import app.chatroom.CallUiHelper as CallUserInfoOverlayView
import chat.beltevik.videocall.internal.widget.CallAnswerButton
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import com.google.android.material.imageview.ShapeableImageView
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import com.beltevik.lib.cloudconfig.core.ConfigManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnchorIncomingCallComponent : BeforeConnectFragment() {
    /**
     * Written only by resetHooks and read by the answer command. It starts false, so an answer
     * that arrives before resetHooks sends no preview event.
     */
    private var cameraPreviewOpended = false
    @JvmField var lastCallLayout: ConstraintLayout? = null
    private var leftAvatar: ShapeableImageView? = null
    private var rightAvatar: ShapeableImageView? = null
    @JvmField var lastTimeView: TextView? = null
    // 面试提示视图
    private var interviewTipsView: View? = null

    override fun createHooks() {
        super.createHooks()
        val tvIncomingCoin = rootView?.findViewById<TextView>(R.id.tvIncomingCoin)
        val tvIncomingType = rootView?.findViewById<TextView>(R.id.tvIncomingType)
        lastCallLayout = rootView?.findViewById(R.id.clLastCallLayout)
        leftAvatar = rootView?.findViewById(R.id.ivLeftAvatar)
        rightAvatar = rootView?.findViewById(R.id.ivRightAvatar)
        lastTimeView = rootView?.findViewById(R.id.tvLastTime)
        interviewTipsView = rootView?.findViewById(R.id.viewIncomingInterviewTips)
        // The coroutine runs in the activity's lifecycleScope, not the fragment's. If activity is
        // null, nothing loads and the buttons keep whatever visibility they already had.
        activity?.lifecycleScope?.launch(Dispatchers.IO) {
            // 加载来电用户信息
            val user = UserRepository.getInstance().fetchUser(callState?.callerId)
            // The flag is read on the IO thread together with the user fetch, so the main-thread
            // block below only applies results.
            val anchorSmallerFeature = FeatureFlags.anchorSmallerRejectFlag.value.isEnabled()
            withContext(Dispatchers.Main) {
                // The coin views update only when the caller was found and both text views exist.
                // A null callState or extraInfo also skips the update.
                if (user != null && tvIncomingCoin != null && tvIncomingType != null) {
                    callState?.extraInfo?.let {
                        CallUserInfoOverlayView.updateCoinViews(
                            it,
                            tvIncomingCoin,
                            tvIncomingType
                        )
                    }
                }
                // 左侧为当前用户头像，右侧为来电用户头像
                val left = leftAvatar
                val right = rightAvatar
                val act = activity
                // Both avatars load only if both views exist and the fragment is still attached.
                // A null user still reaches the loader as a null URL.
                if (left != null && right != null && act != null) {
                    ImageLoader.loadImage(
                        act,
                        left,
                        AccountRepository.getInstance()
                            .currentUserInfo?.avatarUrl
                    )
                    ImageLoader
                        .loadImage(act, right, user?.avatarUrl)
                }
                // The three button lines follow one flag. When it is true, the top hang-up shows,
                // the bottom one is gone and the answer button uses New. When it is false, this is
                // reversed and Old is used, so exactly one hang-up button is visible.
                topHangupButton?.visibility = if (anchorSmallerFeature) View.VISIBLE else View.GONE
                hangupButton?.visibility = if (anchorSmallerFeature) View.GONE else View.VISIBLE
                answerButton?.setType(if (anchorSmallerFeature) CallAnswerButton.ButtonType.New else CallAnswerButton.ButtonType.Old)
            }
        }
    }

    override fun refreshHooks() {
        super.refreshHooks()
        // Uses the RING ringer type keyed by roomId, whereas the outgoing component uses
        // CONNECTING.
        RingerSoundHelper.playCallRingtone(
            callState?.roomId,
            AVChatSoundPlayer.RingerTypeEnum.RING
        )
        // Every parameter name and fixed value passes through StringDecoder.decode. Null room or
        // tag ids are passed through as they are.
        val eventLogger =
            EventLogger(StringDecoder.decode("bef\$ore%_co&nne'ct_(cal)l_c*omp+one,nt"))
        eventLogger.putParam(StringDecoder.decode("cha\$t_i%d"), callState?.roomId)
        eventLogger.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), callState?.extraInfo?.callTagId)
        eventLogger.putParam(StringDecoder.decode("is_\$inc%omi&ng"), StringDecoder.decode("tru\$e"))
        eventLogger.putParam(StringDecoder.decode("is_\$anc%hor"), StringDecoder.decode("tru\$e"))
        // The guard value is sent as a string. Only this incoming component adds this fifth
        // parameter.
        eventLogger.putParam(StringDecoder.decode("fix\$_ti%me"), CallStateGuard.getGuardValue().toString())
        eventLogger.showWithOptions(false)

        // The coroutine starts on Main.immediate and then switches to IO, so the interview-tips
        // check never runs on the main thread. AfterCallAction receives this component.
        activity?.lifecycleScope?.launch(Dispatchers.Main.immediate) {
            withContext(Dispatchers.IO){
                AfterCallAction(this@AnchorIncomingCallComponent).checkInterviewTipsAndReport()
            }
        }
        //面试提示语
        interviewTipsView?.isVisible = viewModel?.isInterviewCall() == true
    }

    override fun resetHooks() {
        super.resetHooks()
        // Throws IllegalStateException when ConfigManager has no instance, so it must be set up
        // before resetHooks runs.
        val configManager = ConfigManager.instance
            ?: throw IllegalStateException(StringDecoder.decode("ple\$ase% ca&ll 'ini(t m)eth*od +fir,st"))
        // A missing key yields false, which disables the preview both here and in the answer
        // command.
        cameraPreviewOpended = configManager
            .getConfig(StringDecoder.decode("bas\$e"), StringDecoder.decode("fun\$_ca%ll"))
            .getBoolean(StringDecoder.decode("is_\$ope%n_c&ame'ra_(pre"), false)
        AppLogger.d(
            StringDecoder.decode("Anc\$hor%Inc&omi'ngC(all)Com*pon+ent"),
            StringDecoder.decode("dq-\$cal%l i&sOp'enC(ame)raP*re=") + cameraPreviewOpended
        )
        // 打开摄像头预览
        if (cameraPreviewOpended) {
            // The preview event needs three things: the config switch on, face recognition not
            // required, and a channel name different from the LiveRoomIncomingCall scene code. For
            // example, switch on, no face check and a matching scene code sends nothing.
            if (!AccountRepository.getInstance()
                    .isFaceRecognitionRequired()
            ) {
                if (callState?.channelName != EventScene.LiveRoomIncomingCall.sceneCode) {
                    sendEvent(
                        StringDecoder.decode("vid\$eo"),
                        StringDecoder.decode("swi\$tch%Vid&eoP'rev(iew)Vie*w"),
                        true
                    )
                }
            }
        }
    }

    /**
     * The layout resource id serves as this component's command id.
     */
    override fun getCommandId(): Int = R.layout.component_anchor_incoming_call

    override fun shouldHandleCommand(
        target: String,
        command: String,
        payload: Any?
    ): Boolean {
        // Every call is logged before the target filter is applied.
        logCommand(target, command, payload)
        // Only the targets "incoming", "before_connect" and "all" are handled. Any other target
        // returns false without looking at the command.
        if (target != "incoming" && target != "before_connect" && target != "all") {
            return false
        }
        // Command names are decoded at each call and compared in order. An unmatched command
        // returns false.
        val result = when (command) {
            // Sends the preview switch without checking cameraPreviewOpended, unlike the answer
            // branch.
            StringDecoder.decode("int\$erv%iew&Vid'eoP(rev)iew*Vie+w") -> {
                sendEvent(
                    StringDecoder.decode("vid\$eo"),
                    StringDecoder.decode("swi\$tch%Vid&eoP'rev(iew)Vie*w"),
                    true
                )
                true
            }

            StringDecoder.decode("hid\$eBe%for&eCo'nne(ct") -> {
                videoRoot?.visibility = View.GONE
                true
            }

            StringDecoder.decode("con\$nec%tSu&cce'ss") -> {
                videoRoot?.visibility = View.GONE
                true
            }

            // Always hides the pre-connect video. It then switches the preview only if resetHooks
            // enabled it.
            StringDecoder.decode("ans\$wer") -> {
                videoRoot?.visibility = View.GONE
                // 打开摄像头预览
                if (cameraPreviewOpended) {
                    AppLogger.d(
                        StringDecoder.decode("Anc\$hor%Inc&omi'ngC(all)Com*pon+ent"),
                        StringDecoder.decode("dq-\$cal%l s&wit'ch (loc)al *vie+w")
                    )
                    sendEvent(
                        StringDecoder.decode("vid\$eo"),
                        StringDecoder.decode("swi\$tch%Vid&eoP'rev(iew)Vie*w"),
                        true
                    )
                }
                true
            }

            else -> false
        }
        return result
    }
}
