package annotation.marker

/** Marks the call-event handler method of a call-quality reason, with the engine event number it handles. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class QualityEvent(val value: Int)
