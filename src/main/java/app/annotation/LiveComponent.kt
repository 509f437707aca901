package app.annotation

/**
 * Marks a live room controller whose methods take bus events (greenrobot @Subscribe): the app's
 * EventBus registers a controller so marked when it starts, as it does one marked Subscribe,
 * BindEventBus or RegisterEventBus (the network status and rank entrance controllers).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class LiveComponent
