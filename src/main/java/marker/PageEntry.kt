package marker

/** Marks an activity as a page the app can be entered by (a deeplink or push target). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class PageEntry
