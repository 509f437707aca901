package app.viewmodel

import app.main2.CallViewModel
import app.main2.CashExchangeTask
import app.main2.FetchPunishDataTask
import app.main2.ObserveEntranceCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/*
 * The me page's view-model steps, each run as the coroutine body that does it (the bodies post
 * their results to the CallViewModel they are given).
 */

/** Loads the anchor's punishment data into [CallViewModel.punishData] (FetchPunishDataTask). */
@Suppress("UNCHECKED_CAST")
suspend fun loadAnchorPunishState(viewModel: CallViewModel) = coroutineScope {
    (FetchPunishDataTask(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}

/** Exchanges [amount] and posts the result to [CallViewModel.cashData] (CashExchangeTask). */
@Suppress("UNCHECKED_CAST")
suspend fun exchangeCash(amount: String, viewModel: CallViewModel) = coroutineScope {
    (CashExchangeTask(amount, viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}

/** Loads the task entrance into [CallViewModel.callState] (ObserveEntranceCoroutine). */
@Suppress("UNCHECKED_CAST")
suspend fun loadTaskEntrance(viewModel: CallViewModel) = coroutineScope {
    (ObserveEntranceCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}
