package app.game3

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import com.squareup.wire.Service
import kotlinx.coroutines.flow.Flow

/**
 * The Game service's calls that [GameClient] makes through the launcher: each sends its request
 * with the timeout, cache mode, retries, options and debug info given, and gives a one-value flow
 * of the decoded answer. Requests and answers are the Game messages of those names (by type URL).
 */
interface GiftName : Service {
    fun fetchLobbyGuide(request: EmptyMessage, timeoutSec: Int, cacheMode: CacheMode?, retries: Long?, offset: FakeCallOptions?, debugInfo: String?): Flow<ApiResponse<GameGuide>>

    fun fetchListByGroup(request: GroupPage, timeoutSec: Int, cacheMode: CacheMode?, retries: Long?, offset: FakeCallOptions?, debugInfo: String?): Flow<ApiResponse<LobbyListResponse>>

    fun fetchLobby(request: EmptyMessage2, timeoutSec: Int, cacheMode: CacheMode?, retries: Long?, offset: FakeCallOptions?, debugInfo: String?): Flow<ApiResponse<GameLobbyHome>>

    fun fetchSuperLuckyRankGuide(request: GameSuperLuckyRankGuideReq, timeoutSec: Int, cacheMode: CacheMode?, retries: Long?, offset: FakeCallOptions?, debugInfo: String?): Flow<ApiResponse<DeeplinkConfig>>

    fun fetchPopBlueDiamondWindow(request: BlankMessage, timeoutSec: Int, cacheMode: CacheMode?, retries: Long?, offset: FakeCallOptions?, debugInfo: String?): Flow<ApiResponse<EntryResponse>>

    fun fetchSpecialGuide(request: GameSpecieGuide, timeoutSec: Int, cacheMode: CacheMode?, retries: Long?, offset: FakeCallOptions?, debugInfo: String?): Flow<ApiResponse<CurrencyRateChange>>
}
