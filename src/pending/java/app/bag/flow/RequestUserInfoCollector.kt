package app.bag.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.consumeAsFlow

internal suspend fun CoroutineScope.collectUserInfoRequests(
    viewModel: ContactListController
) {
    // consumeAsFlow allows one collector; ids are prefetched one at a time, in arrival order.
    viewModel.updateRequests.consumeAsFlow().collect { targetId ->
        ContactListController.prefetchContactInfo(viewModel, targetId)
    }
}
