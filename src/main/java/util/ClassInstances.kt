package util

/**
 * A new instance of this class through its no-argument constructor, or [fallback]'s when it can't
 * be made.
 */
fun <T : Any> Class<out T>.getOrPut(fallback: () -> T): T =
    try {
        getDeclaredConstructor().newInstance()
    } catch (e: ReflectiveOperationException) {
        fallback()
    }
