package app.dialog5

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.beltevik.videocall.R
import common.AppColors
import sizing.TextSizes
import theme.LocalTypography
import unnamed.ChatHelperUtils
import widget.AppText

/**
 * Cancel label with 16dp padding; font size and line height convert 16 and 19 dp to sp.
 */
val cancelButtonContent: @Composable () -> Unit = {
    AppText(text = ChatHelperUtils.getStringResource(R.string.cancel), modifier = Modifier.padding(16.dp), color = AppColors.cancelText, fontSize = TextSizes.dpToSp(16f), style = LocalTypography.current.normal, lineHeight = TextSizes.dpToSp(19f))
}
