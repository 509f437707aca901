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
 * Same layout as the cancel label, differing only in text and the confirm colour.
 */
val okButtonContent: @Composable () -> Unit = {
    AppText(text = ChatHelperUtils.getStringResource(R.string.ok), modifier = Modifier.padding(16.dp), color = AppColors.confirmText, fontSize = TextSizes.dpToSp(16f), style = LocalTypography.current.normal, lineHeight = TextSizes.dpToSp(19f))
}
