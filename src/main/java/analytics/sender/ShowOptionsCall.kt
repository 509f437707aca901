@file:JvmName("ShowOptionsCall")

package analytics.sender

import app.analytics.EventLogger

/** Sends the event as [ShowOptions.Defaults.invokeWithDefaults] does, under the call form the popup listeners use. */
fun ShowOptions(logger: EventLogger, logAnalytics: Boolean, configFlags: Int) =
    ShowOptions.Defaults.invokeWithDefaults(logger, logAnalytics, configFlags)
