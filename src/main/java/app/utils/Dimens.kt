package app.utils

import android.content.Context
import android.util.TypedValue

/** sp to pixels with the context's font scale, rounded to the nearest pixel. */
fun spToPx(context: Context, sp: Float): Int =
    (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics) + 0.5f).toInt()
