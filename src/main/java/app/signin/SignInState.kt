package app.signin

import app.avatar3.ConfigState

/**
 * The user's sign-in task status under the name the Me page reads it by: the status flag that
 * SignInController sets from each sign-in status result. While it is on, the Me page lists the
 * free-gem task entry.
 */
object SignInState {
    @JvmStatic
    val taskEnabled: Boolean
        get() = ConfigState.statusFlag
}
