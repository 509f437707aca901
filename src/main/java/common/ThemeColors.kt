package common

import androidx.core.content.ContextCompat
import app.AppHolder

/** The colour this colour resource id names, in the application's current theme. */
fun Int.resolveThemeColor(): Int = ContextCompat.getColor(AppHolder.application, this)
