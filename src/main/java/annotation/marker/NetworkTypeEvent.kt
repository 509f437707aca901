package annotation.marker

/** Marks the call-event handler method of a network-type change, with the engine event number it handles. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class NetworkTypeEvent(val value: Int)
