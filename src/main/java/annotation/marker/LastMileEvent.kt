package annotation.marker

/** Marks the call-event handler method of the engine's last-mile probe result, with the engine event number it handles. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class LastMileEvent(val value: Int)
