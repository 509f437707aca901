package app.events2

import app.animation.MediaUtils
import app.auth.AuthService
import app.callsignal.RpcReasonHolder
import app.di.EntryPointResolver
import app.room2.ResourceFetcher
import app.translation.TranslationSource
import common.LazyValue
import response.ResponseWrapper2

/**
 * Callers get the single shared implementation through getInstance; the cast in ServicesFactory
 * throws ClassCastException if the resolved entry point does not implement AppServices.
 */
interface AppServices {
    fun getAuth(): AuthService
    fun getStorage(): RpcReasonHolder
    fun getNetwork(): ResponseWrapper2
    fun getAnalytics(): ResourceFetcher
    fun getSettings(): TranslationSource

    /** [getSettings], the translation switch, under the name the chat input asks for it by. */
    fun translateService(): translateapi.TranslateService = getSettings()

    /** The shared services ([Companion.getInstance]) under the holder name the entrance observer reaches them by. */
    object Holder {
        @JvmStatic
        fun getInstance(): AppServices = AppServices.getInstance()
    }

    /** [Holder] under the name the main page's translation check (app.main2.TranslationSync) reaches the services by. */
    @Suppress("ClassName")
    object provider {
        @JvmStatic
        fun getInstance(): AppServices = AppServices.getInstance()
    }

    companion object {
        private val lazyInstance = LazyValue(ServicesFactory)
        fun getInstance(): AppServices {
            return lazyInstance.value
        }

        private object ServicesFactory : Function0<AppServices> {
            override fun invoke(): AppServices {
                // Resolution uses MediaUtils.context, so that context must already be set before
                // getInstance first runs.
                return EntryPointResolver.resolve(
                    context = MediaUtils.context,
                    serviceType = AppServices::class.java
                ) as AppServices
            }
        }
    }
}
