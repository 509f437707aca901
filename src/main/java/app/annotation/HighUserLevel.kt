package app.annotation

/** Marks the flag that sets a high-worth user's profile apart (the server's style_protrude). */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class HighUserLevel
