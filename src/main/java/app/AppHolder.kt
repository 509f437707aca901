package app

import android.app.Application

/** Holds the running application; DatingApplication.onCreate sets it before anything else runs. */
class AppHolder {
    companion object {
        lateinit var application: Application

        @JvmStatic
        fun get(): Application = application

        fun application(): Application = application

        /** The running application, or null before it is set. */
        val instance: Application?
            get() = try {
                get()
            } catch (e: UninitializedPropertyAccessException) {
                null
            }
    }
}
