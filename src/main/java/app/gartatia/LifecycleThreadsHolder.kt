package app.gartatia

import android.os.Handler

/** The lifecycle threads' members under the object name the supervisor receiver reads them by. */
object LifecycleThreads {
    /** The shared background handler ([app.gartatia.backgroundHandler]). */
    @JvmStatic
    val backgroundHandler: Handler
        get() = app.gartatia.backgroundHandler

    /** The lifecycle threads' log tag ([app.gartatia.tag]), which the pool's run step logs by. */
    @JvmField
    val tag: String = app.gartatia.tag

    /** The names of pool threads whose task has finished, which the pool's run step (app.runtime.RunnableTask, kind 11) adds to and counts the pool by. */
    @JvmField
    val threadNames: ArrayList<String> = ArrayList()

    /** The pool's executor provider, which the run step reads first (its value unused there). */
    object ExecutorProvider
}
