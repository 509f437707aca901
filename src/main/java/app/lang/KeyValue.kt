package app.lang

/**
 * One named event attribute: a key and its value (kotlin.Pair's shape, under the name the H5 game
 * host builds its destroy event's attributes by and hands to AudioMixingHelper.reportEvent).
 */
class KeyValue(@JvmField val key: String, @JvmField val value: String?) {
    /** The same attribute as a Kotlin pair. */
    fun toPair(): Pair<String, String?> = key to value

    override fun toString(): String = "($key, $value)"
}
