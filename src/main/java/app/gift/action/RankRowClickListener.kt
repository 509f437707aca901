/*
 * Row click handler that reports the rank entry at the mirrored index.
 */
package app.gift.action

import android.view.View
import chat.beltevik.videocall.live.view.RoomConsumeCoinsRankRowView

class RankRowClickListener(val view: RoomConsumeCoinsRankRowView, val index: Int) : (View) -> Unit {
    override fun invoke(v: View) {
        val pos = index
        // With 5 entries, index 0 maps to 4. An out-of-range index fires no callback, because
        // getOrNull returns null.
        val rawPos = view.rankData.size - pos - 1
        view.rankData.getOrNull(rawPos)?.let {
            view.onItemClickListener?.invoke(rawPos, it)
        }
    }

}
