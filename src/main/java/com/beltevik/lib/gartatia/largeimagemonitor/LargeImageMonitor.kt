package com.beltevik.lib.gartatia.largeimagemonitor

/**
 * A large-image monitor that holds what it watched until it is released; the posted release step
 * (app.runtime.DispatchRunnable, its default kind) calls [release] on the main thread. The tree shows
 * no implementation, so what a release frees is left to the implementer.
 */
interface LargeImageMonitor {
    fun release()
}
