package org.acra.data

/** Stand-in for the crash reporter's (ACRA fork) report format; the app sends JSON. */
enum class StringFormat { JSON }
