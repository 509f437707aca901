/*
 * Wraps one fixed view as a function that returns it on every call.
 */
package app.util3

import android.view.View

internal class ViewProvider(val view: View) : () -> View {
    override fun invoke(): View {
        return view
    }
}
