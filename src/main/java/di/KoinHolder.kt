package di

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** The started Koin application, null before startKoin (GlobalContext's). */
object KoinHolder {
    val koin: Koin?
        get() = GlobalContext.getOrNull()
}
