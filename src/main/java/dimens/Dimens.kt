package dimens

import android.content.res.Resources
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** dp to pixels with the system display metrics, unrounded. */
fun Float.dpFloatToPx(): Float = this * Resources.getSystem().displayMetrics.density

/** A Compose text size of that many sp. */
fun textSize(size: Int): TextUnit = size.sp

fun textSize(size: Float): TextUnit = size.sp

/** A Compose text size of that many sp. */
fun textSp(size: Int): TextUnit = size.sp

fun textSp(size: Float): TextUnit = size.sp
