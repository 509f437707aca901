package compat

import android.os.Build

/** True on Android 12 (API 31) and later, where notifications get the compact custom layouts. */
fun isAndroid12OrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
