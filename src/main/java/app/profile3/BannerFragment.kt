/*
 * Two helpers for MeItem lists: a comparator that orders items whose picResId is in a pinned set
 * before all others, and a factory that builds the list adapter with stable ids enabled.
 */
package app.profile3

import app.ui.MeListAdapter as BagAdapter // the MeItem list adapter this factory builds
import chat.beltevik.videocall.lib_commons.model.MeItem

/**
 * 比较两个条目：picResId 在 pinnedIds 中的条目排在前面
 */
class PinnedFirstComparator(
    private val pinnedIds: Set<Int>
) : (MeItem, MeItem) -> Int {

    override fun invoke(o1: MeItem, o2: MeItem): Int {
        val isPinned1 = pinnedIds.contains(o1.picResId)
        val isPinned2 = pinnedIds.contains(o2.picResId)

        // Two pinned or two unpinned items compare equal, so a stable sort keeps their existing
        // order.
        return when {
            isPinned1 && !isPinned2 -> -1
            !isPinned1 && isPinned2 -> 1
            else -> 0
        }
    }
}

/**
 * 创建 BagAdapter 的工厂方法
 */
object BannerAdapterFactory : () -> BagAdapter {
    override fun invoke(): BagAdapter {
        return BagAdapter().apply {
            setHasStableIds(true)
        }
    }
}
