/*
 * Wraps the Compose Layout primitive, passing its content to StackMeasurePolicy so all children
 * overlap at the top-left.
 */
package app.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

@Composable
fun Layout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = StackMeasurePolicy,
    )
}
