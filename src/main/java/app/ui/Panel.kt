package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.theme.colorsOf
import app.util.clickableWithThrottle
import chat.beltevik.videocall.R

/**
 * A button filled with [gradient] inside [shape] (a pill by default), with [content] centred on
 * it; a tap runs [onClick] while [enabled].
 */
@Composable
fun Panel(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    gradient: Brush,
    shape: Shape = RoundedCornerShape(50),
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier
            .clip(shape)
            .background(gradient, shape)
            .clickableWithThrottle(enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
        content = content
    )
}

/**
 * The app's standard button: [Panel] with the common button gradient, or the flat disabled
 * colour while not [enabled]; text inside is white.
 */
@Composable
fun AppButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    val colors = if (enabled) colorsOf(R.color.common_button_color_start, R.color.common_button_color_end)
    else colorsOf(R.color.common_color_5_dis_enable, R.color.common_color_5_dis_enable)
    Panel(onClick, modifier, enabled, Brush.horizontalGradient(colors)) {
        CompositionLocalProvider(LocalContentColor provides Color.White) {
            content()
        }
    }
}
