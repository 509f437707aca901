/*
 * Clears the adapter's light theme and rebinds every item so the change shows.
 */
package app.dialog2

import app.signin.SignInItemAdapter

class ResetAdapterAction(private val adapter: SignInItemAdapter) : () -> Unit {
    override fun invoke() : Unit {
        adapter.lightTheme = false
        adapter.notifyDataSetChanged()
    }
}
