package app

import android.app.Application
import android.content.Context
import app.context2.MainApplication

/** The running application, under the name these callers read it by; see MainApplication. */
object AppContext {

    @get:JvmName("applicationValue")
    val application: Application
        get() = MainApplication.application

    val instance: Application
        get() = MainApplication.application

    val context: Context
        get() = MainApplication.context

    fun application(): Application = MainApplication.application

    fun getApplication(): Application = MainApplication.application

    fun get(): Application = MainApplication.application
}
