package utils

/** The app logger under the name these callers import. */
typealias AppLogger = app.util3.AppLogger
