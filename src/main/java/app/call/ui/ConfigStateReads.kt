package app.call.ui

import app.state3.BooleanHolder

/** The config state's current value, read by the tab listener as whether the tab config is ready. */
internal fun BooleanHolder.isTabReady(): Boolean? = currentValue()
