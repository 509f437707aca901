package core

import android.app.Application
import app.AppHolder

/** The running application under the name these callers read it by. */
object AppContext {

    @get:JvmName("applicationValue") // getApplication() is the function below
    val application: Application
        get() = AppHolder.application

    fun application(): Application = AppHolder.application

    fun getApplication(): Application = AppHolder.application

    fun get(): Application = AppHolder.application

    /** Hands out the application, for the callers that go through a holder. */
    val holder: AppContext get() = this
}
