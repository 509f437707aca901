package coupon

import app.paging2.Failure
import app.paging2.Result2
import app.paging2.Success
import app.proto2.ApiResponse
import com.squareup.wire.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * The block the golden egg dialogs run in withContext to reduce a coupon call's flow to one
 * Result2, as the first-value suspends of the other services do: the flow's first answer becomes a
 * Success of its body (with its sequence id and headers); a failed or empty flow a Failure.
 * [completion] is the continuation slot the decompiled callers pass (always null); the block does
 * not use it.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <T : Message<*, *>?> FlowResultCollector(
    flow: Flow<ApiResponse<T>>,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Result2<T> = {
    try {
        val response = flow.first()
        Success(response.body, response.sequenceId, response.headers)
    } catch (e: Exception) {
        Failure(e)
    }
}
