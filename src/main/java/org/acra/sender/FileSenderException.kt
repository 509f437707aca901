package org.acra.sender

/**
 * Thrown when a crash report file could not be sent; the file is kept so that it can be sent
 * again.
 */
class FileSenderException @JvmOverloads constructor(message: String?, cause: Throwable? = null) : Exception(message, cause)
