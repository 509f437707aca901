/*
 * If a current user with a uid exists, launches DeleteAccountCoroutine for that uid on the
 * settings view model's scope, so the work is bound to the view model's lifetime. With no user or
 * no uid, nothing happens.
 */
package app.ui4

import androidx.lifecycle.viewModelScope
import app.main2.DeleteAccountCoroutine
import app.account.SettingActivity
import app.account3.AccountRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SyncAccountAction(
    private val owner: SettingActivity
) : () -> Unit {
    override fun invoke() {
        AccountRepository.getCurrentUserInfo()?.uid?.let { uid: String ->
            val wm = owner.viewModel
            wm.viewModelScope.launch(block = DeleteAccountCoroutine(uid, wm, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
