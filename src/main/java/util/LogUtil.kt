package util

/** The app logger under the name these callers import. */
typealias LogUtil = app.util3.AppLogger
