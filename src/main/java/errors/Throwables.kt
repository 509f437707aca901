package errors

/** Kotlin's Throwable.addSuppressed, in the static form the close helpers call it by. */
object Throwables {
    @JvmStatic
    fun addSuppressed(cause: Throwable, suppressed: Throwable) = cause.addSuppressed(suppressed)
}
