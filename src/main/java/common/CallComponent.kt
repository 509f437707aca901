package common

/**
 * The app logger's lazy holder under the name the config sources' Java code types it by
 * (`CallComponent loggerLazy = AppLogKt.loggerLazy`): a kotlin.Lazy (LazyValue) made from its initializer.
 */
class CallComponent<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
