package app.gartatia

import android.os.Handler

/** The lifecycle threads' members under the object name the supervisor receiver reads them by. */
object LifecycleThreads {
    /** The shared background handler ([app.gartatia.backgroundHandler]). */
    @JvmStatic
    val backgroundHandler: Handler
        get() = app.gartatia.backgroundHandler
}
