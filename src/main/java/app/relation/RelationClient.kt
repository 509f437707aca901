/*
 * Turns each relation-service call into a cold Flow that sends one encoded protobuf request
 * through a Launcher and emits exactly one decoded ApiResponse. Every method follows the same
 * path: suspendCancellableCoroutine suspends the collector, the Launcher is looked up, the request
 * is started with a completion callback, and that callback either resumes with the decoded body or
 * passes an error to failWith. Cancelling the collecting coroutine cancels the job that the
 * Launcher returned. The only shared state is the four constructor values, which every call reads
 * and none writes.
 */
package app.relation

import app.coroutines.failWith
import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import app.proto2.ProtoRegistry
import app.startup2.Launcher
import app.text.AppUtils
import app.text.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The host, path and clientId go unchanged into every request. defaultRoute is used only when a
 * caller passes a null cacheMode. For example, listIntimacy(req, 0, null, ...) sends route =
 * defaultRoute, while passing a CacheMode sends that value instead.
 */
class RelationClient(
    val clientId: String,
    val serviceHost: String,
    val servicePath: String,
    val defaultRoute: CacheMode,
) : RelationGateway {

    /**
     * Nothing runs until the Flow is collected. Each collection sends a fresh request, so
     * collecting the same Flow twice makes two network calls. The Flow emits one value and then
     * completes, or it throws and emits nothing.
     */
    override fun listIntimacy(
        request: ListIntimacyRequest,
        retryCount: Int,
        cacheMode: CacheMode?,
        timeoutMs: Long?,
        options: FakeCallOptions?,
        callerTag: String,
    ): Flow<ApiResponse<IntimacyResponse>> = flow {
        // Suspends the flow's collector until the Launcher callback resumes cont, either normally
        // or through failWith, or until the collector is cancelled.
        val result = suspendCancellableCoroutine<ApiResponse<IntimacyResponse>> { cont ->
            if (LogFlags.debugEnabled) {
                // The request log and the adapter registration both run only when debug logging is
                // on. With the flag off, this client registers nothing with ProtoRegistry.
                AppLog.info(AppUtils.sanitize("Rel\$ati%on"), AppUtils.sanitize("Lis\$tIn%tim&acy' re(que)ste*d: ") + request)
                ProtoRegistry.register(clientId, AppUtils.sanitize("Rel\$ati%on.&Lis'tIn(tim)acy"), ListIntimacyRequest.ADAPTER, IntimacyResponse.ADAPTER)
            }
            // The Launcher is resolved again on every call rather than cached. If lookup returns
            // null, error() throws IllegalStateException inside the suspend block, and that
            // exception reaches the collector before any request is sent.
            val joint = (AppJoint.b5.b5(Launcher::class.java)
                ?: error(MessageFormatter.concat("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))) as Launcher
            // request.encode() serialises the message before it is handed off. The Launcher keeps
            // the returned handle, which is the only way to stop the call later. The trailing
            // lambda receives the final response.
            val jobRef = joint.request(
                host = serviceHost,
                path = servicePath,
                route = cacheMode ?: defaultRoute,
                clientId = clientId,
                rpcName = AppUtils.sanitize("Rel\$ati%on.&Lis'tIn(tim)acy"),
                retryCount = retryCount,
                payload = request.encode(),
                timeoutMs = timeoutMs,
                options = options,
                callerTag = callerTag,
            ) { resp ->
                if (resp.isSuccess) {
                    // A null body yields a null decoded value rather than an error. A decode
                    // exception is passed to failWith, and return@request leaves the callback, so
                    // cont is never resumed twice.
                    val decoded = runCatching { resp.body?.let { IntimacyResponse.ADAPTER.decode(it) } }.getOrElse { failWith(it, cont); return@request }
                    // When the body was absent, an empty default IntimacyResponse() is emitted. A
                    // collector therefore cannot tell a missing body from an empty message,
                    // although headers, serverTime and seqId are always copied from the transport
                    // response.
                    cont.resume(ApiResponse(decoded ?: IntimacyResponse(), resp.headers, resp.serverTime, resp.seqId))
                    // The response is logged after cont has already been resumed, so this line
                    // runs after the result has been handed back.
                    if (LogFlags.debugEnabled) AppLog.info(AppUtils.sanitize("Rel\$ati%on"), AppUtils.sanitize("Lis\$tIn%tim&acy' re(spo)nse*: ") + decoded)
                } else {
                    // Failed responses are logged whether or not debug logging is on, unlike the
                    // success path.
                    AppLog.error(AppUtils.sanitize("Rel\$ati%on"), AppUtils.sanitize("Lis\$tIn%tim&acy' re(spo)nse*: ") + resp)
                    // All transport details, including the raw body, are wrapped in a
                    // NetException, so collectors can inspect statusCode and errorCode when
                    // handling the failure.
                    failWith(
                        NetException(resp.statusCode, resp.statusMessage, resp.errorCode, resp.errorMessage, resp.headers, resp.body, resp.seqId),
                        cont,
                    )
                }
            }
            // The handler fires only if the collecting coroutine is cancelled while still
            // suspended here. It logs a warning and cancels the in-flight Launcher job.
            cont.invokeOnCancellation {
                AppLog.warn(AppUtils.sanitize("Rel\$ati%on"), AppUtils.sanitize("Lis\$tIn%tim&acy' wa(s c)anc*ele+d"))
                jobRef.cancel(null)
            }
        }
        // Emission happens only after the suspension returns a value. A failure means this line is
        // never reached.
        emit(result)
    }

    /**
     * Follows the same single-request, single-emission flow as listIntimacy. It sends a
     * TargetUidMessage and decodes a GetIntimacyImRewardStatus.
     */
    override fun getImageRewardStatus(
        request: TargetUidMessage,
        retryCount: Int,
        cacheMode: CacheMode?,
        timeoutMs: Long?,
        options: FakeCallOptions?,
        callerTag: String,
    ): Flow<ApiResponse<GetIntimacyImRewardStatus>> = flow {
        // Has the same suspension contract as the other calls: it resumes once, with success,
        // failure or cancellation.
        val result = suspendCancellableCoroutine<ApiResponse<GetIntimacyImRewardStatus>> { cont ->
            if (LogFlags.debugEnabled) {
                AppLog.info(AppUtils.sanitize("Rel\$ati%on"), AppUtils.sanitize("Get\$Int%ima&cyI'MRe(war)dSt*atu+s r,equ-est.ed:/ ") + request)
                ProtoRegistry.register(clientId, AppUtils.sanitize("Rel\$ati%on.&Get'Int(ima)cyI*MRe+war,dSt-atu.s"), TargetUidMessage.ADAPTER, GetIntimacyImRewardStatus.ADAPTER)
            }
            val joint = (AppJoint.b5.b5(Launcher::class.java)
                ?: error(MessageFormatter.concat("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))) as Launcher
            val jobRef = joint.request(
                host = serviceHost,
                path = servicePath,
                route = cacheMode ?: defaultRoute,
                clientId = clientId,
                rpcName = AppUtils.sanitize("Rel\$ati%on.&Get'Int(ima)cyI*MRe+war,dSt-atu.s"),
                retryCount = retryCount,
                payload = request.encode(),
                timeoutMs = timeoutMs,
                options = options,
                callerTag = callerTag,
            ) { resp ->
                if (resp.isSuccess) {
                    // A decode failure goes to failWith and ends the callback early. A null body
                    // falls through to the default message on the next line.
                    val decoded = runCatching { resp.body?.let { GetIntimacyImRewardStatus.ADAPTER.decode(it) } }.getOrElse { failWith(it, cont); return@request }
                    // An empty GetIntimacyImRewardStatus() stands in for a missing body.
                    cont.resume(ApiResponse(decoded ?: GetIntimacyImRewardStatus(), resp.headers, resp.serverTime, resp.seqId))
                    if (LogFlags.debugEnabled) AppLog.info(AppUtils.sanitize("Rel\$ati%on"), AppUtils.sanitize("Get\$Int%ima&cyI'MRe(war)dSt*atu+s r,esp-ons.e: ") + decoded)
                } else {
                    AppLog.error(AppUtils.sanitize("Rel\$ati%on"), AppUtils.sanitize("Get\$Int%ima&cyI'MRe(war)dSt*atu+s r,esp-ons.e: ") + resp)
                    // Non-success responses become a NetException carrying every transport field.
                    failWith(
                        NetException(resp.statusCode, resp.statusMessage, resp.errorCode, resp.errorMessage, resp.headers, resp.body, resp.seqId),
                        cont,
                    )
                }
            }
            // Cancelling the collector stops the Launcher job that this request started.
            cont.invokeOnCancellation {
                AppLog.warn(AppUtils.sanitize("Rel\$ati%on"), AppUtils.sanitize("Get\$Int%ima&cyI'MRe(war)dSt*atu+s w,as -can.cel/ed"))
                jobRef.cancel(null)
            }
        }
        // Exactly one ApiResponse is emitted per collection.
        emit(result)
    }

    /**
     * Sends an IntimacyDetailRequest and expects an ImageDetailResponse. Otherwise it has the same
     * lifecycle as the other four calls.
     */
    override fun getImageDetail(
        request: IntimacyDetailRequest,
        retryCount: Int,
        cacheMode: CacheMode?,
        timeoutMs: Long?,
        options: FakeCallOptions?,
        callerTag: String,
    ): Flow<ApiResponse<ImageDetailResponse>> = flow {
        val result = suspendCancellableCoroutine<ApiResponse<ImageDetailResponse>> { cont ->
            if (LogFlags.debugEnabled) {
                AppLog.info(AppUtils.sanitize("Rel\$ati%on"), AppUtils.sanitize("Get\$Int%ima&cyD'eta(il )req*ues+ted,: ") + request)
                ProtoRegistry.register(clientId, AppUtils.sanitize("Rel\$ati%on.&Get'Int(ima)cyD*eta+il"), IntimacyDetailRequest.ADAPTER, ImageDetailResponse.ADAPTER)
            }
            val joint = (AppJoint.b5.b5(Launcher::class.java)
                ?: error(MessageFormatter.concat("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))) as Launcher
            val jobRef = joint.request(
                host = serviceHost,
                path = servicePath,
                route = cacheMode ?: defaultRoute,
                clientId = clientId,
                rpcName = AppUtils.sanitize("Rel\$ati%on.&Get'Int(ima)cyD*eta+il"),
                retryCount = retryCount,
                payload = request.encode(),
                timeoutMs = timeoutMs,
                options = options,
                callerTag = callerTag,
            ) { resp ->
                if (resp.isSuccess) {
                    // Decode errors are routed through failWith, and return@request skips the
                    // resume below.
                    val decoded = runCatching { resp.body?.let { ImageDetailResponse.ADAPTER.decode(it) } }.getOrElse { failWith(it, cont); return@request }
                    // When the body is null, ImageDetailResponse() with its default field values
                    // is emitted.
                    cont.resume(ApiResponse(decoded ?: ImageDetailResponse(), resp.headers, resp.serverTime, resp.seqId))
                    if (LogFlags.debugEnabled) AppLog.info(AppUtils.sanitize("Rel\$ati%on"), AppUtils.sanitize("Get\$Int%ima&cyD'eta(il )res*pon+se:, ") + decoded)
                } else {
                    AppLog.error(AppUtils.sanitize("Rel\$ati%on"), AppUtils.sanitize("Get\$Int%ima&cyD'eta(il )res*pon+se:, ") + resp)
                    failWith(
                        NetException(resp.statusCode, resp.statusMessage, resp.errorCode, resp.errorMessage, resp.headers, resp.body, resp.seqId),
                        cont,
                    )
                }
            }
            cont.invokeOnCancellation {
                AppLog.warn(AppUtils.sanitize("Rel\$ati%on"), AppUtils.sanitize("Get\$Int%ima&cyD'eta(il )was* ca+nce,led"))
                jobRef.cancel(null)
            }
        }
        // Runs only after a successful resume, so the collector sees one value and then
        // completion.
        emit(result)
    }

    /**
     * Encodes a UserFollowRelationRequest and decodes a UserFollowRelationResponse, using the same
     * route fallback to defaultRoute.
     */
    override fun getUserFollowRelation(
        request: UserFollowRelationRequest,
        retryCount: Int,
        cacheMode: CacheMode?,
        timeoutMs: Long?,
        options: FakeCallOptions?,
        callerTag: String,
    ): Flow<ApiResponse<UserFollowRelationResponse>> = flow {
        val result = suspendCancellableCoroutine<ApiResponse<UserFollowRelationResponse>> { cont ->
            if (LogFlags.debugEnabled) {
                AppLog.info(AppUtils.sanitize("Rel\$ati%on"), AppUtils.sanitize("Get\$Use%rFo&llo'wRe(lat)ion* re+que,ste-d: ") + request)
                ProtoRegistry.register(clientId, AppUtils.sanitize("Rel\$ati%on.&Get'Use(rFo)llo*wRe+lat,ion"), UserFollowRelationRequest.ADAPTER, UserFollowRelationResponse.ADAPTER)
            }
            val joint = (AppJoint.b5.b5(Launcher::class.java)
                ?: error(MessageFormatter.concat("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))) as Launcher
            val jobRef = joint.request(
                host = serviceHost,
                path = servicePath,
                route = cacheMode ?: defaultRoute,
                clientId = clientId,
                rpcName = AppUtils.sanitize("Rel\$ati%on.&Get'Use(rFo)llo*wRe+lat,ion"),
                retryCount = retryCount,
                payload = request.encode(),
                timeoutMs = timeoutMs,
                options = options,
                callerTag = callerTag,
            ) { resp ->
                if (resp.isSuccess) {
                    // A throwing decode becomes a failed continuation instead of an exception
                    // escaping from the Launcher's callback.
                    val decoded = runCatching { resp.body?.let { UserFollowRelationResponse.ADAPTER.decode(it) } }.getOrElse { failWith(it, cont); return@request }
                    // An absent body is replaced by UserFollowRelationResponse(), so callers
                    // should not read empty fields as proof that data was returned.
                    cont.resume(ApiResponse(decoded ?: UserFollowRelationResponse(), resp.headers, resp.serverTime, resp.seqId))
                    if (LogFlags.debugEnabled) AppLog.info(AppUtils.sanitize("Rel\$ati%on"), AppUtils.sanitize("Get\$Use%rFo&llo'wRe(lat)ion* re+spo,nse-: ") + decoded)
                } else {
                    AppLog.error(AppUtils.sanitize("Rel\$ati%on"), AppUtils.sanitize("Get\$Use%rFo&llo'wRe(lat)ion* re+spo,nse-: ") + resp)
                    failWith(
                        NetException(resp.statusCode, resp.statusMessage, resp.errorCode, resp.errorMessage, resp.headers, resp.body, resp.seqId),
                        cont,
                    )
                }
            }
            cont.invokeOnCancellation {
                AppLog.warn(AppUtils.sanitize("Rel\$ati%on"), AppUtils.sanitize("Get\$Use%rFo&llo'wRe(lat)ion* wa+s c,anc-ele.d"))
                jobRef.cancel(null)
            }
        }
        // The single emitted value also ends this Flow.
        emit(result)
    }

    /**
     * Sends an InviteImageRequest and emits one InviteImageResponse. A new invite request goes out
     * on each collection, so collecting twice sends the invite twice.
     */
    override fun inviteImageCyUser(
        request: InviteImageRequest,
        retryCount: Int,
        cacheMode: CacheMode?,
        timeoutMs: Long?,
        options: FakeCallOptions?,
        callerTag: String,
    ): Flow<ApiResponse<InviteImageResponse>> = flow {
        val result = suspendCancellableCoroutine<ApiResponse<InviteImageResponse>> { cont ->
            if (LogFlags.debugEnabled) {
                AppLog.info(AppUtils.sanitize("Rel\$ati%on"), AppUtils.sanitize("Inv\$ite%Int&ima'cyU(ser) re*que+ste,d: ") + request)
                ProtoRegistry.register(clientId, AppUtils.sanitize("Rel\$ati%on.&Inv'ite(Int)ima*cyU+ser"), InviteImageRequest.ADAPTER, InviteImageResponse.ADAPTER)
            }
            val joint = (AppJoint.b5.b5(Launcher::class.java)
                ?: error(MessageFormatter.concat("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"))) as Launcher
            val jobRef = joint.request(
                host = serviceHost,
                path = servicePath,
                route = cacheMode ?: defaultRoute,
                clientId = clientId,
                rpcName = AppUtils.sanitize("Rel\$ati%on.&Inv'ite(Int)ima*cyU+ser"),
                retryCount = retryCount,
                payload = request.encode(),
                timeoutMs = timeoutMs,
                options = options,
                callerTag = callerTag,
            ) { resp ->
                if (resp.isSuccess) {
                    // The decode exception goes to failWith, and the early return prevents the
                    // success resume from also running.
                    val decoded = runCatching { resp.body?.let { InviteImageResponse.ADAPTER.decode(it) } }.getOrElse { failWith(it, cont); return@request }
                    // When the server sent no body, an empty InviteImageResponse() is returned.
                    cont.resume(ApiResponse(decoded ?: InviteImageResponse(), resp.headers, resp.serverTime, resp.seqId))
                    if (LogFlags.debugEnabled) AppLog.info(AppUtils.sanitize("Rel\$ati%on"), AppUtils.sanitize("Inv\$ite%Int&ima'cyU(ser) re*spo+nse,: ") + decoded)
                } else {
                    AppLog.error(AppUtils.sanitize("Rel\$ati%on"), AppUtils.sanitize("Inv\$ite%Int&ima'cyU(ser) re*spo+nse,: ") + resp)
                    failWith(
                        NetException(resp.statusCode, resp.statusMessage, resp.errorCode, resp.errorMessage, resp.headers, resp.body, resp.seqId),
                        cont,
                    )
                }
            }
            cont.invokeOnCancellation {
                AppLog.warn(AppUtils.sanitize("Rel\$ati%on"), AppUtils.sanitize("Inv\$ite%Int&ima'cyU(ser) wa*s c+anc,ele-d"))
                // Cancels the Launcher job when the collector is cancelled before a response
                // arrives.
                jobRef.cancel(null)
            }
        }
        // Emits the result once, after which the Flow completes.
        emit(result)
    }
}
