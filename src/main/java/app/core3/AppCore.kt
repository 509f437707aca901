package app.core3

import app.activation.ActivationStore
import app.activation.ServiceLocator
import app.adid2.AdvertisingIdFetcher
import app.config8.Options
import app.connect2.ConnectListener
import app.connect2.InstallTracker
import app.text.StringDecoder

class AppCore {
    lateinit var settings: Options

    /** [settings] under the name the app-context lookup reads it by; null before they are set. */
    val host: Options?
        get() = if (::settings.isInitialized) settings else null
    /**
     * The tracker is created on the first access to value, which happens in start().
     */
    val serviceRegistry = lazy { InstallTracker() }

    fun start () {
        val analytics = serviceRegistry.value
        ServiceLocator.requireService().d(
            StringDecoder.decode("Int\$ern%alA&cti'vat(ion)Imp*l2"),
            StringDecoder.decode("sta\$rtA%cti&vat'ion")
        )
        val appPref = ActivationStore.getInstance()
        // 创建安装回调
        val activation = ConnectListener(analytics)
        appPref.appName = appPref.readAppName()
        val androidId = appPref.appName
        appPref.pushData = activation
        // A blank stored id starts the fetcher, which reports to appPref.listener. Otherwise the
        // callback receives the stored id at once.
        if (androidId.isBlank())
        { // 没有 id 时启动获取
            val engine = AdvertisingIdFetcher() // 设置此类回调
            engine.pushData = appPref.listener
            engine.start()
        } else {            // 回调
            activation.onIdReady(appPref.appName)        }
    }

    companion object Holder {

        /**
         * SYNCHRONIZED makes every thread get the same single instance.
         */
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppCore() }

        /**
         * 懒加载单例
         */
        fun getInstance(): AppCore {
            return lazyInstance
        }

        /** The single instance, as the callers that read it as a property name it. */
        @get:JvmName("instanceValue")
        val instance: AppCore
            get() = lazyInstance
    }
}
