package app.bridge

import app.events2.EventPayload
import app.fee.FeeSubmitRequest
import app.result2.CommandRequest
import app.result2.CommandResult
import app.result2.TaskRecord
import app.document.UploadPdfRequest
import app.share.ShareRequest
import app.text.UploadImageRequest
import com.beltevik.lib.js_bridge.biz.model.CloseWebResponse
import com.beltevik.lib.js_bridge.biz.model.DeleteAccountResponse
import com.beltevik.lib.js_bridge.biz.model.GetTokenResponse
import com.beltevik.lib.js_bridge.biz.model.GetUserInfoResponse
import com.beltevik.lib.js_bridge.biz.model.OpenCheckoutResponse
import com.beltevik.lib.js_bridge.biz.model.OpenRechargeResponse
import com.beltevik.lib.js_bridge.biz.model.OpenUrlResponse
import com.beltevik.lib.js_bridge.biz.model.SetNavBarResponse
import com.beltevik.lib.js_bridge.biz.model.ShareResponse
import com.beltevik.lib.js_bridge.biz.model.SubmitFeedbackIdResponse
import com.beltevik.lib.js_bridge.biz.model.UploadImageResponse
import com.beltevik.lib.js_bridge.biz.model.UploadPdfResponse
import com.beltevik.lib.js_bridge.biz.model.UploadVideoResponse

/**
 * Most operations return a CommandResult directly; only the three uploads suspend (from Java they
 * take a continuation and return Object, so callers must check the result's type).
 */
interface SessionRepository {
    fun bindAccount(req: ShareRequest): CommandResult<ShareResponse>

    fun clearSession(): CommandResult<DeleteAccountResponse>

    /** The closeWeb command, as the web screen names it. */
    fun closeWeb(): CommandResult<CloseWebResponse>

    /** [closeWeb] under the name the command handlers call. */
    fun getSessionState(): CommandResult<CloseWebResponse> = closeWeb()

    fun getToken(): CommandResult<GetTokenResponse>

    fun getUserInfo(): CommandResult<GetUserInfoResponse>

    fun loadSession(record: TaskRecord): CommandResult<SetNavBarResponse>

    /** [loadSession] under the name the setNavBar command (Java) calls it by. */
    fun refreshToken(record: TaskRecord): CommandResult<SetNavBarResponse> = loadSession(record)

    fun logout(): CommandResult<OpenCheckoutResponse>

    fun observeSession(): CommandResult<OpenRechargeResponse>

    suspend fun refreshToken(params: EventPayload): CommandResult<UploadVideoResponse>

    suspend fun requestCode(login: UploadPdfRequest): CommandResult<UploadPdfResponse>

    fun saveUser(user: CommandRequest): CommandResult<OpenUrlResponse>

    fun updateProfile(request: FeeSubmitRequest): CommandResult<SubmitFeedbackIdResponse>

    /** [updateProfile] under the name the submitFeedbackId command (Java) calls it by. */
    fun submitFeedback(request: FeeSubmitRequest): CommandResult<SubmitFeedbackIdResponse> = updateProfile(request)

    suspend fun verifyPhone(req: UploadImageRequest): CommandResult<UploadImageResponse>
}
