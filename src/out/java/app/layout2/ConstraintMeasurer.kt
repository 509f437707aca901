/*
 * Acts as the measurer for a root ConstraintWidgetContainer. For each widget the solver passes in,
 * it uses computeDimensions to turn the widget's dimension behaviours into Compose Constraints,
 * measures the widget's Measurable, clamps the size to the match-constraint bounds, and writes the
 * size and baseline back into the solver's Measure. Placeables and the last [width, height,
 * baseline] are kept per Measurable, and those cached sizes feed the next call's choice of
 * constraints.
 */
package app.layout2

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure

/**
 * 用 Measurable 测量每个 ConstraintWidget，并把测量结果缓存起来。
 */
class ConstraintMeasurer : BasicMeasure.Measurer {

    @JvmField
    var measureState: Density? = null

    @JvmField
    var measureScope: MeasureScope? = null

    /**
     * 根 ConstraintWidgetContainer，测量器为自身
     */
    @JvmField
    val constraintWidget = ConstraintWidgetContainer(0, 0).also { it.setMeasurer(this) }

    // Measurable -> Placeable
    @JvmField
    val layoutResults = LinkedHashMap<Any, Any>()

    // Measurable -> 上次测量的 [宽, 高, 基线]
    @JvmField
    val measureCache = LinkedHashMap<Any, Any>()

    @JvmField
    val cacheIndex = LinkedHashMap<Any, Any>()

    /**
     * Built on first access using measureState with !!, so reading measurer before measureState is
     * set throws NullPointerException. Later changes to measureState do not rebuild it.
     */
    @JvmField
    val lazyMeasurer: Lazy<ActivityHost> = lazy(LazyThreadSafetyMode.NONE) { ActivityHost(measureState!!) }
    val measurer: ActivityHost
        get() = lazyMeasurer.value

    /**
     * Scratch [min, max] pair for the horizontal axis, overwritten on every measure call;
     * heightHolder does the same for the vertical axis.
     */
    @JvmField
    val widthHolder = IntArray(2)

    @JvmField
    val heightHolder = IntArray(2)

    init {
        ArrayList<Any>()
    }

    override fun didMeasures() {

    }

