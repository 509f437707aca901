/*
 * Caches a fetched gift-rank result in the fragment under userId and binds it, stopping the
 * parent's refresh animation, only if that user is still the fragment's loadedRankCode; null
 * results are neither cached nor shown.
 */
package chat.room.ui

import chat.beltevik.videocall.lib_commons.model.UserGiftRankInfo

class RankInfoCallback(
    private val fragment: HourRankFragment,
    private val userId: String
) : (UserGiftRankInfo?) -> Unit {
    override fun invoke(info: UserGiftRankInfo?) {
        val f = fragment
        f.rankCache[userId] = info ?: return
        if (f.loadedRankCode == userId) {
            (f.parentFragment as? HourRankFragment2)?.refreshButton?.clearAnimation()
            f.bindRankData(info)
        }
    }
}
