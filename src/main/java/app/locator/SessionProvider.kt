@file:JvmName("SessionProvider")

package app.locator

import app.api.AppProvider
import app.remote.ServiceFactory
import com.beltevik.lib.appjoint.AppJoint

val sessionLazy = lazy {
    ServiceFactory.create(AppJoint.b5.b5(AppProvider::class.java).client(), ListFetcherProvider::class.java).listFetcher
}

/** [sessionLazy] under the name the balance loaders (app.pellenia.BalanceLoader, PayBalanceLoader) read it by from Java. */
@JvmField
val lazySession = sessionLazy
