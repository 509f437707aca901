package zip

/**
 * Where a downloaded zip is extracted to: beside it, under its path without the zip suffix (the
 * folder the offline resource registrar deletes together with the ".zip" file).
 */
object ZipPaths {
    @JvmStatic
    fun outputPath(suffix: String, zipPath: String): String = zipPath.removeSuffix(suffix)
}
