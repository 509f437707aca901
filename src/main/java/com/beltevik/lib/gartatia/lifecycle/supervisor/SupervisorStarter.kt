package com.beltevik.lib.gartatia.lifecycle.supervisor

import android.app.Application
import supervisor.SupervisorReceiver

/**
 * Readies the supervisor before the service is bound: its broadcast receiver's permission is
 * named after the package, so the package name is set first.
 */
object SupervisorStarter {
    @JvmStatic
    fun prepare(application: Application) {
        SupervisorManager.application = application
        SupervisorReceiver.packageName = application.packageName
    }
}
