package app.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The main dispatcher under the name the group-voice and version-update jobs read it by. */
object DispatcherTypes {
    object MainDispatcher {
        @JvmField
        val context: MainCoroutineDispatcher = Dispatchers.Main
    }
}
