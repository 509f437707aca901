package com.beltevik.lib.gartatia.lifecycle.supervisor

import android.app.Application
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import app.upload.ErrorLogger

/**
 * The supervisor's service: every process of the app binds it (GazeManager), so it outlives them
 * and learns of their deaths through its bindings. In the supervisor's own process it is attached
 * to the application first.
 */
class SupervisorService : Service() {
    private val binder = Binder()

    override fun onBind(intent: Intent?): IBinder = binder

    companion object {
        @Volatile
        var attachedTo: Application? = null

        @JvmStatic
        fun attach(application: Application) {
            attachedTo = application
            ErrorLogger.d(SupervisorManager.logTag, "supervisor attached in " + application.packageName)
        }
    }
}
