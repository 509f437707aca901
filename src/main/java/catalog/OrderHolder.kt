package catalog

import com.beltevik.lib.appjoint.AppJoint
import app.api.AppProvider
import app.util.cast
import catalog.CatalogRepository as V2Api
import app.gift.resource.ExtraSpecieInfo
import app.paging2.Result2

object OrderHolder {
    val instance = lazy(Initializer)

    /** [instance] and its repository under the names the catalog's callers read. */
    @JvmField
    val lazyInstance: Lazy<V2Api> = instance

    val repository: V2Api
        get() = instance.value

    /** [repository] under the name the gift panel reads it by. */
    val service: V2Api
        get() = instance.value

    private object Initializer : (() -> V2Api) {
        override fun invoke(): V2Api {
            val app = AppJoint.getInstance().lookup(AppProvider::class.java)
            return app.application.cast(ClientProvider::class.java).api4
        }
    }
}

/** [V2Api.fetchCategories] (the extra gift specie info) as the suspend call the gift panel makes. */
suspend fun V2Api.getExtraSpecieInfo(): Result2<ExtraSpecieInfo> = fetchCategories()
