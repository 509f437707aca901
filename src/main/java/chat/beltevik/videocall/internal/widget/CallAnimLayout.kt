/*
 * Inflates a call screen and, on its first layout, runs two animation sets in turn. A 3000 ms
 * loading set slides the loading background upward while the avatar pulses twice. A lambda built
 * in onLayout and handed to the loading set's listener then builds a 400 ms entrance set: first
 * the avatar rises by its own height and grows to 1.2, then the text rows, hang-up button and off
 * tag rise and fade in together. Both sets are kept in fields so that cancelAnimators and
 * detaching can stop them. Callers fill the exposed views and set the callbacks.
 */
package chat.beltevik.videocall.internal.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.call.ui2.AnimEndCallbackListener
import app.call.ui2.EnterAnimListener
import app.call.ui2.HangupClickListener
import app.call.ui2.NoOpClickListener
import app.imageload.ImageLoader
import text.StringDecoder
import logging.AppLogger
import chat.beltevik.videocall.R
import chat.beltevik.videocall.design.component.text.DtTextView
import com.beltevik.lib.images.inflater
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper

class CallAnimLayout(context: Context, attrs: AttributeSet) : ConstraintLayoutWrapper(context, attrs) {

    /**
     * Nullable because findViewById returns null when content_call_anim lacks the id; the
     * animation code checks them before use.
     */
    private val userAvatarView: ImageView?
    private val userNameView: TextView?
    private val userAgeView: TextView?
    private val userAddressView: TextView?
    private val levelView: TextView?
    private val videoNoticeView: TextView?
    private val videoNoticeLtView: TextView?
    private val offTagLayout: LinearLayout?
    val offTagTextView: DtTextView?
    private val hangupView: ImageView?
    @JvmField val bgCallVideoView: ImageView?
    @JvmField val bgLoadingView: ImageView?


    private var loadingAnimatorSet: AnimatorSet? = null
    /**
     * Set when the loading set first starts and never cleared, so onLayout starts it at most once
     * per instance, even after a cancel or a detach and reattach.
     */
    private var loadingAnimStarted = false
    /**
     * Despite its name, it holds the entrance set that the lambda in onLayout builds;
     * cancelAnimators and onDetachedFromWindow both cancel it.
     */
    private var callEndAnimatorSet: AnimatorSet? = null
    @JvmField var onCallEndCallback: (() -> Unit)? = null
    private var tempStartEndAnimCallback = false
    var onVisibleCallback: (() -> Unit)? = null
    @JvmField var onDismissCallback: (() -> Unit)? = null

    /** Stamped by EnterAnimListener when the entrance ends; the hang-up report measures from it. */
    @JvmField
    var startTimeMillis = System.currentTimeMillis()

    /** Set by AnimEndCallbackListener once the loading animation has ended; a hang-up then dismisses. */
    @JvmField
    var unusedFlag = false

    /** The hang-up button's action, run on a click once loading has ended ([onDismissCallback]). */
    var hangupAction: (() -> Unit)?
        get() = onDismissCallback
        set(value) {
            // hangupAction has no field of its own: it reads and writes onDismissCallback, so
            // setting either one replaces the other.
            onDismissCallback = value
        }

    /** Actions a caller hands in for the layout's other buttons; this layout has none. */
    var secondaryAction: (() -> Unit)? = null
    var callHereAction: (() -> Unit)? = null

    /** The views a caller fills with the callee's details. */
    val avatarImage: ImageView? get() = userAvatarView
    val nameText: TextView? get() = userNameView
    val ageText: TextView? get() = userAgeView
    val addressText: TextView? get() = userAddressView
    val offTagView: LinearLayout? get() = offTagLayout
    /** The line under the details, where a caller puts the call's status text. */
    val callStatusText: TextView? get() = videoNoticeView

    /** Stops the loading and entrance animations ([cancelAnimators]). */
    fun stopAnimation() {
        cancelAnimators()
    }

