package app.core

import android.content.Context
import app.diagnostics.ActivityUtils

/** True when the context's activity is finishing or destroyed, as ActivityUtils.isDestroyed says. */
fun isContextGone(context: Context?): Boolean = ActivityUtils.isDestroyed(context)

/** True when the activity is finishing or destroyed, as ActivityUtils.isDestroyed says. */
fun isActivityGone(context: Context?): Boolean = ActivityUtils.isDestroyed(context)
