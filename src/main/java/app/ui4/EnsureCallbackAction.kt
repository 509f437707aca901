/*
 * Creates the activity's GoogleSignInHelper on first use and reuses it afterwards, then starts
 * sign-in with false.
 */
package app.ui4

import app.account.SettingActivity
import app.auth.GoogleSignInHelper

class EnsureCallbackAction(
    private val owner: SettingActivity
) : () -> Unit {
    override fun invoke() {
        if (owner.resultHandler == null) {
            owner.resultHandler = GoogleSignInHelper(owner)
        }
        owner.resultHandler?.startSignIn(false)
    }
}