    override fun measure(widget: ConstraintWidget, result: BasicMeasure.Measure) {
        val user = widget.companionWidget
        // Widgets with no Measurable companion keep whatever the solver's result already holds.
        if (user !is Measurable) {
            return
        }
        // Null on the first measure of this Measurable, in which case the cached width and height
        // count as 0.
        val oldMeasuredSize = measureCache[user] as Array<Int?>?
        computeDimensions(
            result.horizontalBehavior,
            result.horizontalDimension,
            widget.mMatchConstraintDefaultWidth,
            result.measureStrategy,
            (oldMeasuredSize?.get(1) ?: 0) == widget.height,
            widget.isResolvedHorizontally,
            measurer.rootIncomingConstraints.maxWidth,
            widthHolder
        )
        computeDimensions(
            result.verticalBehavior,
            result.verticalDimension,
            widget.mMatchConstraintDefaultHeight,
            result.measureStrategy,
            (oldMeasuredSize?.get(0) ?: 0) == widget.width,
            widget.isResolvedVertically,
            measurer.rootIncomingConstraints.maxHeight,
            heightHolder
        )
        var measuredSize = Constraints(widthHolder[0], widthHolder[1], heightHolder[0], heightHolder[1])
        // 两个方向都是 spread 的 MATCH_CONSTRAINT 且不使用给定尺寸时，不在这里测量
        if (result.measureStrategy == 1 || result.measureStrategy == 2 || !(result.horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && widget.mMatchConstraintDefaultWidth == 0 && result.verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && widget.mMatchConstraintDefaultHeight == 0)) {
            val measurable: Measurable = user
            val measurer = measurable.measure(measuredSize)
            layoutResults[user] = measurer
            widget.isMeasureRequested = false
            // 按 MATCH_CONSTRAINT 的最小、最大尺寸修正测量结果
            val newWidth = measurer.width.coerceIn(widget.mMatchConstraintMinWidth.takeIf { it > 0 }, widget.mMatchConstraintMaxWidth.takeIf { it > 0 })
            val newHeight = measurer.height.coerceIn(widget.mMatchConstraintMinHeight.takeIf { it > 0 }, widget.mMatchConstraintMaxHeight.takeIf { it > 0 })
            var resetFlag = false
            if (newWidth != measurer.width) {
                measuredSize = Constraints(newWidth, newWidth, measuredSize.minHeight, measuredSize.maxHeight)
                resetFlag = true
            }
            if (newHeight != measurer.height) {
                measuredSize = Constraints(measuredSize.minWidth, measuredSize.maxWidth, newHeight, newHeight)
                resetFlag = true
            }
            // Remeasures with the clamped axis fixed (min equals max) so the stored Placeable fits
            // the bounds. For example, width is fixed at 100 while the height range stays as
            // computed.
            if (resetFlag) {
                layoutResults[user] = measurable.measure(measuredSize)
                widget.isMeasureRequested = false
            }
        }

        // Falls back to the widget's current size when no Placeable has ever been stored for this
        // Measurable.
        val placeable = layoutResults[user] as Placeable?
        result.measuredWidth = placeable?.width ?: widget.width
        result.measuredHeight = placeable?.height ?: widget.height
        val baseline = if (placeable != null) {
            val state = measurer
            val baselineWidgets = state.baselineNeededWidgets
            // 需要时重建需要基线的 widget 集合
            if (state.dirtyBaselineNeededWidgets) {
                baselineWidgets.clear()
                for (id in state.baselineNeeded) {
                    val reference = state.mReferences[id]
                    val widgetOfId = reference?.constraintWidget
                    if (widgetOfId != null) {
                        baselineWidgets.add(widgetOfId)
                    }
                }
                state.dirtyBaselineNeededWidgets = false
            }
            if (baselineWidgets.contains(widget)) {
                placeable[FirstBaseline]
            } else {
                Int.MIN_VALUE
            }
        } else {
            Int.MIN_VALUE
        }
        result.measuredHasBaseline = baseline != Int.MIN_VALUE
        result.measuredBaseline = baseline

        // 记录本次测量结果
        val cached = measureCache.getOrPut(user) { arrayOf<Int?>(0, 0, Int.MIN_VALUE) } as Array<Int?>
        cached[0] = result.measuredWidth
        cached[1] = result.measuredHeight
        cached[2] = result.measuredBaseline
        // Requests another solver pass whenever the measured size differs from the proposed
        // dimension, for example a proposed width of 120 measured as 100.
        result.measuredNeedsSolverPass = when {
            // 测量出的大小与给定的不同
            result.measuredWidth != result.horizontalDimension || result.measuredHeight != result.verticalDimension -> true
            else -> false
        }
    }

    companion object {
        /**
         * Writes one axis's [min, max] into out. FIXED gives [measure, measure], WRAP_CONTENT
         * gives [0, parentsize], MATCH_PARENT gives [parentsize, parentsize], and any other
         * behaviour throws IllegalStateException.
         */
        @JvmStatic
        fun computeDimensions(
            behavior: ConstraintWidget.DimensionBehaviour,
            measure: Int,
            defaultSize: Int,
            measuredContent: Int,
            oldresultable: Boolean,
            widgetResolved: Boolean,
            parentsize: Int,
            out: IntArray
        ) {
            when (behavior) {
                ConstraintWidget.DimensionBehaviour.FIXED -> {
                    out[0] = measure
                    out[1] = measure
                }

                ConstraintWidget.DimensionBehaviour.WRAP_CONTENT -> {
                    out[0] = 0
                    out[1] = parentsize
                }

                ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT -> {
                    // 已解出，或测量策略要求使用给定尺寸时，直接采用给定尺寸
                    val newresultable =
                        widgetResolved || (measuredContent == 1 || measuredContent == 2) && (
                                measuredContent == 2
                                        || defaultSize != 1
                                        || oldresultable
                                )
                    // Example: measure 120, measuredContent 1, defaultSize 1, oldresultable false
                    // and unresolved gives [0, parentsize]. The same inputs with measuredContent 2
                    // give [120, 120].
                    out[0] = if (newresultable) measure else 0
                    out[1] = if (newresultable) measure else parentsize
                }

                ConstraintWidget.DimensionBehaviour.MATCH_PARENT -> {
                    out[0] = parentsize
                    out[1] = parentsize
                }

                else -> error("$behavior is not supported")
            }
        }
    }
}
