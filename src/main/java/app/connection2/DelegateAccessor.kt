package app.connection2

import app.text.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint
import common.LazyValue

object DelegateAccessor {

    private val lazyDelegate: LazyValue<ConnectionProvider> = LazyValue(DelegateFactory)

    @JvmStatic fun getDelegate(): ConnectionProvider = lazyDelegate.value

    /** The object itself, under the name the DNS start-up reads it by. */
    @JvmStatic
    val instance: DelegateAccessor get() = this

    /** The HTTP connection's holder, as the DNS start-up reads it. */
    fun connection(): ConnectionHolder<*> = getDelegate().httpUri()

    private object DelegateFactory : Function0<ConnectionProvider> {
        override fun invoke(): ConnectionProvider {
            // A missing implementation raises IllegalStateException with a message built around
            // the ConnectionProvider class, not a NullPointerException.
            val provider = AppJoint.b5(ConnectionProvider::class.java)
                ?: error(
                    MessageFormatter.build("Nee\$d i%mpl& ", StringBuilder(), ConnectionProvider::class.java, " in\$ter%fac&e")
                )
            return provider
        }
    }
}
