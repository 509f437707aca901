package app.bag.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.consumeAsFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun CoroutineScope.collectUserInfoRequests(
    viewModel: ContactListController
) {
    // consumeAsFlow allows one collector; ids are prefetched one at a time, in arrival order.
    viewModel.updateRequests.consumeAsFlow().collect { targetId ->
        // The Java state machine takes the continuation as its last argument.
        suspendCoroutineUninterceptedOrReturn<Any?> { ContactListController.prefetchContactInfo(viewModel, targetId, it) }
    }
}
