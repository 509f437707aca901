package titlebar

/**
 * A view or binding looked up on first use, on the main thread, after the screen's views exist.
 */
fun <T> lazyBinding(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
