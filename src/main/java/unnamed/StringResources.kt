package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The composable form of [ChatHelperUtils.getStringResource]: the string for [resId] in the current configuration. */
@Composable
fun getStringResource(resId: Int): String = ChatHelperUtils.getStringResource(resId, currentComposer)
