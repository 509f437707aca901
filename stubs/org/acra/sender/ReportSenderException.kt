package org.acra.sender

/** Stand-in for the crash reporter's (ACRA fork) error of a report that could not be sent. */
class ReportSenderException @JvmOverloads constructor(message: String?, cause: Throwable? = null) :
    Exception(message, cause)
