package com.beltevik.lib.game.engine.web.process

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Process
import app.service3.WebServiceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The main process's end of the game web view's binder: the game page's process binds to it
 * (ServiceBinder) and calls the main process's commands through [WebServiceImpl].
 */
class MainProcessService : Service() {

    override fun onCreate() {
        super.onCreate()
        // The service runs in the main process, so its pid tells WebServiceImpl whether a call
        // is already there.
        mainProcessId = Process.myPid()
    }

    override fun onBind(intent: Intent?): IBinder = WebServiceImpl.INSTANCE

    companion object {
        /** The main process's pid once this service has been created there; 0 before. */
        @JvmField
        var mainProcessId: Int = 0

        /** The scope that the forwarded native commands run their binder calls in. */
        @JvmField
        val n: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
