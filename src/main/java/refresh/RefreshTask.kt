package refresh

import app.account3.AccountJobs
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The balance refresh as a coroutine block (AccountJobs.refresh: the balance fetched again, as
 * RefreshUsersJob does), the form the chat input launches when its gift panel opens; the arity and
 * continuation arguments of its Java form are unused (the launch gives its own).
 */
class RefreshTask(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AccountJobs.refresh()
}
