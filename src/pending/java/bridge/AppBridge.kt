package bridge

import app.ui2.BaseActivity
import settings.AppSettings

abstract class AppBridge : BaseActivity() {
    companion object Locator {
        @JvmField
        val instance: Lazy<AppSettings> = lazy(AppBridgeLookup)
        fun get(): AppSettings = instance.value
    }
}