    /**
     * Either field may still be null here, so a call before the first layout does nothing.
     * AnimatorSet.cancel also reports an end to its listeners, so the loading set's listener hears
     * a cancel as an end.
     */
    fun cancelAnimators() {
        AppLogger.d(StringDecoder.decode("Cal\$lAn%imL&ayo'ut"), StringDecoder.decode(" ca\$nce%lAn&im "))
        loadingAnimatorSet?.cancel()
        callEndAnimatorSet?.cancel()
    }

    /**
     * Cancels both sets so that nothing keeps animating the views of a detached layout;
     * loadingAnimStarted stays true, so reattaching does not replay the intro.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AppLogger.d(StringDecoder.decode("Cal\$lAn%imL&ayo'ut"), StringDecoder.decode(" on\$Det%ach&edF'rom(Win)dow* "))
        loadingAnimatorSet?.cancel()
        callEndAnimatorSet?.cancel()
    }

    /**
     * The intro starts here rather than in init because the distances it moves by come from
     * measured sizes, which are zero before the first measure. onLayout runs on every layout pass,
     * hence the guard further down.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The lambda below is only built here; it goes to AnimEndCallbackListener together with
        // the loading set. Each layout pass builds a new lambda, which is dropped unless that pass
        // starts the loading set.
        AppLogger.d(StringDecoder.decode("Cal\$lAn%imL&ayo'ut"), StringDecoder.decode("onL\$ayo%ut"))
            // 加载动画结束后的入场动画
            val startTranslationAnimator: () -> Unit = {
                AppLogger.d(StringDecoder.decode("Cal\$lAn%imL&ayo'ut"), StringDecoder.decode("sta\$rtA%nim&ato'r e(nd )cal*l b+ack"))
                if (userAvatarView != null && userAgeView != null && userAddressView != null && userNameView != null) {
                    // Reached only when the avatar, name, age and address views all exist;
                    // otherwise the else branch just logs and no entrance set is built.
                    AppLogger.d(StringDecoder.decode("xhs\$-lo%g"), StringDecoder.decode("sta\$rtT%ran&sla'tio(nAn)ima*tor"))

                    val startX = if (userAvatarView != null) userAvatarView!!.measuredWidth else 0
                    // The avatar's measured height sets how far the avatar and every text row
                    // rise; for example, a 200 px avatar moves each of them from 0 to -200 px.
                    val height = if (userAvatarView != null) userAvatarView!!.measuredHeight else 0
                    val hangupHeight = if (hangupView != null) hangupView!!.measuredWidth else 0
                    // The hang-up button rises by half its measured height, so 120 px gives 0 to
                    // -60 px; the off tag uses half of its own height in the same way.
                    var hangupHeight1 = if (hangupView != null) hangupView!!.measuredHeight else 0
                    val offTagHeight = if (offTagLayout != null) offTagLayout!!.measuredHeight else 0
                    // 使初始画面的元素向上移动并淡入
                    callEndAnimatorSet = AnimatorSet()


                    // 头像移动
                    val translationAnim = ObjectAnimator.ofFloat(userAvatarView, StringDecoder.decode("tra\$nsl%ati&onY"), 0f, -height.toFloat())
                    // 头像缩放
                    val avatarScaleAnimX = ObjectAnimator.ofFloat(userAvatarView, StringDecoder.decode("Sca\$leX"), 1f, 1.2f)
                    // The avatar grows from 1 to 1.2 on both axes while rising and stays at 1.2
                    // afterwards, since nothing in this class scales it back.
                    val avatarScaleAnimY = ObjectAnimator.ofFloat(userAvatarView, StringDecoder.decode("Sca\$leY"), 1f, 1.2f)
                    // Grouped so that the whole avatar step can be the single anchor of the
                    // sequence built below.
                    var callTvAnim = AnimatorSet().apply {
                        playTogether(translationAnim, avatarScaleAnimX, avatarScaleAnimY)
                    }


                    // 用户名字 淡入
                    val userNameTransAnim = ObjectAnimator.ofFloat(userNameView, StringDecoder.decode("tra\$nsl%ati&onY"), 0f, -height.toFloat())
                    val userNameAlphaAnim = ObjectAnimator.ofFloat(userNameView, StringDecoder.decode("alp\$ha"), 0f, 1f)
                    // Each row from here on pairs the same rise with an alpha going from 0 to 1,
                    // so every row ends fully opaque and shifted up by the avatar height.
                    val userNameAnim = AnimatorSet().apply {
                        play(userNameTransAnim).with(userNameAlphaAnim)
                    }

                    // 年龄 淡入
                    val userAgeTransAnim = ObjectAnimator.ofFloat(userAgeView, StringDecoder.decode("tra\$nsl%ati&onY"), 0f, -height.toFloat())
                    val userAgeAlphaAnim = ObjectAnimator.ofFloat(userAgeView, StringDecoder.decode("alp\$ha"), 0f, 1f)
                    val userAgeAnim = AnimatorSet().apply {
                        play(userAgeTransAnim).with(userAgeAlphaAnim)
                    }

                    // 地址 淡入
                    val userAddressTransAnim = ObjectAnimator.ofFloat(userAddressView, StringDecoder.decode("tra\$nsl%ati&onY"), 0f, -height.toFloat())
                    val userAddressAlphaAnim = ObjectAnimator.ofFloat(userAddressView, StringDecoder.decode("alp\$ha"), 0f, 1f)
                    val userAddressAnim = AnimatorSet().apply {
                        play(userAddressTransAnim).with(userAddressAlphaAnim)
                    }
                    // 等级 淡入
                    val levelTvTransAnim = ObjectAnimator.ofFloat(levelView, StringDecoder.decode("tra\$nsl%ati&onY"), 0f, -height.toFloat())
                    val levelAlphaAnim = ObjectAnimator.ofFloat(levelView, StringDecoder.decode("alp\$ha"), 0f, 1f)
                    val levelAnim = AnimatorSet().apply {
                        play(levelTvTransAnim).with(levelAlphaAnim)
                    }
                    // 视频提示 淡入
                    val videoNoticeTransAnim = ObjectAnimator.ofFloat(videoNoticeView, StringDecoder.decode("tra\$nsl%ati&onY"), 0f, -height.toFloat())
                    val videoNoticeAlphaAnim = ObjectAnimator.ofFloat(videoNoticeView, StringDecoder.decode("alp\$ha"), 0f, 1f)
                    val videoNoticeAnim = AnimatorSet().apply {
                        play(videoNoticeTransAnim).with(videoNoticeAlphaAnim)
                    }
                    // 视频提示布局 淡入
                    val videoNoticeLtTransAnim = ObjectAnimator.ofFloat(videoNoticeLtView, StringDecoder.decode("tra\$nsl%ati&onY"), 0f, -height.toFloat())
                    val videoNoticeLtAlphaAnim = ObjectAnimator.ofFloat(videoNoticeLtView, StringDecoder.decode("alp\$ha"), 0f, 1f)
                    val videoNoticeLtAnim = AnimatorSet().apply {
                        play(videoNoticeLtTransAnim).with(videoNoticeLtAlphaAnim)
                    }
                    // 挂断按钮
                    val hangupTransAnim = ObjectAnimator.ofFloat(hangupView, StringDecoder.decode("tra\$nsl%ati&onY"), 0f, -hangupHeight1.toFloat() / 2)
                    val hangupViewAlphaAnim = ObjectAnimator.ofFloat(hangupView, StringDecoder.decode("alp\$ha"), 0f, 1f)
                    val hangupViewAnim = AnimatorSet().apply {
                        play(hangupViewAlphaAnim).with(hangupTransAnim)
                    }

                    // 50%
                    val offTagTransAnim = ObjectAnimator.ofFloat(offTagLayout, StringDecoder.decode("tra\$nsl%ati&onY"), 0f, -offTagHeight.toFloat() / 2)
                    val offTagViewAlphaAnim = ObjectAnimator.ofFloat(offTagLayout, StringDecoder.decode("alp\$ha"), 0f, 1f)
                    val offTagViewAnim = AnimatorSet().apply {
                        play(offTagViewAlphaAnim).with(offTagTransAnim)
                    }
                    callEndAnimatorSet?.apply {
                        // before() keeps the avatar set as the anchor every time, so the avatar
                        // step runs first and all eight sets after it start together when it ends;
                        // they are not chained one after another.
                        play(callTvAnim)
                            ?.before(userNameAnim)
                            ?.before(userAgeAnim)
                            ?.before(userAddressAnim)
                            ?.before(levelAnim)
                            ?.before(videoNoticeAnim)
                            ?.before(videoNoticeLtAnim)
                            ?.before(hangupViewAnim)
                            ?.before(offTagViewAnim)
                    }


                    callEndAnimatorSet?.addListener(EnterAnimListener(this@CallAnimLayout))
                    // The interpolator and duration set on the AnimatorSet are pushed to every
                    // child, so each step is linear and lasts 200 ms: the avatar step, then the
                    // rest, about 400 ms in all.
                    callEndAnimatorSet?.interpolator = LinearInterpolator()
                    callEndAnimatorSet?.duration = 200L

                    callEndAnimatorSet?.start()

                } else {
                    AppLogger.d(StringDecoder.decode("Cal\$lAn%imL&ayo'ut"), StringDecoder.decode("sta\$rtT%ran&sla'tio(nAn)ima*tor+ vi,ew -mus.t b/e n0ot 1nul2l"))
                }
        }
        // 只在布局初始化时启动动画
        val alreadyRunningAnimation = (loadingAnimatorSet != null && loadingAnimatorSet!!.isRunning)
                || (callEndAnimatorSet != null && callEndAnimatorSet!!.isRunning)
                || loadingAnimStarted
                || userAvatarView == null
                || bgLoadingView == null
        // Skips when either set is running, when loading has already started once, or when the
        // avatar or the loading background is missing; a missing view means neither set is ever
        // built.
        if (!alreadyRunningAnimation) {
            loadingAnimStarted = true
            val width = if (bgLoadingView != null) bgLoadingView!!.measuredWidth else 0
            val height = if (bgLoadingView != null) bgLoadingView!!.measuredHeight else 0
            val displayMetrics = context.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val screenHeight = displayMetrics.heightPixels
            // Only logged; the slide below recomputes the same distance.
            val defaultY = height - screenHeight.toFloat()
            AppLogger.d(
                StringDecoder.decode("Cal\$lAn%imL&ayo'ut"),
                " wi\$dth% : $width , \$hei%ght& : $height , \$scr%een&Wid'th (: $screenWidth , \$scr%een&Hei'ght( : $screenHeight${StringDecoder.decode(" , \$y :% ")}$defaultY"
            )

            // 加载动画
            loadingAnimatorSet = AnimatorSet()
            // Slides the loading background up by the screen height minus its own height; for
            // example, a 400 px view on a 2000 px screen goes from 0 to -1600 px.
            val translationAnim = ObjectAnimator.ofFloat(bgLoadingView, StringDecoder.decode("tra\$nsl%ati&onY"), 0f, height - screenHeight.toFloat())

            // Five keyframes spread over 3000 ms give two pulses of 1500 ms each, peaking at 1.2
            // around 750 ms and 2250 ms and ending back at 1.
            val avatarScaleAnimX = ObjectAnimator.ofFloat(userAvatarView, StringDecoder.decode("Sca\$leX"), 1f, 1.2f, 1f, 1.2f, 1f)
            val avatarScaleAnimY = ObjectAnimator.ofFloat(userAvatarView, StringDecoder.decode("Sca\$leY"), 1f, 1.2f, 1f, 1.2f, 1f)
            loadingAnimatorSet?.play(translationAnim)
                ?.with(avatarScaleAnimX)
                ?.with(avatarScaleAnimY)
            // The entrance lambda travels with this listener; nothing else in this class starts
            // the entrance set.
            loadingAnimatorSet?.addListener(AnimEndCallbackListener(this, startTranslationAnimator))
            loadingAnimatorSet?.interpolator = LinearInterpolator()
            // The 3000 ms is applied to each of the three animators, so the slide and both pulses
            // end together.
            loadingAnimatorSet?.duration = 3000L
            loadingAnimatorSet?.start()
        }
    }

    /**
     * Measures as ConstraintLayout does and only logs the sizes the parent offers; the measured
     * result is not changed.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        AppLogger.d(StringDecoder.decode("Cal\$lAn%imL&ayo'ut"), StringDecoder.decode("onM\$eas%ure"))
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        AppLogger.d(StringDecoder.decode("Cal\$lAn%imL&ayo'ut"), "par\$ent% wi&dth' : $widthSize , \$par%ent& he'igh(t :) $heightSize")
    }

    /**
     * changedView may be an ancestor, so a parent being shown also reports VISIBLE here and runs
     * onVisibleCallback again.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        AppLogger.d(StringDecoder.decode("Cal\$lAn%imL&ayo'ut"), "onV\$isi%bil&ity'Cha(nge)d v*isi+bil,ity- : $visibility")
        if (visibility == View.VISIBLE) {
            onVisibleCallback?.invoke()
        }
    }

    companion object {

        const val INITIAL_STATE = 0
    }

    /**
     * Runs after the property initializers above, and assigns each view val exactly once.
     * Inflating with a null root drops the XML root's own layout params, which is why the tree is
     * added with explicit MATCH_PARENT params.
     */
    init {
        AppLogger.d(StringDecoder.decode("Cal\$lAn%imL&ayo'ut"), StringDecoder.decode("ini\$t"))
        val callAnimRoot = inflater(context).inflate(R.layout.content_call_anim, null)
        addView(callAnimRoot, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
        AppLogger.d(StringDecoder.decode("Cal\$lAn%imL&ayo'ut"), StringDecoder.decode("fin\$dVi%ewB&yId"))
        bgCallVideoView = callAnimRoot.findViewById(R.id.bgCallVideoIv)
        userAvatarView = callAnimRoot.findViewById(R.id.userAvatarIv)
        bgLoadingView = callAnimRoot.findViewById(R.id.bgLoadingIv)
        userNameView = callAnimRoot.findViewById(R.id.userNameTv)
        userAgeView = callAnimRoot.findViewById(R.id.userAgeTv)
        userAddressView = callAnimRoot.findViewById(R.id.userAddressTv)
        videoNoticeView = callAnimRoot.findViewById(R.id.videoNoticeTv)
        videoNoticeLtView = callAnimRoot.findViewById(R.id.videoNoticeLt)
        offTagLayout = callAnimRoot.findViewById(R.id.ll50OffTag)
        offTagTextView = callAnimRoot.findViewById(R.id.tvOffTagText)
        hangupView = callAnimRoot.findViewById(R.id.hangupIv)
        hangupView?.setOnClickListener(HangupClickListener(hangupView!!, this))
        // A click listener makes the root clickable, so taps on empty parts of the screen are
        // consumed here instead of reaching views behind this layout.
        callAnimRoot.setOnClickListener(NoOpClickListener())

        levelView = callAnimRoot.findViewById(R.id.levelTv)
        // Each background view, when present, gets its mipmap image through
        // ImageLoader.loadCircleAvatar.
        bgCallVideoView?.also {
            ImageLoader.loadCircleAvatar(context, it, animResId = R.mipmap.bg_call_video)
        }
        bgLoadingView?.also {
            ImageLoader.loadCircleAvatar(context, it, animResId = R.mipmap.bg_call_video_loading)
        }
    }

}
