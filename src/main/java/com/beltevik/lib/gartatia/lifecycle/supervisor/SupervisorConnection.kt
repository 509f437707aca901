package com.beltevik.lib.gartatia.lifecycle.supervisor

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import app.upload.ErrorLogger

/** This process's binding to [SupervisorService] (made with [intent]); it logs when the supervisor comes and goes. */
class SupervisorConnection(val application: Application, val intent: Intent) : ServiceConnection {
    @Volatile
    var binder: IBinder? = null

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        binder = service
        ErrorLogger.d(SupervisorManager.logTag, "supervisor connected: $name")
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        binder = null
        ErrorLogger.w(SupervisorManager.logTag, "supervisor disconnected: $name")
    }
}
