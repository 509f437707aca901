package auth

import app.auth.AuthService
import app.melrara.MelraRaAction
import app.melrara.MelraRaInfo
import app.melrara.MelraRaRequest
import app.melrara.TagService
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
 * [AuthService] over the pick-me client ([app.melrara.MelraRaSource], PickMe.PickMeAction): every
 * action is the one request with the live id and the action, sent as a user action with the MIDDLE
 * options; the first answer's pick-me info becomes a Success, an error a Failure, on the IO
 * dispatcher.
 */
class PickMeAuthService(private val api: TagService) : AuthService {

    private val reason: Int = RPCReason.RPC_REASON_USER_ACTION.value

    override suspend fun startMelraRa(liveId: String, action: MelraRaAction): Result2<MelraRaInfo?> =
        send(liveId, action)

    override suspend fun endMelraRa(liveId: String, action: MelraRaAction): Result2<MelraRaInfo?> =
        send(liveId, action)

    override suspend fun checkMelraRa(liveId: String, action: MelraRaAction): Result2<MelraRaInfo?> =
        send(liveId, action)

    private suspend fun send(liveId: String, action: MelraRaAction): Result2<MelraRaInfo?> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.fetchTags(
                    MelraRaRequest(liveId, action), reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.decode("")
                ).first()
                Success(response.body.info, response.sequenceId, response.headers)
            } catch (e: Exception) {
                Failure(e)
            }
        }
}
