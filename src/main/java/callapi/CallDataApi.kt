package callapi

import app.avatar3.CallScene
import app.avatar3.CallType
import app.network.ServiceCache
import app.network.form.Response2
import app.network.form.ServiceBinding
import app.network.form.ServiceType
import chat.beltevik.videocall.lib_commons.model.CallData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import trace.CallTraceTag

/** The call-data request the callee makes for an incoming call (IncomingCallHandler). */
@ServiceBinding(service = ServiceType.Call)
interface CallDataService {
    // GUESS: path and the keys random_match/is_incoming/is_video; the tree shows no call-data
    // endpoint. Path in the style of the connection/* calls, keys as CallService's.
    @POST("connection/call_data")
    @FormUrlEncoded
    suspend fun getCallData(
        @Field("connect_type") connectType: Int,
        @Field("call_tag_id") callTagId: String?,
        @Field("is_video") isVideo: Boolean,
        @Field("target_uid") targetUid: String?,
        @Field("scene") scene: String,
        @Field("random_match") randomMatch: Boolean,
        @Field("is_incoming") isIncoming: Boolean
    ): Response2<CallData>
}

/**
 * Fetches the call data of a call from the server: the data, or null when the request fails or
 * carries none (the incoming-call handler asks again until it has it).
 */
suspend fun call(
    callType: CallType,
    callTagId: String?,
    isVideo: Boolean,
    peerUid: String?,
    traceTag: CallTraceTag,
    callScene: CallScene,
    randomMatch: Boolean = false,
    isIncoming: Boolean = false
): CallData? = try {
    val response = ServiceCache.getService(CallDataService::class.java, true, true)
        .getCallData(callType.value, callTagId, isVideo, peerUid, callScene.sceneName(), randomMatch, isIncoming)
    if (response.isSuccess) response.data else null
} catch (e: Exception) {
    null
}
