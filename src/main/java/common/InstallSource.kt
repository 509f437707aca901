package common

/** The installer package name, cached for the process once looked up. */
object InstallSource {
    @JvmField
    @Volatile
    var installerPackage: String? = null
}
