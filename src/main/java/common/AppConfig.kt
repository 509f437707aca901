package common

/** App-wide logging and strings under the name these callers use; see util.AppConfig. */
typealias AppConfig = util.AppConfig
