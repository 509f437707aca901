package chat.beltevik.videocall.internal.widget.record

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ViewWrapper
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

/**
 * The sound wave of an anchor record item: a row of bars that rise and fall while [start]ed
 * (recording or playing) and lie flat once [stop]ped.
 */
class RecordWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewWrapper(context, attrs, defStyleAttr) {

    private val barCount = 5
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var phase = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            phase = it.animatedValue as Float
            invalidate()
        }
    }

    /** Sets the bars moving. */
    fun start() {
        if (!animator.isStarted) animator.start()
    }

    /** Stops the bars and lays them flat. */
    fun stop() {
        animator.cancel()
        phase = 0f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val slot = width.toFloat() / (barCount * 2 - 1)
        val minHeight = height * 0.2f
        for (i in 0 until barCount) {
            // Each bar runs a quarter turn behind the one before it; a stopped wave keeps every
            // bar at its lowest.
            val level = if (animator.isRunning) abs(sin((phase + i * 0.25f) * PI.toFloat())) else 0f
            val barHeight = minHeight + (height - minHeight) * level
            val left = i * 2 * slot
            val top = (height - barHeight) / 2
            canvas.drawRoundRect(left, top, left + slot, top + barHeight, slot / 2, slot / 2, paint)
        }
    }
}
