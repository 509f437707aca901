package cache

import app.core3.AppCore

/** Starts the app core (install activation and the advertising id) once the splash resumes. */
class CacheLoader private constructor() {

    private val core = AppCore()

    fun load() = core.start()

    companion object {
        @get:JvmName("lazyInstance") // the delegated getter would be getInstance(), the function below
        private val instance by lazy { CacheLoader() }

        @JvmStatic
        fun getInstance(): CacheLoader = instance
    }
}
