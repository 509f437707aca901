/*
 * Shows a centered, undimmed, non-modal popup with a lucky gift's total multiplier and coin total,
 * and closes itself if no data arrives in time. onViewReady queues message 1 on a weak handler for
 * 1500 ms and sends a show event. setGift sets updated, stores the gift and removes that message,
 * so the timeout dismisses only when no setGift came first. initViews binds the text views and
 * renders once without animation; updateViews renders whatever gift is stored and can pulse both
 * texts. onDestroyView clears anything still queued.
 */
package app.dialog5

import android.graphics.BitmapFactory
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Gravity
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.bz
import androidx.fragment.app.jz
import app.analytics.EventLogger
import app.span.BitmapCenterSpan
import app.text.AppUtils
import app.ui2.BaseDialogFragment
import app.ui2.OutsideTouchBlocker
import app.util3.AppLogger
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.gift.ComboLuckyGift
import com.opensource.svgaplayer.SVGAImageView
import app.util4.Formats.formatTwoDecimals
import handler.WeakHandler
import reporting.EventSender

class LuckyGiftTipsDialog : BaseDialogFragment() {

    private var gift: ComboLuckyGift? = null
    private var ivClose: ImageView? = null
    private var tvLuckyTimes: TextView? = null
    private var tvCoins: TextView? = null
    /**
     * Public to Java and set only by setGift; once true, the timeout handler no longer dismisses.
     */
    @JvmField var updated = false

    /**
     * Decoded once, on first use inside updateViews, so resources are touched only after the
     * fragment is attached.
     */
    private val diamondBitmap = lazy {
        BitmapFactory.decodeResource(
            resources,
            R.mipmap.icon_diamond_60
        )
    }

    // 超过超时时间还未收到更新再主动关闭
    private val timeOutHt = WeakHandler<LuckyGiftTipsDialog>({ msg: Message ->
        if (msg.what == 1 && isShown && isAdded && !isRemoving && !updated) {
            // 1.5s未更新数据，主动关闭
            dismiss()
        }
    }, this)

    /** [timeOutHt] (never reassigned), a field under the name the room's Java combo step queues its timeout on. */
    @JvmField val timeoutHandler: WeakHandler<LuckyGiftTipsDialog> = timeOutHt

    override fun getGravity() = Gravity.CENTER
    override fun getWidth() = WindowManager.LayoutParams.WRAP_CONTENT
    override fun getHeight() = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getLayoutRes() = R.layout.fragment_dialog_lucky_gift_tips

    override fun setupData() {
        // No close listener is attached while ivClose is still null, that is, before initViews has
        // bound it.
        val ivClose = ivClose ?: return
        ivClose.setOnClickListener(
            ClosePopupOnClickListener(
                ivClose,
                this
            )
        )
    }

    /**
     * Zero dim keeps the screen behind the popup undarkened.
     */
    override fun getDimAmount(): Float = 0f

    /**
     * Can run before the views exist; the gift is then shown by the updateViews(false) call in
     * initViews.
     */
    fun setGift(gift: ComboLuckyGift) {
        updated = true
        this.gift = gift
        AppLogger.d(AppUtils.stripNoiseChars("Luc\$kyG%ift&Tip'sDi(alo)g"), (AppUtils.stripNoiseChars("upd\$ate%Dat&a ") + this.gift) + AppUtils.stripNoiseChars(" tv\$Luc%kyT&ime's=") + tvLuckyTimes)
        timeOutHt.removeMessages(1)
    }

    override fun onViewReady() {
        // Not-touch-modal lets touches outside the popup reach the window behind it instead of
        // being consumed here.
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
        // Watch-outside-touch delivers outside touches to the window, where the decor view's
        // OutsideTouchBlocker receives them.
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        )
        dialog?.window?.decorView?.setOnTouchListener(
            OutsideTouchBlocker()
        )

        // 超时时间1.5s
        timeOutHt.sendEmptyMessageDelayed(1, 1500L)

        val showEvent =
            EventLogger(AppUtils.stripNoiseChars("won\$_po%p_u&p"))
        showEvent.putParam(AppUtils.stripNoiseChars("eve\$nt_%act&ion"), AppUtils.stripNoiseChars("sho\$w"))
        EventSender.send(showEvent, false, 3)
    }

    override fun initViews() {
        rootView?.let { root ->
            root.findViewById<SVGAImageView>(R.id.svgaLuckyView)
            ivClose = root.findViewById(R.id.ivClose)
            tvLuckyTimes = root.findViewById(R.id.tvLuckyTimes)
            tvCoins = root.findViewById(R.id.tvCoins)
        }

        updateViews(false)
    }

    fun updateViews(animate: Boolean) {
        // Returns silently until the views are bound and a gift is stored, so calling it early is
        // harmless.
        val tvLuckyTimes = tvLuckyTimes ?: return
        val tvCoins = tvCoins ?: return
        val gift = gift ?: return

        // The multiplier is formatted to two decimals before being inserted into the string
        // resource.
        tvLuckyTimes.text = ResourceUtils.getStringWithArgs(R.string.streamer_gift_lucky_big_times, formatTwoDecimals(gift.getRealTotalLuckyGiftWonMul()))
        val coins = gift.getTotalLuckyGiftWonCoins()
        // "*" 占位，替换为钻石图标
        val ssb = SpannableStringBuilder(
            StringBuilder("(").append(coins).append("*)").toString()
        )
        // start and end are both the full length, so the span covers start-2 to end-1: the "*"
        // only. For coins 250 the text is "(250*)", length 6, and the span covers index 4 to 5.
        val start = ssb.length
        val end = ssb.length
        // Without a context no span is set and the literal "*" stays visible.
        context?.let { ctx ->
            ssb.setSpan(
                BitmapCenterSpan(ctx, diamondBitmap.value),
                start - 2, end - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        tvCoins.text = ssb

        // Only callers passing true get the pulse; initViews passes false.
        if (animate) {
            pulseView(tvLuckyTimes)
            pulseView(tvCoins)
        }
    }

    private fun pulseView(view: TextView) {
        // Scales from 1 to 1.15 around the view's center for 200 ms, once; with no fill-after the
        // view snaps back to normal size afterwards.
        val scaleAnim = ScaleAnimation(
            1f, 1.15f, 1f, 1.15f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnim.duration = 200
        scaleAnim.repeatCount = 0
        scaleAnim.interpolator = DecelerateInterpolator()
        view.startAnimation(scaleAnim)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val tran = manager.beginTransaction()
        tran.jz(this)
        tran.bz()
        super.show(manager, tag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending timeout message so the handler cannot try to dismiss after the view is
        // gone.
        timeOutHt.removeCallbacksAndMessages(null)
    }
}
