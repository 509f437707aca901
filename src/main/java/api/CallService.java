/*
 * Declares the call-related HTTP endpoints as a Retrofit interface tagged with the Call service
 * type. The methods that take a Continuation are the JVM form of Kotlin suspend functions. Each
 * returns either the decoded Response2 envelope or the coroutine-suspended marker, and callers
 * judge success from the envelope's status. The two Flow methods take a ready-made FormBody rather
 * than separate fields, so the caller assembles the form contents itself.
 */
package api;

import chat.beltevik.videocall.lib_commons.model.CallData;
import chat.beltevik.videocall.lib_commons.model.CallReportData;
import chat.beltevik.videocall.lib_commons.model.FakeVideoData;
import chat.beltevik.videocall.lib_commons.model.FakeVideoTimes;
import chat.beltevik.videocall.lib_commons.model.RandomMatchAnchorData;

import kotlinx.coroutines.flow.Flow;

import okhttp3.FormBody;

import app.network.form.Response2;
import app.network.form.ServiceBinding;
import app.network.form.ServiceType;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

import kotlin.coroutines.Continuation;

/**
 * The annotation has runtime retention, so reflection can read the Call service type from this
 * interface.
 */
@ServiceBinding(service = ServiceType.Call)
public interface CallService {
    @POST("special_sub_rel/consume_fake_video")
    Flow<FakeVideoTimes> consumeFakeVideo(@Body FormBody formBody);

    @POST("experience_call/get_anchor")
    Object fetchAnchor(@Body FormBody formBody, Continuation<? super Response2<RandomMatchAnchorData>> continuation);

    @POST("special_sub_rel/get_fake_videos")
    Flow<FakeVideoData> fetchFakeVideos(@Body FormBody formBody);

    @POST("connection/not_answered")
    @FormUrlEncoded
    Object reportNotAnswered(@Field("action") String action, @Field("wait_secs") int waitSecs, @Field("channel_id") String channelId, @Field("end_reason") int endReason, @Field("answered") int answered, @Field("target_uid") String targetUid, @Field("connect_type") String connectType, @Field("scene") String scene, @Field("is_live") boolean isLive, @Field("match_id") String matchId, Continuation<? super Response2<Void>> continuation);

    @POST("connection/connection_report")
    @FormUrlEncoded
    Object reportConnection(@Field("session_status") String sessionStatus, @Field("session_begin") long sessionBegin, @Field("session_end") long sessionEnd, @Field("secs") int secs, @Field("now_time") long nowTime, @Field("channel_id") String channelId, @Field("end_reason") int endReason, @Field("target_uid") String targetUid, @Field("face_reports") String faceReports, Continuation<? super Response2<CallReportData>> continuation);

    @POST("connection/fake_call_report")
    @FormUrlEncoded
    Object reportFakeCall(@Field("action") String action, @Field("channel_id") String channelId, @Field("target_uid") String targetUid, @Field("secs") int secs, @Field("event") String event, Continuation<? super Response2<Void>> continuation);

    /**
     * isExperienceCallV2 is an Integer rather than an int, so it can be null. Retrofit then omits
     * it, as it does any null String here, so callers pass null for optional tags and only the
     * fields that are set reach the server.
     */
    @POST("connection/connection_verify")
    @FormUrlEncoded
    Object verifyConnection(@Field("call_uid") String callUid, @Field("called_uid") String calledUid, @Field("connect_type") String connectType, @Field("channel_id") String channelId, @Field("scene") String scene, @Field("video_url") String videoUrl, @Field("from") String from, @Field("call_from") String callFrom, @Field("call_tag_id") String callTagId, @Field("meet_match_tag") String meetMatchTag, @Field("is_experience_call_v2") Integer isExperienceCallV2, @Field("cou_code") String couCode, @Field("direct_from") String directFrom, @Field("private_room_call_id") String privateRoomCallId, @Field("reco_anchor_tag") String recoAnchorTag, @Field("from_tab") String fromTab, @Field("anc_lans") String ancLans, Continuation<? super Response2<CallData>> continuation);

    @POST("connection/recall")
    @FormUrlEncoded
    Object recallCall(@Field("scene") String scene, @Field("target_uid") String targetUid, Continuation<? super Response2<Void>> continuation);
}
