package app.chat.floatwindow

import androidx.appcompat.app.oq
import app.live.api.LiveApiService
import app.network.ServiceCache
import concurrency.AppDispatchers

/**
 * Fetches a live room's mic list (live/mic_list) and hands the seats to the caller's callback: the
 * floating live room refreshes its seats by it when it starts living (MicListHandler) and when a
 * speaker is heard without a seat (SpeakerKickChecker).
 */
object LiveRoomJoiner {

    /**
     * [fromStart] is the callers' flag (true when living starts, false from the speaker check);
     * nothing in the tree shows a difference it makes to the request.
     */
    @JvmStatic
    fun joinLiveRoom(liveId: String, fromStart: Boolean, callback: (Any?) -> Unit) {
        val service = ServiceCache.getService(LiveApiService::class.java, true, true)
        val request = oq.bz(service.getMicList(liveId))
        request.onSuccess.observe(null) { info -> callback(info?.micList) }
        request.launchIn(AppDispatchers.main)
    }
}
