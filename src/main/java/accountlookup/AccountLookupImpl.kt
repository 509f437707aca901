package accountlookup

import app.game3.CurrencyRateChange
import app.game3.DeeplinkConfig
import app.game3.EmptyMessage
import app.game3.EmptyMessage2
import app.game3.GameGuide
import app.game3.GameLobbyHome
import app.game3.GameSpecieGuide
import app.game3.GameSuperLuckyRankGuideReq
import app.game3.GiftName
import app.game3.GroupPage
import app.game3.LobbyListResponse
import app.network8.FakeCallOptions
import app.paging2.Failure
import app.paging2.Result2
import app.paging2.Success
import app.proto2.ApiResponse
import app.text.StringDecoder
import com.beltevik.lib.scommon.Page
import com.beltevik.lib.scommon.RPCReason
import com.squareup.wire.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * [AccountLookup] over the Game service client ([app.game3.GameClient]): each call sends its request as a user action with
 * the MIDDLE options and turns the first answer into a Success (answer, its time stamp, headers),
 * or the error into a Failure, on the IO dispatcher.
 */
class AccountLookupImpl(private val api: GiftName) : AccountLookup {

    private val reason: Int = RPCReason.RPC_REASON_USER_ACTION.value

    override suspend fun load(): Result2<GameLobbyHome> =
        collect(api.fetchLobby(EmptyMessage2(), reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.decode("")))

    override suspend fun load(groupId: String, page: Page): Result2<LobbyListResponse> =
        collect(api.fetchListByGroup(GroupPage(group_id = groupId, page = page), reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.decode("")))

    override suspend fun fetchGuide(): Result2<GameGuide> =
        collect(api.fetchLobbyGuide(EmptyMessage(), reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.decode("")))

    override suspend fun fetchAccount(): Result2<DeeplinkConfig> =
        collect(api.fetchSuperLuckyRankGuide(GameSuperLuckyRankGuideReq(), reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.decode("")))

    override suspend fun fetchSpecieInfo(): Result2<CurrencyRateChange> =
        collect(api.fetchSpecialGuide(GameSpecieGuide(), reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.decode("")))

    override suspend fun preload() {
        load()
    }

    private suspend fun <T : Message<*, *>> collect(flow: Flow<ApiResponse<T>>): Result2<T> =
        withContext(Dispatchers.IO) {
            try {
                val response = flow.first()
                Success(response.body, response.sequenceId, response.headers)
            } catch (e: Exception) {
                Failure(e)
            }
        }
}
