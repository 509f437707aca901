package app.annotation

/** Marks a class as one of the app's screens (pages); kept in the class file for reflection. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class PageMarker
