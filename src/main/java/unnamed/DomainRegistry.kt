package unnamed

/**
 * Where the app start registers the URL mapping the uploads go through (app start sets
 * app.backup.config.AlraRoProvider, the backup-domain mapping); until then a URL maps to itself.
 */
object DomainRegistry {
    @JvmField
    var provider: (String) -> String = { it }

    /** The URL as the registered provider maps it. */
    @JvmStatic
    fun map(url: String): String = provider(url)
}
