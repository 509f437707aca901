package app.session

import app.api.AppProvider
import app.util.cast
import com.beltevik.lib.appjoint.AppJoint

object SessionServiceHolder {
    val provider by lazy {
        // Resolved on the first getProvider() call, then cached; the default lazy lock runs the
        // lookup once.
        AppJoint.service(AppProvider::class.java).application.cast(SessionApi::class.java).session
    }

    fun getProvider(): SessionService? {
        return provider as SessionService?
    }
}
