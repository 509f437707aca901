package app.image.compose

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.times
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import app.glide.GlideConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.math.roundToInt

/** The name the request launcher uses for this node. */
internal typealias AsyncPainterNode = PainterNode

/**
 * Modifier node that loads [model] through Glide and paints the result. Until something has
 * loaded it paints [fallbackPainter]; when the load fails it paints the [transformation]
 * resource, when one is given. The painted image is scaled by [scaleType] and placed by
 * [contentScale], which holds the alignment.
 */
internal class PainterNode(
    var model: Any?,
    var fallbackPainter: Painter?,
    var transformation: ResourceModel?,
    var config: GlideConfig,
    var scaleType: ContentScale,
) : Modifier.Node(), LayoutModifierNode, DrawModifierNode {

    var contentScale: Alignment = Alignment.Center
    var alpha: Float = 1.0f
    var colorFilter: ColorFilter? = null

    /** What the last finished load gave, or null while nothing has loaded. */
    var painter: Painter? = null

    /** The running load, if any. */
    var pendingRequest: Job? = null

    override val shouldAutoInvalidate: Boolean
        get() = false

    fun requestScope(): CoroutineScope = coroutineScope

    /** Cancels the running load and drops what it loaded. */
    fun clearRequest() {
        pendingRequest?.cancel(null)
        pendingRequest = null
        showPainter(null)
    }

    override fun onAttach() {
        RequestLaunchAction(this, model).invoke()
    }

    override fun onDetach() {
        clearRequest()
    }

    /** Called by the load on the main thread with each state it reaches for [key]. */
    fun onLoadState(key: Any?, state: LoadState<Drawable>) {
        if (key != model) return
        when (state) {
            is LoadState.Loaded -> showPainter(state.resource.toPainter())
            is LoadState.Failed -> {
                val failure = transformation
                showPainter(failure?.let { AppCompatResources.getDrawable(config.context, it.resourceId) }?.toPainter())
            }
        }
    }

    private fun showPainter(next: Painter?) {
        val previous = painter
        if (previous === next) return
        (previous as? CallbackListener)?.onStop()
        painter = next
        (next as? CallbackListener)?.onStart()
        if (isAttached) {
            invalidateMeasurement()
            invalidateDraw()
        }
    }

    private val shownPainter: Painter?
        get() = painter ?: fallbackPainter

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(modifyConstraints(constraints))
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }

    /**
     * Fixed constraints are kept. Otherwise the painter's intrinsic size, scaled by [scaleType]
     * into the largest allowed size, sets the preferred size.
     */
    private fun modifyConstraints(constraints: Constraints): Constraints {
        val hasBoundedDimens = constraints.hasBoundedWidth && constraints.hasBoundedHeight
        val hasFixedDimens = constraints.hasFixedWidth && constraints.hasFixedHeight
        val intrinsicSize = shownPainter?.intrinsicSize ?: Size.Unspecified
        if (hasFixedDimens || intrinsicSize == Size.Unspecified ||
            (hasBoundedDimens && !intrinsicSize.width.isFinite() && !intrinsicSize.height.isFinite())
        ) {
            return constraints.copy(minWidth = constraints.maxWidth, minHeight = constraints.maxHeight)
        }
        val width = if (intrinsicSize.width.isFinite()) intrinsicSize.width.roundToInt() else constraints.minWidth
        val height = if (intrinsicSize.height.isFinite()) intrinsicSize.height.roundToInt() else constraints.minHeight
        val constrainedWidth = constraints.constrainWidth(width)
        val constrainedHeight = constraints.constrainHeight(height)
        val scaled = scaledSize(Size(width.toFloat(), height.toFloat()), Size(constrainedWidth.toFloat(), constrainedHeight.toFloat()))
        return constraints.copy(
            minWidth = constraints.constrainWidth(scaled.width.roundToInt()),
            minHeight = constraints.constrainHeight(scaled.height.roundToInt())
        )
    }

    private fun scaledSize(source: Size, destination: Size): Size =
        if (source.width == 0f || source.height == 0f || destination.width == 0f || destination.height == 0f) {
            Size.Zero
        } else {
            source * scaleType.computeScaleFactor(source, destination)
        }

    override fun ContentDrawScope.draw() {
        val current = shownPainter
        if (current != null) {
            val intrinsicSize = current.intrinsicSize
            val source = Size(
                if (intrinsicSize != Size.Unspecified && intrinsicSize.width.isFinite()) intrinsicSize.width else size.width,
                if (intrinsicSize != Size.Unspecified && intrinsicSize.height.isFinite()) intrinsicSize.height else size.height
            )
            val drawSize = scaledSize(source, size)
            val offset = contentScale.align(
                IntSize(drawSize.width.roundToInt(), drawSize.height.roundToInt()),
                IntSize(size.width.roundToInt(), size.height.roundToInt()),
                layoutDirection
            )
            translate(offset.x.toFloat(), offset.y.toFloat()) {
                with(current) { draw(drawSize, alpha, colorFilter) }
            }
        }
        drawContent()
    }
}
