package app.session

import app.follow4.AnchorRequest
import app.follow4.UserInfoService
import app.network8.FakeCallOptions
import app.paging2.Failure
import app.paging2.Result2
import app.paging2.Success
import app.text.StringDecoder
import com.beltevik.lib.scommon.RPCReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * [SessionRepository] over the wish-gift follow client ([app.follow4.FollowDataSource]): the
 * anchor's uid goes out as the request, as a user action with the MIDDLE options; the answer's
 * can-follow flag becomes a Success, an error (a uid that is not a number included) a Failure, on
 * the IO dispatcher.
 */
class SessionRepositoryImpl(private val api: UserInfoService) : SessionRepository {

    private val reason: Int = RPCReason.RPC_REASON_USER_ACTION.value

    override suspend fun checkFollow(anchorUid: String): Result2<Boolean> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.streamUserInfo(
                    AnchorRequest(anchorUid.toLong()), reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.decode("")
                ).first()
                Success(response.body.can_follow, response.sequenceId, response.headers)
            } catch (e: Exception) {
                Failure(e)
            }
        }
}
