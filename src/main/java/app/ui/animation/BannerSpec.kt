package app.ui.animation

import android.content.Context
import android.view.ViewGroup
import app.banner.AfterCallActionData
import kotlin.time.Duration

/**
 * One banner to show: how long it stays ([totalDuration]), the layout params of its view, its view
 * holder ([createView]) and its binding ([show], with the callback that closes it). Its click link
 * and handler are AfterCallActionData's.
 */
abstract class BannerSpec : AfterCallActionData() {
    abstract val totalDuration: Duration

    /** Full width, own height unless the banner says otherwise (plainest reading; the tree shows no host default). */
    open fun createLayoutParams(): ViewGroup.LayoutParams =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    abstract fun show(viewHolder: AnimationHolder, callback: AnimationCallback)

    abstract fun createView(ctx: Context): AnimationHolder

    /**
     * [totalDuration] for Java callers (DelayLoopLambda): the Duration's raw value as kii.wO.aM
     * takes it, in milliseconds (amount shifted left by one, bit 0 set).
     */
    fun getTotalDuration(): Long = (totalDuration.inWholeMilliseconds shl 1) or 1L
}
