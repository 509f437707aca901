/*
 * Resolves the CurrencyRepository once, on first read, from the application's RepositoryProvider
 * component found through AppJoint.
 */
package currency

import com.beltevik.lib.appjoint.AppJoint
import app.api.AppProvider
import app.util.cast

object StatsHolder {
    /**
     * Default lazy is synchronized, so Initializer's result is computed once and shared; if it
     * throws, the next read tries again.
     */
    val instance = lazy(Initializer)

    /** The currency repository, as the guide queue reads it. */
    fun get(): CurrencyRepository = instance.value

    private object Initializer : (() -> CurrencyRepository) {
        override fun invoke(): CurrencyRepository {
            val app = AppJoint.getInstance().lookup(AppProvider::class.java)
            return app.application.cast(RepositoryProvider::class.java).repository3
        }
    }
}
