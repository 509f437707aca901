package app.pay.provider

import app.api.AppProvider
import app.remote.ServiceFactory
import com.beltevik.lib.appjoint.AppJoint

val payConfigLazy = lazy {
    ServiceFactory.create(AppJoint.b5.b5(AppProvider::class.java).client(), DataSourceProvider::class.java).dataSource2
}

/** [payConfigLazy] under the names the anchor's Java steps read it by (static fields of PayConfigProvider). */
object PayConfigProvider {
    @JvmField
    val repository: Lazy<RemoteDataSource> = payConfigLazy

    @JvmField
    val lazyPayConfig: Lazy<RemoteDataSource> = payConfigLazy
}
