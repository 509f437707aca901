package gift

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation

/**
 * The scroll block the scroll-to-item step runs inside [GiftTag.execute]: it puts the item at
 * [index] at the start of the viewport, [scrollOffset] px in (LazyListState.requestScrollToItem,
 * which takes effect on the next measure). Built from Java as a suspend lambda (scope, continuation).
 */
class CallViewModel(
    val tag: GiftTag,
    val index: Int,
    val scrollOffset: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (ScrollScope, Continuation<*>) -> Any? {

    override fun invoke(scope: ScrollScope, continuation: Continuation<*>): Any? {
        tag.state.requestScrollToItem(index, scrollOffset)
        return Unit
    }
}
