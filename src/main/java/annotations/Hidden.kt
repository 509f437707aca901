package annotations

/** Marks a generated member that Kotlin callers must not use (a message's newBuilder, which always throws). */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class Hidden
