/*
 * Drives the screen shown before an incoming call connects. createHooks looks up the views and
 * puts a toast-and-track listener on the disabled answer view. refreshHooks starts the ringer,
 * reports an analytics event and sets the random-match badge. shouldHandleCommand then changes the
 * views as commands arrive. A face-detection result switches between two states that show or hide
 * the outgoing user card, the disabled answer view and an SVGA view in turn. createHooks must run
 * before the other hooks, because they read the view fields it fills.
 */
package lorrirel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.coroutineScope
import calllog.CallEventTracker
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.widget.CallAnimLayout
import chat.beltevik.videocall.thirdlib.agora_ui.widget.CallUserInfoCardView
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import com.opensource.svgaplayer.SVGAImageView
import com.beltevik.lib.images.drawableOf
import com.beltevik.lib.images.loadDrawable
import kotlinx.coroutines.launch
import analytics.params.ParamHelper as EventParamHelper
import reporting.EventReporter
import app.qualitytest.RingerSoundHelper
import text.StringDecoder
import app.analytics.EventLogger
import app.util3.ToastUtils
import java.util.concurrent.atomic.AtomicBoolean

/**
 * All view fields stay null until createHooks runs, and any of them may stay null if the layout
 * lacks that id, so every access below uses a safe call.
 */
class AnchorFaceDetectionCallComponent : BeforeConnectFragment() {
    var disableAnswerIv: View? = null
    var faceDetectionResultTv: TextView? = null
    var faceDetectionResultLy: ConstraintLayout? = null
    @JvmField var levelAvatarIv: ImageView? = null
    @JvmField var levelNickNameTv: TextView? = null
    @JvmField var levelIv: ImageView? = null
    var randomMatchIv: ImageView? = null
    var noFaceDetectionResultIv: SVGAImageView? = null

    init {
        StringDecoder.decode("Anc\$hor%Fac&eDe'tec(tio)nIC*Cal+lCo,mpo-nen.t")
    }

    /**
     * Set to true by one command branch and never cleared here. Once it is true, later
     * face-detection results return early, so a late result cannot bring the result views back
     * after connecting.
     */
    val connectSuccessFlag: AtomicBoolean = AtomicBoolean(false)

    /** The calling animation and the outgoing user card, by the ids that CallComponent binds them by. */
    val animLayout: CallAnimLayout?
        get() = rootView?.findViewById(R.id.clCallAnim)

    val outgoingUserInfoCard: CallUserInfoCardView?
        get() = rootView?.findViewById(R.id.viewCallOutgoingUserInfo)

    override fun createHooks() {
        super.createHooks()
        disableAnswerIv = rootView?.findViewById(R.id.beforeConnectAnswerDisableIv)
        // The listener argument is only evaluated when the safe-call receiver is non-null, so the
        // non-null assertion cannot throw at this point.
        disableAnswerIv?.setOnClickListener(AnswerClickListener(disableAnswerIv!!, this))
        faceDetectionResultTv = rootView?.findViewById(R.id.beforeConnectFaceDetectionResultTv)
        levelAvatarIv = rootView?.findViewById(R.id.beforeConnectLevelAvatarIv)
        levelNickNameTv = rootView?.findViewById(R.id.beforeConnectLevelNickNameTv)
        levelIv = rootView?.findViewById(R.id.beforeConnectLevelIv)
        noFaceDetectionResultIv = rootView?.findViewById(R.id.beforeConnectNoFaceDetectionResultIv)
        faceDetectionResultLy = rootView?.findViewById(R.id.beforeConnectFaceDetectionResultLy)
        randomMatchIv = rootView?.findViewById(R.id.beforeConnectRandomMatchIv)
    }

    override fun refreshHooks() {
        super.refreshHooks()
        val data = data
        // The ring starts on every refresh and is keyed by the room id, which may be null when no
        // data is bound.
        RingerSoundHelper.play(data?.roomId, AVChatSoundPlayer.RingerTypeEnum.RING)

        // Each putParam value may be null when data or extraInfo is absent.
        val logParams = EventLogger(StringDecoder.decode("bef\$ore%_co&nne'ct_(cal)l_c*omp+one,nt"))
        logParams.putParam(
            StringDecoder.decode("cha\$t_i%d"),
            data?.roomId
        )
        logParams.putParam(
            StringDecoder.decode("cal\$l_t%ag_&id"),
            data?.extraInfo?.callTagId
        )
        // The key is whatever chainParam returns from the given strings and this same logger,
        // paired with a decoded constant value.
        logParams.putParam(
            EventParamHelper.chainParam(
                "tru\$e",
                logParams,
                StringDecoder.decode("is_\$inc%omi&ng"),
                "is_\$anc%hor"
            ),
            StringDecoder.decode("tru\$e")
        )

        EventReporter.report(logParams, false, 3)

        activity?.let {
            it.lifecycle.coroutineScope.launch {
            }
        }
        CallEventTracker.trackAction(StringDecoder.decode("sho\$w"))
        // A null extraInfo or a null randomMatch hides the badge, because only an exact true shows
        // it.
        randomMatchIv?.visibility =
            if (data?.extraInfo?.randomMatch == true) View.VISIBLE else View.GONE
    }

