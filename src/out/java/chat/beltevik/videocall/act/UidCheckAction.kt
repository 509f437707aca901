/*
 * When invoked, asks the activity's view model to delete the current user by uid in the view
 * model's scope; does nothing when no user info exists.
 */
package chat.beltevik.videocall.act

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import user.UserManager

class UidCheckAction(private val activity: AccountSettingsActivity) : () -> Unit {
    override fun invoke() {
        val uid = UserManager.getUserInfo()?.uid
        uid?.also { id ->
            activity.viewModel.apply {
                viewModelScope.launch {
                    deleteUser(id)
                }
            }
        }
    }
}
