package app.view

import android.view.View

/** A view's window insets listener (androidx's OnApplyWindowInsetsListener, on [ViewInsets]). */
fun interface GameType {
    fun onApplyWindowInsets(view: View, insets: ViewInsets): ViewInsets
}
