/*
 * Dims the whole view except a rounded-rectangle hole over the mount view, and hides itself when
 * tapped. showAnchor stores the anchor as the mount view. After the delay, it adds this view
 * full-size to the anchor's root view, but only when shouldAttachToContainer allows it. It then
 * binds the tap handler, makes the view visible and calls prepareShow. Each onDraw rebuilds the
 * shared shadePath from the mount view's current bounds, so the hole follows the anchor's position
 * at draw time.
 */
package chat.beltevik.videocall.internal.widget.guide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import device.dpToPxFloat
import text.StringDecoder
import app.util3.AppLogger

/**
 * 签到引导视图
 * 用遮罩层高亮显示mountView区域
 */
class SignInGuide(context: Context) : NoviceGuideView(context) {

    var mountView: View? = null

    private val cornerRadius = 8.dpToPxFloat()

    private val shadePaint = Paint().apply {
        color = defaultShadeColor
        style = Paint.Style.FILL
    }

    private val borderPaint = Paint().apply {
        color = Color.TRANSPARENT
        style = Paint.Style.STROKE
    }

    /**
     * EVEN_ODD counts the area inside both the outer rectangle and the inner rounded rectangle as
     * outside, so that area stays unfilled and forms the hole.
     */
    private val shadePath = Path().apply {
        fillType = Path.FillType.EVEN_ODD
    }

    /**
     * Uses this view's bounds relative to its parent. These match the mount view's window
     * coordinates only when this view sits at the window origin, as it does when added full-size
     * to the root.
     */
    private fun getBgRect(): RectF {
        return RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
    }

    /**
     * With no mount view this returns an empty RectF, so the shade covers the whole view and has
     * no hole.
     */
    private fun getMountRect(): RectF {
        return mountView?.let { view ->
            val location = Rect()
            view.getGlobalVisibleRect(location)
            RectF(location)
        } ?: RectF()
    }

    private fun setupShadePath(mountRect: RectF) {
        // The path is reused on every draw, so it must be reset first; otherwise the rectangles
        // from earlier draws would pile up.
        shadePath.reset()
        val bgRect = getBgRect()
        shadePath.addRect(bgRect, Path.Direction.CW)
        shadePath.addRoundRect(mountRect, cornerRadius, cornerRadius, Path.Direction.CCW)
        AppLogger.instance.d(
            StringDecoder.decode("Sig\$nIn%Gui&de"),
            StringDecoder.decode("set\$upS%had&ePa'th ") + bgRect + StringDecoder.decode(", ") + mountRect
        )
    }

    /**
     * 绑定点击监听
     * 点击后隐藏引导视图
     */
    fun bindDismissClick() {
        // 确保视图可以绘制
        setWillNotDraw(false)
        
        // The GONE check means a tap on an already hidden guide does not call clearGuide or
        // onDismiss a second time.
        setOnClickListener {
            if (visibility != View.GONE) {
                clearGuide()
                visibility = View.GONE
                onDismiss?.invoke()
            }
        }
    }

    /**
     * Shows the guide over the window that holds [anchor], with the hole around [anchor], after
     * [delayMillis] (the sign-in dialog passes 1560 once its item can be signed; GUESS: read as the
     * wait before the guide shows). A tap hides it (bindDismissClick).
     */
    fun showAnchor(anchor: View, delayMillis: Long) {
        mountView = anchor
        // Runs on the anchor's message queue after delayMillis. If the anchor's root is not a
        // ViewGroup, nothing is shown.
        anchor.postDelayed({
            val root = anchor.rootView as? android.view.ViewGroup
            if (root != null) {
                if (shouldAttachToContainer()) {
                    root.addView(this, android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT)
                    container = root
                }
                bindDismissClick()
                visibility = View.VISIBLE
                prepareShow()
            }
        }, delayMillis)
    }

    override fun onDraw(canvas: Canvas) {
        AppLogger.instance.d(StringDecoder.decode("Sig\$nIn%Gui&de"), StringDecoder.decode("onD\$raw"))
        val mountRect = getMountRect()
        setupShadePath(mountRect)
        canvas.drawPath(shadePath, shadePaint)
        // borderPaint is transparent, so this stroke leaves no visible mark with the current
        // paint.
        canvas.drawRoundRect(mountRect, cornerRadius, cornerRadius, borderPaint)
        super.onDraw(canvas)
    }
}
