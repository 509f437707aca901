package app.text

/** The name AppUtils uses for [MessageFormatter]'s message builders. */
typealias ServiceMessages = MessageFormatter
