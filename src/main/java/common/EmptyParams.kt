package common

/**
 * The empty parameter map (Kotlin's empty map under the name the crash plug-in passes its init
 * event's params by): it holds no entry and prints as "{}".
 */
object EmptyParams : Map<String, String> by emptyMap() {
    override fun toString(): String = "{}"

    override fun equals(other: Any?): Boolean = other is Map<*, *> && other.isEmpty()

    override fun hashCode(): Int = 0
}
