package supervisor

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.gartatia.LifecycleThreads
import app.text.UpstreamEndpoint
import app.upload.ErrorLogger
import com.beltevik.lib.gartatia.lifecycle.supervisor.SupervisorContext
import common.LazyValue
import supervision.SupervisorRegistry
import supervisor.SupervisorHandle as AuditScene

class SupervisorReceiver : BroadcastReceiver() {

    companion object {
        @JvmField val instance = SupervisorReceiver()

        @Volatile
        @JvmField var supervisorHandle: AuditScene? = null

        lateinit var packageName: String

        lateinit var listener: () -> Unit

        /**
         * packageName must be assigned before this is first evaluated; reading an unset lateinit
         * throws.
         */
        @JvmField val lazyPermission = LazyValue {
            "$packageName.gartatia.permission.PROCESS_SUPERVISOR"
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            // The work is posted to the background handler so onReceive, which runs on the main
            // thread, returns quickly.
            UpstreamEndpoint.stripNoiseChars("SUP\$ERV%ISO&R_I'NST(ALL)ED") -> LifecycleThreads.backgroundHandler.post(Anchor())
        }
    }

    fun stop(application: Application?) {
        // The handle is cleared after release, so a repeated stop finds null and does nothing.
        if (supervisorHandle != null) {
            SupervisorRegistry.handles.release(supervisorHandle)
            supervisorHandle = null
            SupervisorContext.logTag()
            UpstreamEndpoint. stripNoiseChars("")
            if (application != null) {
                // unregisterReceiver throws if this receiver is not registered; the error is
                // ignored so the log line still runs.
                try {
                    application.unregisterReceiver(this)
                } catch (e: Throwable) {

                }
            }
            ErrorLogger.Logger.i(SupervisorContext.logTag(), "9d621cff6")
        }

    }
}
