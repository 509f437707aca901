package app.diagnostics

import android.content.Context

// Receiver forms of the ActivityUtils checks, for the callers that call them on the context.

/** True when the context's activity is finishing or destroyed, as ActivityUtils.isDead says. */
fun Context?.isDead(): Boolean = ActivityUtils.isDead(this)

/** True when the context's activity is finishing or destroyed, as ActivityUtils.isInvalid says. */
fun Context?.isInvalid(): Boolean = ActivityUtils.isInvalid(this)

/** True when the context's activity is finishing or destroyed, as ActivityUtils.isActivityDead says. */
fun Context?.isActivityDead(): Boolean = ActivityUtils.isActivityDead(this)

/** True when the context's activity is finishing or destroyed, as ActivityUtils.isFinishedOrDestroyed says. */
fun Context?.isFinishedOrDestroyed(): Boolean = ActivityUtils.isFinishedOrDestroyed(this)

/** True when the context's activity is finishing or destroyed, as ActivityUtils.isUnavailable says. */
val Context?.isUnavailable: Boolean get() = ActivityUtils.isUnavailable(this)
