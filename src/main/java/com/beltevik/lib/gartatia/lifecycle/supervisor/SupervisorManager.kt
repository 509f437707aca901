package com.beltevik.lib.gartatia.lifecycle.supervisor

import android.app.Application
import app.util3.AppInfoUtils

/**
 * The process supervisor's shared state: its config (null or disabled: no supervisor), the
 * application, and the listeners told when a supervised process dies or is dying. The supervisor
 * runs [SupervisorService] in its own process, named after the package with [PROCESS_SUFFIX].
 */
object SupervisorManager {
    const val TAG = "GE#SupervisorManager"

    /** The manager itself, for the callers that go through an instance (app.ui.DispatchTask). */
    @JvmField
    val instance: SupervisorManager = this

    /** The tag of the supervisor's start-up lines. */
    val logTag: String get() = TAG

    /** Its suffix of the supervisor's process name (a guess: the tree declares no process for the service). */
    const val PROCESS_SUFFIX = ":supervisor"

    @Volatile
    var config: supervisor.SupervisorConfig? = null

    @Volatile
    var application: Application? = null

    val callbacks = Callbacks()

    /** The death listeners get (scene, process, pid, LRU kill); the dying ones (scene, process, pid) answer whether they kept it. */
    class Callbacks {
        val deathListeners: MutableList<(String, String, Int, Boolean) -> Unit> = java.util.concurrent.CopyOnWriteArrayList()
        val dyingListeners: MutableList<(String, String, Int) -> Boolean> = java.util.concurrent.CopyOnWriteArrayList()
    }

    /** Readies the supervisor for [application] again (SupervisorStarter.prepare), as the reconnect after a dropped connection does. */
    fun init(application: Application) = SupervisorStarter.prepare(application)

    /** True in the supervisor's own process (false before the application is set). */
    fun isSupervisorProcess(): Boolean {
        val app = application ?: return false
        return AppInfoUtils.currentProcessName(app) == app.packageName + PROCESS_SUFFIX
    }
}
