package bridge

import app.ui2.BaseActivity
import config.WebUrlProvider
import settings.AppSettings
import webbase.BaseWebActivity

abstract class AppBridge : BaseActivity() {
    companion object Locator {
        @JvmField
        val instance: Lazy<AppSettings> = lazy(AppBridgeLookup)
        fun get(): AppSettings = instance.value

        /** [get] under the name the Facebook and Google sign-in helpers call (static for the social login manager's Java). */
        @JvmStatic
        fun requireService(): AppSettings = get()

        /** [BaseWebActivity.urlProvider] itself, which the common constants read before they build their page addresses. */
        @JvmField
        val lazyValue: Lazy<WebUrlProvider> = BaseWebActivity.urlProvider

        /** The web pages' address provider, the one the other web screens read ([BaseWebActivity.urlProvider]). */
        @JvmStatic
        fun config(): WebUrlProvider = BaseWebActivity.urlProvider.value
    }
}
