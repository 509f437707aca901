package app.annotation

/**
 * Marks a class whose methods take bus events (greenrobot @Subscribe), as the account block
 * handler is: the app's EventBus registers a class so marked, as it does one marked LiveComponent.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class EventSubscriber
