package currency

import com.beltevik.lib.appjoint.AppJoint
import app.api.AppProvider
import app.util.cast

object StatsHolder {
    val instance = lazy(Initializer)

    private object Initializer : (() -> StatsRepository) {
        override fun invoke(): StatsRepository {
            val app = AppJoint.getInstance().lookup(AppProvider::class.java)
            return app.application.cast(RepositoryProvider::class.java).repository3
        }
    }
}