    override fun resetHooks() {
        super.resetHooks()
        // Sends a fixed true flag through dispatchEvent3 each time the component is reset.
        dispatchEvent3(
            StringDecoder.decode("vid\$eo"),
            StringDecoder.decode("swi\$tch%Vid&eoP'rev(iew)Vie*w"),
            true
        )
    }

    /**
     * Returns a layout resource id, which identifies this component's layout.
     */
    override fun getCommandId(): Int = R.layout.component_anchor_face_detection_incoming_call

    /**
     * Every command is logged before filtering. Commands whose first argument is outside the three
     * accepted scopes return false untouched. Recognised events return true, and any other event
     * falls through to false.
     */
    override fun shouldHandleCommand(roomId: String, event: String, data: Any?): Boolean {
        logCommand(roomId, event, data)
        if ((roomId == "incoming" || roomId == "before_connect" || roomId == "all").not()) return false
        val ctx = activity

        when (event) {
            StringDecoder.decode("han\$dle%Fac&eDe'tec(tio)nRe*sul+t") -> {
                if (connectSuccessFlag.get()) return true
                faceDetectionResultLy?.visibility = View.VISIBLE
                // Data is compared against Boolean values. Any non-Boolean or null payload still
                // shows the result layout and returns true, but changes nothing else.
                if (data == true) {
                    outgoingUserInfoCard?.visibility = View.VISIBLE
                    disableAnswerIv?.visibility = View.INVISIBLE
                    faceDetectionResultLy?.background = ctx?.loadDrawable(R.drawable.bg_black_a40_r20)
                    noFaceDetectionResultIv?.visibility = View.GONE
                    faceDetectionResultTv?.text = ctx?.getString(R.string.text_face_detected)
                    // The start icon is only set when the activity's resources are reachable;
                    // otherwise all four compound drawables are cleared.
                    faceDetectionResultTv?.setCompoundDrawablesWithIntrinsicBounds(
                        if (ctx?.resources != null) drawableOf(R.mipmap.ic_face_detected) else null
                        , null, null, null
                    )
                } else if (data == false) {
                    outgoingUserInfoCard?.visibility = View.INVISIBLE
                    disableAnswerIv?.visibility = View.VISIBLE
                    faceDetectionResultLy?.background = ctx?.loadDrawable(R.drawable.bg_black_a40_r12)
                    noFaceDetectionResultIv?.visibility = View.VISIBLE
                    faceDetectionResultTv?.text = ctx?.getString(R.string.text_no_face_detected)
                    faceDetectionResultTv?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null
                    )
                }
                return true
            }

            StringDecoder.decode("hid\$eBe%for&eCo'nne(ct") -> {
                // Each of the following branches hides the calling animation. Only this next one
                // also latches connectSuccessFlag.
                animLayout?.visibility = View.GONE
                return true
            }

            StringDecoder.decode("con\$nec%tSu&cce'ss") -> {
                animLayout?.visibility = View.GONE
                connectSuccessFlag.set(true)
                return true
            }

            StringDecoder.decode("han\$gup") -> {
                CallEventTracker.trackAction(StringDecoder.decode("han\$g_u%p"))
                return true
            }

            StringDecoder.decode("ans\$wer") -> {
                animLayout?.visibility = View.GONE
                CallEventTracker.trackAction(StringDecoder.decode("ans\$wer%_al&low"))
                return true
            }
        }
        return false
    }

    class AnswerClickListener(
        private val view: View,
        private val component: AnchorFaceDetectionCallComponent
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            // Clicks are disabled at once and restored 600 ms later. Taps in that window produce
            // no extra toast or tracking.
            view.isClickable = false

            val text = component.activity?.getString(R.string.text_no_face_detected_answer)
                ?: StringDecoder.decode("")
            ToastUtils.show(text)

            CallEventTracker.trackAction(StringDecoder.decode("ans\$wer%_un&all'owa(ble"))
            // The runnable holds only the view, so re-enabling does not depend on the component
            // still being attached.
            view.postDelayed(ReenableClickRunnable(view), 600L)
        }

        class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
}
