package gift

import androidx.compose.foundation.lazy.LazyListItemInfo

/** One visible item of a lazy list (Compose's LazyListItemInfo): its index, start offset and size. */
class CallBizInfo(item: LazyListItemInfo) {
    val index: Int = item.index
    val offset: Int = item.offset
    val size: Int = item.size
}
