package org.acra.config

/** Stand-in for the crash reporter's (ACRA fork) error for a configuration it can't start with. */
class ACRAConfigurationException @JvmOverloads constructor(
    message: String?,
    cause: Throwable? = null
) : Exception(message, cause)
