package app.bag.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.consumeAsFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun CoroutineScope.collectActualUserInfo(
    viewModel: ContactListController
) {
    // consumeAsFlow allows one collector; each batch of ids is handled in full before the next.
    viewModel.batchRequests.consumeAsFlow().collect { targetIds ->
        // The Java state machine takes the continuation as its last argument.
        suspendCoroutineUninterceptedOrReturn<Any?> { ContactListController.updateContactInfo(viewModel, targetIds, it) }
    }
}
