package app.account

/**
 * Sizes the setting page's caches again and shows the result ([SettingActivity.calculateCacheSize]),
 * as the page does once an account deletion has gone through.
 */
class CacheSizeLoader(private val activity: SettingActivity) {
    suspend operator fun invoke() = activity.calculateCacheSize()
}
