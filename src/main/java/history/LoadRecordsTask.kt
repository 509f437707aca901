package history

import kotlinx.coroutines.CoroutineScope

/** The launch block that loads [month]'s records into [viewModel]. */
class LoadRecordsTask(val month: String, val viewModel: HistoryViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the month screen launches. */
    constructor(month: String, viewModel: HistoryViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(month, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadRecords(month)
    }
}
