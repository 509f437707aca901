package app.diagnostics

import android.content.Context

// The forms of ActivityUtils.isDestroyed that the Kotlin callers import from this package: true
// when there is no context, or its activity is finishing or destroyed.

fun isFinishingOrDestroyed(context: Context?): Boolean = ActivityUtils.isDestroyed(context)

@JvmName("isFinishingOrDestroyedOf")
fun Context?.isFinishingOrDestroyed(): Boolean = ActivityUtils.isDestroyed(this)

fun Context?.isAlive(): Boolean = ActivityUtils.isDestroyed(this)

@JvmName("isActivityDestroyedOf")
fun Context?.isActivityDestroyed(): Boolean = ActivityUtils.isDestroyed(this)

fun isActivityDestroyed(context: Context?): Boolean = ActivityUtils.isDestroyed(context)

/** [ActivityUtils.isActivityFinishing] read as a property, as the moment message row reads it. */
val Context?.isActivityFinishing: Boolean
    get() = ActivityUtils.isActivityFinishing(this)
