package app.diagnostics

/**
 * Helpers of app.diagnostics under the name Domains: they hand on to the package's top-level
 * functions, MmkvStore and ActivityUtils. SizeUtils and AppUtilsKt are the same functions under
 * the nested names some callers import.
 */
object Domains {

    @JvmStatic
    fun getStoragePermissions(): Array<String> = app.diagnostics.getStoragePermissions()

    @JvmStatic
    fun dpToPxFloat(dp: Int): Float = app.diagnostics.dpToPxFloat(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Int = app.diagnostics.dpToPx(dp)

    @JvmStatic
    fun isDestroyed(context: android.content.Context?): Boolean = ActivityUtils.isDestroyed(context)

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = MmkvStore.getBoolean2(key, default)

    /** This object, under the instance accessor the chat room's game-live message reads the web base by. */
    @JvmStatic
    fun getInstance(): Domains = this

    /** The web pages' base address (the app config's base url, as WebPageActivity's pages build on it). */
    fun getWebUrl(): String = bridge.AppBridge.config().baseUrl()

    object SizeUtils {
        @JvmStatic
        fun dpToPx(dp: Int): Int = app.diagnostics.dpToPx(dp)

        @JvmStatic
        fun dpToPxFloat(dp: Int): Float = app.diagnostics.dpToPxFloat(dp)
    }

    object AppUtilsKt {
        @JvmStatic
        fun createHttpClient(): okhttp3.OkHttpClient = app.diagnostics.createHttpClient()
    }
}
