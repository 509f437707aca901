package extensions

import android.content.Context
import app.diagnostics.ActivityUtils

/** [app.diagnostics.scaleByDensity] as the property the floating animation views read. */
val Int.scaleByDensity: Float
    get() = app.diagnostics.scaleByDensity(this)

/** Whether the context's activity is gone, as the property the floating animation views read. */
val Context.isActivityDestroyed: Boolean
    get() = ActivityUtils.isDestroyed(this)
