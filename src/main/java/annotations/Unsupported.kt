package annotations

/** Marks a generated member that is not supported and always throws (a message's newBuilder). */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class Unsupported
