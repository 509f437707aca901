package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The coroutine dispatchers the screens post their UI work to. */
object DispatcherProvider {
    /** The main (UI) thread. */
    @JvmField
    val main: CoroutineDispatcher = Dispatchers.Main

    /** The dispatcher for toasts and other UI work: the main thread (its immediate form for the image requests). */
    @JvmField
    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main

    /** The default (CPU) pool, under the name the anchor quality loader reads it by. */
    @JvmField
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    /** The background (IO) pool, under the name the fake call's video path lookup reads it by. */
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
