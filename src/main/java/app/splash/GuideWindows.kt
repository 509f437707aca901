package app.splash

import android.view.View
import android.view.Window
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Fits the beauty guide dialog's window to the width of its view (WindowWidthAdjuster's body). */
@Suppress("UNCHECKED_CAST")
suspend fun fitGuideWindow(window: Window?, view: View) = coroutineScope {
    (WindowWidthAdjuster(window, view, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}
