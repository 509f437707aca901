/*
 * Gives static access to a StateStore taken through provideStateStore on the AccessorProvider
 * entry point, imported as AfterCallAction, of the application's component; ServiceAccessorFactory
 * builds it and a LazyValue holds it.
 */
package app.accessors

import app.accessors.AccessorProvider as AfterCallAction
import app.api.AppProvider
import app.di.EntryPointResolver
import com.beltevik.lib.appjoint.AppJoint
import common.LazyValue

object ServiceAccessor {

    private val lazyService: LazyValue<Any> = LazyValue(ServiceAccessorFactory)

    @JvmStatic fun getService(): StateStore {

        // The LazyValue is typed Any, so this cast throws ClassCastException if the held value is
        // not a StateStore.
        return lazyService.value as StateStore
    }

    private object ServiceAccessorFactory : Function0<Any> {

        override fun invoke(): Any {

            val appProvider = AppJoint.b5(AppProvider::class.java)
            // The !! throws NullPointerException when AppJoint.b5 returns null for AppProvider.
            val application = appProvider!!.getApplication()

            return  EntryPointResolver.resolve(
                application,
                AfterCallAction::class.java
            ).provideStateStore()
        }
    }
}
