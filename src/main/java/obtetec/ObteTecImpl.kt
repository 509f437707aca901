package obtetec

import app.freecard.CardList
import app.freecard.FakeVideoDetail
import app.freecard.FreeCardDetail
import app.freecard.ReportFreeCardRequest
import app.freecard2.EmptyRequest
import app.freecard2.FreeCardOperatorRequest
import app.freecard2.StreamService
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
 * [ObteTec] over the free-card service client ([app.freecard2.FreeCardRepository]): each call
 * sends its request as a user action with the MIDDLE options and turns the first answer into a
 * Success, or the error into a Failure, on the IO dispatcher. The wire answer is read into the
 * app's card model (type, available amount, robot uid and video url of each detail).
 */
class ObteTecImpl(private val api: StreamService) : ObteTec {

    private val reason: Int = RPCReason.RPC_REASON_USER_ACTION.value

    override suspend fun lookup(): Result2<CardList> = withContext(Dispatchers.IO) {
        try {
            val response = api.fetchFeed(EmptyRequest(), reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.decode("")).first()
            val cards = response.body.list.map { info ->
                FreeCardDetail(
                    info.type,
                    info.available_amount,
                    info.video_detail.map { FakeVideoDetail(it.robot_uid, it.video) },
                )
            }
            Success(CardList(cards), response.sequenceId, response.headers)
        } catch (e: Exception) {
            Failure(e)
        }
    }

    override suspend fun reportFreeCard(request: ReportFreeCardRequest): Result2<Unit> = withContext(Dispatchers.IO) {
        try {
            val wire = FreeCardOperatorRequest(request.operator, request.type, request.robotUid)
            val response = api.fetchStatus(wire, reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.decode("")).first()
            Success(Unit, response.sequenceId, response.headers)
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
