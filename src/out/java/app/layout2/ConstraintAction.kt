/*
 * Queues deferred constraint tasks in the shared tasks list. Each task, when run with an
 * ActivityHost, links this vertical anchor to another and applies the margins.
 */
package app.layout2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

abstract class ConstraintAction(
    tasks: ArrayList<(ActivityHost) -> Unit>,
    @JvmField val index: Int
) {

    @JvmField
    val tasks: MutableList<(ActivityHost) -> Unit> = tasks

    fun addBiasAction(
        anchor: ConstraintLayoutBaseScope.VerticalAnchor,
        margin: Float,
        goneMargin: Float
    ) {
        tasks.add { state ->
            val layoutDirectionType = state.layoutDirection
            // 负数下标表示 start/end，按布局方向换算成 left/right
            var index = this.index
            if (index < 0) {
                // Example: -2 becomes 0 in Ltr and 1 in Rtl, and -1 becomes 1 in Ltr and 0 in Rtl.
                // The anchor index below is mapped the same way.
                index = if (layoutDirectionType == LayoutDirection.Ltr) index + 2 else -index - 1
            }
            var anchorIndex = anchor.index
            if (anchorIndex < 0) {
                anchorIndex = if (layoutDirectionType == LayoutDirection.Ltr) anchorIndex + 2 else -anchorIndex - 1
            }
            // The subclass must implement ConstraintVerticalAnchorable, or this cast fails when
            // the task runs rather than when it is added.
            val reference = state.constraints((this as ConstraintVerticalAnchorable).id)
            val anchorFunction = AnchorFunctions.verticalAnchorFunctions[index][anchorIndex]
            val linked = anchorFunction.invoke(reference, anchor.id, state.layoutDirection)
            linked.margin(Dp(margin))
            linked.marginGone(Dp(goneMargin))
        }
    }
}
