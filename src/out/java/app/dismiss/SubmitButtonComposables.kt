/*
 * Holds a shared composable for the submit button label, which shows the localized submit string
 * in white 16sp text with the theme's normal style.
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

internal object SubmitButtonComposables {
    /**
     * This is a single val on an object, so every caller reuses one lambda, and the typography is
     * read at each composition.
     */
    val submitContent: @Composable () -> Unit = {
        val typography = LocalTypography.current
        androidx.compose.material.Text(
            stringResource(R.string.submit),
            modifier = Modifier.padding(vertical = 18.dp),
            color = Color.White,
            fontSize = 16.sp,
            style = typography.normal
        )
    }
}
