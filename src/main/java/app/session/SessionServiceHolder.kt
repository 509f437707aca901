package app.session

import app.api.AppProvider
import app.util.cast
import com.beltevik.lib.appjoint.AppJoint

object SessionServiceHolder {
    /** The lazy itself, as the wish gift's follow check reads its value. */
    val provider = lazy {
        // Resolved on the first getProvider() call, then cached; the default lazy lock runs the
        // lookup once.
        AppJoint.service(AppProvider::class.java).application.cast(SessionApi::class.java).session
    }

    fun getProvider(): SessionService? {
        return provider.value as SessionService?
    }
}
