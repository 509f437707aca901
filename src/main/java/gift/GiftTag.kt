package gift

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListState
import response.InitiateResponse

/**
 * A lazy list's state as the scroll-to-item step (app.paging.ScrollToItemCoroutine) drives it:
 * [getValue] is the list's last layout, [execute] scrolls under the given priority. Both hand on
 * to Compose's [LazyListState].
 */
class GiftTag(val state: LazyListState) {

    /** The layout of the last measure pass. */
    fun getValue(): GiftPlay = GiftPlay(state.layoutInfo.visibleItemsInfo.map(::CallBizInfo), state.layoutInfo.viewportEndOffset)

    /** LazyListState.scroll, with the priority under the step's name for it. */
    suspend fun execute(priority: InitiateResponse, block: suspend ScrollScope.() -> Unit) =
        state.scroll(priority.priority, block)
}
