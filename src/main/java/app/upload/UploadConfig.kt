package app.upload

/**
 * The log upload monitor's (app.logupload2.LogUploader) reading of [ServerConfig]: the feedback
 * service's base URL, its submit URL and the cache folder for the zips, under the names it calls.
 */
object UploadConfig {

    @JvmStatic
    fun getFeedbackKey(): String = ServerConfig.baseUrl

    @JvmStatic
    fun getServiceKey(): String = ServerConfig.feedbackUrl

    @JvmStatic
    fun getLogTag(): String = ServerConfig.logDir

    /** The cache folder for the zips, under the name the crash sender calls. */
    @JvmStatic
    fun getUploadDir(): String = ServerConfig.logDir
}
