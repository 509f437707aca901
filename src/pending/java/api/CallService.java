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

import app.network.annotation.Body;
import app.network.annotation.Endpoint;
import app.network.annotation.Field2;
import app.network.annotation.FormUrlEncoded;

import kotlin.coroutines.Continuation;

/**
 * Bound to ServiceType.Call through the runtime-visible ServiceBinding annotation.
 */
@ServiceBinding(service = ServiceType.Call)
public interface CallService {
    /**
     * The fake video calls take a prebuilt FormBody and return a Flow, so callers encode their own
     * fields.
     */
    @Endpoint("special_sub_rel/consume_fake_video")
    Flow<FakeVideoTimes> consumeFakeVideo(@Body FormBody formBody);

    @Endpoint("experience_call/get_anchor")
    Object fetchAnchor(@Body FormBody formBody, Continuation<? super Response2<RandomMatchAnchorData>> continuation);

    @Endpoint("special_sub_rel/get_fake_videos")
    Flow<FakeVideoData> fetchFakeVideos(@Body FormBody formBody);

    /**
     * answered and end_reason are sent as ints, and is_live is the only boolean. Response2<Void>
     * carries no data, so only status and msg matter.
     */
    @Endpoint("connection/not_answered")
    @FormUrlEncoded
    Object reportNotAnswered(@Field2("action") String action, @Field2("wait_secs") int waitSecs, @Field2("channel_id") String channelId, @Field2("end_reason") int endReason, @Field2("answered") int answered, @Field2("target_uid") String targetUid, @Field2("connect_type") String connectType, @Field2("scene") String scene, @Field2("is_live") boolean isLive, @Field2("match_id") String matchId, Continuation<? super Response2<Void>> continuation);

    /**
     * session_begin, session_end and now_time are longs, while the duration secs is an int.
     */
    @Endpoint("connection/connection_report")
    @FormUrlEncoded
    Object reportConnection(@Field2("session_status") String sessionStatus, @Field2("session_begin") long sessionBegin, @Field2("session_end") long sessionEnd, @Field2("secs") int secs, @Field2("now_time") long nowTime, @Field2("channel_id") String channelId, @Field2("end_reason") int endReason, @Field2("target_uid") String targetUid, @Field2("face_reports") String faceReports, Continuation<? super Response2<CallReportData>> continuation);

    @Endpoint("connection/fake_call_report")
    @FormUrlEncoded
    Object reportFakeCall(@Field2("action") String action, @Field2("channel_id") String channelId, @Field2("target_uid") String targetUid, @Field2("secs") int secs, @Field2("event") String event, Continuation<? super Response2<Void>> continuation);

    /**
     * is_experience_call_v2 is a boxed Integer, so unlike the other numeric fields it can be
     * passed as null.
     */
    @Endpoint("connection/connection_verify")
    @FormUrlEncoded
    Object verifyConnection(@Field2("call_uid") String callUid, @Field2("called_uid") String calledUid, @Field2("connect_type") String connectType, @Field2("channel_id") String channelId, @Field2("scene") String scene, @Field2("video_url") String videoUrl, @Field2("from") String from, @Field2("call_from") String callFrom, @Field2("call_tag_id") String callTagId, @Field2("meet_match_tag") String meetMatchTag, @Field2("is_experience_call_v2") Integer isExperienceCallV2, @Field2("cou_code") String couCode, @Field2("direct_from") String directFrom, @Field2("private_room_call_id") String privateRoomCallId, @Field2("reco_anchor_tag") String recoAnchorTag, @Field2("from_tab") String fromTab, @Field2("anc_lans") String ancLans, Continuation<? super Response2<CallData>> continuation);

    /**
     * Returns Response2<Void>, so success is judged by status alone.
     */
    @Endpoint("connection/recall")
    @FormUrlEncoded
    Object recallCall(@Field2("scene") String scene, @Field2("target_uid") String targetUid, Continuation<? super Response2<Void>> continuation);
}
