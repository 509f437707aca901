package app.remoteconfig

/**
 * Usable wherever a (ConfigSource) -> Any? function is expected.
 */
class ValueExtractor : (ConfigSource) -> Any? {
    override fun invoke(source: ConfigSource): Any? {
        return source.value()
    }
}

/** A source's value is its source name (GUESSED: nothing in the tree reads it another way). */
private fun ConfigSource.value(): Any? = source
