package app.bag.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.consumeAsFlow

internal suspend fun CoroutineScope.collectActualUserInfo(
    viewModel: ContactListController
) {
    // consumeAsFlow allows one collector; each batch of ids is handled in full before the next.
    viewModel.batchRequests.consumeAsFlow().collect { targetIds ->
        ContactListController.updateContactInfo(viewModel, targetIds)
    }
}
