package app.remoteconfig

/**
 * Usable wherever a (ConfigSource) -> Any? function is expected.
 */
class ValueExtractor : (ConfigSource) -> Any? {
    override fun invoke(source: ConfigSource): Any? {
        return source.value()
    }
}
