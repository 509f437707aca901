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

        /** [get] under the name the Facebook and Google sign-in helpers call. */
        fun requireService(): AppSettings = get()

        /** The web pages' address provider, the one the other web screens read ([BaseWebActivity.urlProvider]). */
        @JvmStatic
        fun config(): WebUrlProvider = BaseWebActivity.urlProvider.value
    }
}
