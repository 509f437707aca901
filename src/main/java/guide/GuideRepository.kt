package guide

import app.live.api.LiveApiService
import app.network.Result2
import app.network.ServiceCache
import chat.beltevik.videocall.lib_commons.model.GuideData
import chat.beltevik.videocall.lib_commons.model.live.GetGameInfoRsp

/**
 * The two fetches of the guide queue, through the live API service the other live callers use
 * (built by [ServiceCache] with strict mode and caching on): the recall recommendation of an
 * anchor's live and the info of a recommended game. Both answer a [Result2].
 */
object GuideRepository {

    private fun service(): LiveApiService =
        ServiceCache.getService(LiveApiService::class.java, true, true)

    /** The recall recommendation for [anchorId]'s live (live/recall_reco_live). */
    suspend fun fetchGuideData(anchorId: String): Result2<GuideData> =
        service().recallRecoLive(anchorId)

    /** The recommended game's info (game/get). */
    suspend fun fetchGameInfo(gameId: String): Result2<GetGameInfoRsp> =
        service().getGameInfo(gameId)
}
