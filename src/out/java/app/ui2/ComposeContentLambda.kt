/*
 * Returns a composable lambda that shows content's Content() inside a Box built with cx from
 * DataSource.param and BundleSaver(3).
 */
package app.ui2

import analytics.params.DataSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import ui.layout.BundleSaver

/**
 * 用 [Box] 包裹 [content] 的可组合内容.
 */
fun composeContentLambda(content: ComposeContent): @Composable () -> Unit = {
    Box(
        androidx.compose.ui.cx(
            DataSource.param,
            BundleSaver(3)
        )
    ) {
        content.Content()
    }
}
