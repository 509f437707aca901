package common

/** kotlin.Lazy under another name; LazyValue { ... } is lazy { ... }. */
typealias LazyValue<T> = Lazy<T>

fun <T> LazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
