package com.beltevik.lib.gartatia.lifecycle.supervisor

import android.app.Application
import android.content.Intent

/**
 * The rebind the supervisor receiver runs once the supervisor announces it is installed (set by
 * app.ui.DispatchTask when binding failed): binds [connection] to the supervisor service again
 * with [intent], with the flags DispatchTask binds it by (32).
 */
class SupervisorConnectTask(
    val connection: SupervisorConnection,
    val application: Application,
    val intent: Intent,
) : () -> Unit {
    override fun invoke() {
        application.bindService(intent, connection, 32)
    }
}
