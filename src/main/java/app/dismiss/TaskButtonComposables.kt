/*
 * Holds one reusable composable lambda that draws a task button's label. It shows the task_go
 * string in white 16sp text with 16dp padding, and takes its bold style from LocalTypography, so
 * the label follows whatever typography the surrounding composition provides.
 */
package app.dismiss

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chat.beltevik.videocall.R
import androidx.compose.ui.graphics.Color
import app.state.LocalTypography

internal object TaskButtonComposables {
    val taskContent: @Composable () -> Unit = {
        val typography = LocalTypography.current
        androidx.compose.material.Text(
            stringResource(R.string.task_go),
            modifier = Modifier.padding(16.dp),
            color = Color.White,
            fontSize = 16.sp,
            style = typography.bold
        )
    }
}
