package app.logupload

import app.overlay3.BaseMonitor

/** A monitor's [BaseMonitor.logTag], read as the property the log retrieve monitor's log lines use. */
internal val BaseMonitor.logTag: String get() = logTag()
