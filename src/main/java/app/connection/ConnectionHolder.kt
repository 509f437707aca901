/*
 * Supplies one ChatRepository, read as repository4 from the ChatRepositoryOwner entry point of the
 * application's component. ConnectionFactory builds it and a LazyValue holds it, and both
 * getConnection and the connection property read that same value.
 */
package app.connection

import app.api.AppProvider
import app.di.EntryPointResolver
import com.beltevik.lib.appjoint.AppJoint
import common.LazyValue

object ConnectionHolder {

    private val lazyConnection: LazyValue<ChatRepository> = LazyValue(ConnectionFactory)

    @JvmStatic fun getConnection(): ChatRepository = lazyConnection.value

    /** [getConnection] as the property the live-end screen reads. */
    @get:JvmName("connectionValue") val connection: ChatRepository get() = getConnection()

    private object ConnectionFactory : Function0<ChatRepository> {

        override fun invoke(): ChatRepository {
            // The declared nullable type leaves a missing provider to the !! below, which throws
            // NullPointerException.
            val holder: AppProvider? =
                AppJoint.b5(AppProvider::class.java)

            val application = holder!!.getApplication()

            return EntryPointResolver.resolve(
                application,
                ChatRepositoryOwner::class.java
            ).repository4
        }
    }
}
