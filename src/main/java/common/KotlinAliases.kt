package common

/** kotlin.Unit under its short name. */
typealias kV = Unit
