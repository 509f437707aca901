/*
 * Maps a MaskingState to what a PK overlay shows. setMaskingState, which showMaskState and
 * setMaskState also reach, sets the view's own visibility and the three public holders, then
 * refreshVisibility reads those holders to show or hide the background, spinner, connecting text,
 * anchor cover and leave text. Connecting takes priority over anchor-leave when both holders are
 * true. The loading animation is cleared on every state other than CONNECTING and when the view is
 * detached.
 */
package chat.beltevik.videocall.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import chat.beltevik.videocall.R
import com.beltevik.lib.images.LayoutInflaters
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper
import app.imageload.ImageLoader
import app.live.model2.MaskingState
import app.state3.BooleanHolder
import app.state3.StringHolder
import strings.StringDecoder
import viewutil.makeGone
import viewutil.makeInvisible
import viewutil.makeVisible
import app.misc.ViewUtils.startLoadingAnimation

/**
 * PK 对战遮罩层：连接中显示加载动画，主播离开时显示封面与提示文本，其它状态隐藏。
 */
class PKPlayMaskingLayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : FrameLayoutWrapper(context, attrs, defStyleAttr) {

    private val maskingBg: View
    private val progressView: ImageView
    private val connectingText: TextView
    private val anchorCover: ImageView
    private val anchorLeaveText: TextView

    /** 当前是否显示连接中遮罩 */
    val showConnecting = BooleanHolder(false)

    /** 当前是否显示主播离开状态 */
    val showAnchorLeave = BooleanHolder(false)

    /** 主播离开状态的提示文本 */
    val tipsTextLive = StringHolder(null)

    init {
        // Attaching to this view makes the children available to the lookups below.
        LayoutInflaters.from(context).inflate(R.layout.view_pk_play_masking_layer, this, true)

        maskingBg = findViewById(R.id.pk_masking_bg)
        progressView = findViewById(R.id.pk_masking_progress)
        connectingText = findViewById(R.id.pk_masking_connecting)
        anchorCover = findViewById(R.id.ivPKAnchorCover)
        anchorLeaveText = findViewById(R.id.tvPKAnchorLeave)
    }

    /**
     * CONNECTING 显示加载动画，ANCHOR_LEAVE 显示封面图 + 提示文本，其它状态隐藏整个遮罩。
     */
    fun setMaskingState(
        state: MaskingState,
        leaveCoverUrl: String? = null,
        tipsText: String? = null,
    ) {
        when (state) {
            MaskingState.CONNECTING -> {
                // The layer itself becomes visible before the holders are set, so
                // refreshVisibility only has to handle the children.
                makeVisible(this)
                showConnecting.value = true
                showAnchorLeave.value = false
                // Called on every CONNECTING call, including repeated ones.
                startLoadingAnimation(progressView)
            }
            MaskingState.ANCHOR_LEAVE -> {
                makeVisible(this)
                // Stops a spinner that an earlier CONNECTING call may have started.
                progressView.clearAnimation()
                showConnecting.value = false
                showAnchorLeave.value = true
                // leaveCoverUrl may be null; it is passed on as it is, together with the default
                // cover resource.
                ImageLoader.loadSimple(anchorCover, leaveCoverUrl, R.mipmap.bg_cover_list_default, true, 8)
                // The tip goes into the holder rather than the TextView; refreshVisibility copies
                // it into anchorLeaveText.
                tipsTextLive.value = tipsText ?: StringDecoder.decode("")
            }
            // LIVING and every other state are handled the same way: the layer becomes invisible,
            // so it keeps its layout space, and both flags are cleared.
            MaskingState.LIVING -> {
                progressView.clearAnimation()
                makeInvisible(this)
                showConnecting.value = false
                showAnchorLeave.value = false
            }
            else -> {
                progressView.clearAnimation()
                makeInvisible(this)
                showConnecting.value = false
                showAnchorLeave.value = false
            }
        }
        // Runs after every state, so the children always match the holders that were just written.
        refreshVisibility()
    }

    /** [setMaskingState] under the names the PK masking controller calls. */
    fun showMaskState(state: MaskingState, leaveCoverUrl: String?, tipsText: String?) =
        setMaskingState(state, leaveCoverUrl, tipsText)

    /**
     * Passes no tips, so ANCHOR_LEAVE reached through this method shows the replacement text
     * instead of a tip.
     */
    fun setMaskState(state: MaskingState, leaveCoverUrl: String? = null) = setMaskingState(state, leaveCoverUrl)

    /**
     * 根据当前状态刷新各子 view 的显隐
     */
    private fun refreshVisibility() {
        // Checked first, so connecting wins if outside code leaves both holders true.
        if (showConnecting.value == true) {
            makeVisible(maskingBg)
            makeVisible(progressView)
            makeVisible(connectingText)
            makeGone(anchorCover)
            makeGone(anchorLeaveText)
        } else if (showAnchorLeave.value == true) {
            makeVisible(maskingBg)
            makeGone(progressView)
            makeGone(connectingText)
            makeVisible(anchorCover)
            makeVisible(anchorLeaveText)
            // The text is applied again on every refresh from the holder's current value.
            anchorLeaveText.text = tipsTextLive.value ?: StringDecoder.decode("")
        } else {
            makeGone(maskingBg)
            makeGone(progressView)
            makeGone(connectingText)
            makeGone(anchorCover)
            makeGone(anchorLeaveText)
        }
    }

    /**
     * 离开窗口时停止加载动画
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The holders are not changed here, so reattaching does not restart the spinner until the
        // next CONNECTING call.
        progressView.clearAnimation()
    }
}
