package options

/** Named options of one load, handed to its decoders and converters. */
class LoadOptions {
    private val values = HashMap<String, Any?>()

    operator fun get(key: String): Any? = values[key]

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }
}
