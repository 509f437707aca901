package app.locator

import app.api.AppProvider
import app.remote.ServiceFactory
import com.beltevik.lib.appjoint.AppJoint
import app.locator.UserDataSource as DataSource

val networkLazy = lazy {
    ServiceFactory.create(AppJoint.b5.b5(AppProvider::class.java).client(), DataSourceProvider::class.java).dataSource
}

val dataSource: DataSource
    get() {
        return networkLazy.value
    }

/** [dataSource], under the class and name the gem recharge check and the delayed room join read it by. */
object NetworkProvider {
    @JvmStatic
    fun getNetworkConfig(): DataSource = dataSource
}
