package common

/** The installer package name, cached for the process once looked up. */
object InstallSource {
    @Volatile
    var cached: String? = null
}
