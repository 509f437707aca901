package app.store

import app.api.AppProvider
import app.util.cast
import com.beltevik.lib.appjoint.AppJoint

object TaskServiceHolder {
    private val provider by lazy {
        // Resolved on the first getProvider() call, then cached; the default lazy lock runs the
        // lookup once.
        AppJoint.service(AppProvider::class.java).application.cast(SenderProvider::class.java).sender
    }

    fun getProvider(): TaskService? {
        return provider as TaskService?
    }
}
