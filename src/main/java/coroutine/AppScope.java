package coroutine;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * The app-wide scope under the name the chat input launches its balance refresh in: kotlinx's
 * GlobalScope, the scope the tree's other balance refreshes (BalanceRepository.sharedInstance with
 * RefreshUsersJob) are launched in.
 */
public final class AppScope {
    public static final CoroutineScope INSTANCE = GlobalScope.INSTANCE;

    private AppScope() {
    }
}
