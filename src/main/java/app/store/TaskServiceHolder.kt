package app.store

import app.api.AppProvider
import app.store.MessageSender as TaskService
import app.util.cast
import com.beltevik.lib.appjoint.AppJoint

object TaskServiceHolder {
    @JvmField
    val provider = lazy {
        // Resolved on the first read of provider.value (getProvider() reads it), then cached; the
        // default lazy lock runs the lookup once.
        AppJoint.service(AppProvider::class.java).application.cast(SenderProvider::class.java).messageSender()
    }

    fun getProvider(): TaskService? {
        return provider.value as TaskService?
    }
}
