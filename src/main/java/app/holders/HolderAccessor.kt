/*
 * Exposes a holder typed Any, obtained through provideHolder on the ServiceProvider entry point of
 * the application's component and held in a LazyValue.
 */
package app.holders

import app.api.AppProvider
import app.di.EntryPointResolver
import com.beltevik.lib.appjoint.AppJoint
import common.LazyValue

object HolderAccessor {

    @JvmField val lazyHolder: LazyValue<Any> = LazyValue(HolderFactory)

    /** [lazyHolder] under the name the sign-in popup controller reads it by. */
    val holders: Lazy<Any> get() = lazyHolder

    private object HolderFactory : Function0<Any> {

        override fun invoke(): Any {

            val appProvider = AppJoint.b5(AppProvider::class.java)
            val application = appProvider!!.getApplication()

            // This cast throws ClassCastException if resolve returns something that is not a
            // ServiceProvider.
            return (EntryPointResolver.resolve(
                application,
                ServiceProvider::class.java
            ) as ServiceProvider).provideHolder()
        }
    }
}
