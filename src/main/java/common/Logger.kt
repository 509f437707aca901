package common

/** The app logger under the name these callers import. */
typealias Logger = app.util3.AppLogger
