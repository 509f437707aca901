/*
 * Lazily builds one IntimacyService through ServiceFactory from the app client the first time
 * service is read, then reuses it.
 */
@file:JvmName("ServiceProvider")

package app.intimacy2

import app.api.AppProvider
import app.remote.ServiceFactory
import com.beltevik.lib.appjoint.AppJoint

val serviceLazy = lazy {
    ServiceFactory.create(AppJoint.b5.b5(AppProvider::class.java).client(), ResultProvider::class.java).fetchResult()
}

val service: IntimacyService
    get() {
        return serviceLazy.value
    }
