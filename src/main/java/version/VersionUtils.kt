package version

/** Version helpers for the SDK version the network reports carry. */
object VersionUtils {

    /**
     * The numeric code of a version name: its dotted numbers before any "-" suffix, two decimal
     * digits each after the first ("2.10.4-7" gives "21004"). The scheme is a guess: the tree shows
     * none. A part that is not a number counts as 0.
     */
    @JvmStatic
    fun toVersionCode(versionName: String): String {
        var code = 0L
        versionName.substringBefore('-').split('.').forEach { part ->
            code = code * 100 + (part.trim().toLongOrNull() ?: 0L)
        }
        return code.toString()
    }

    /** [toVersionCode], under the name the pay starter stores the SDK's version code by. */
    @JvmStatic
    fun normalizeVersion(versionName: String): String = toVersionCode(versionName)
}
