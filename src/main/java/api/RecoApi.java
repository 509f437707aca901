/*
 * Declares the recommendation service's endpoints as a Retrofit interface, covering greeting sets,
 * photo walls, nearby users, user info, live, voice and game room pages, and recommended videos.
 * Each method takes a trailing Continuation and yields a Response2 envelope. List calls return an
 * ArrayList, LinkedList or RefreshInfo of UserInfo. Two default methods choose between the
 * greeting endpoints, and Defaults plus DefaultImpls send getPhotoSwitch with an empty form body.
 * Many list calls share the page, page_size, from, purpose, interests, req_type and req_id fields.
 */
package api;

import app.network.form.EmptyFormBody;
import app.network.form.Response2;
import app.network.form.ServiceBinding;
import app.network.form.ServiceType;

import chat.beltevik.videocall.lib_commons.model.GreetingData;
import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.beltevik.videocall.lib_commons.model.SpeechGroup;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity;

import java.util.ArrayList;
import java.util.LinkedList;

import kotlin.coroutines.Continuation;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * No path has a leading slash, so Retrofit resolves each one against the base URL of the instance
 * that creates this interface.
 */
@ServiceBinding(service = ServiceType.Reco)
public interface RecoApi {
    /**
     * The greetings the greeting repository fetches: getGreeting outside interview mode,
     * getInterviewGreeting in it. GUESS: the fitted greetings (greeting_fit) normally and the
     * country greetings (greeting_cou) in interview mode; the tree shows only the two names.
     */
    default Object getGreeting(String gender, Continuation<? super Response2<GreetingData>> continuation) {
        // Forwards to reco/greeting_fit with the same gender and returns that endpoint's result
        // unchanged.
        return getGreetingFit(gender, continuation);
    }

    /**
     * Forwards to reco/greeting_cou instead. Both endpoints return GreetingData, so callers handle
     * either one the same way.
     */
    default Object getInterviewGreeting(String gender, Continuation<? super Response2<GreetingData>> continuation) {
        return getGreetingCou(gender, continuation);
    }

    @FormUrlEncoded
    @POST("reco/greeting_fit")
    Object getGreetingFit(@Field("gender") String gender, Continuation<? super Response2<GreetingData>> continuation);

    /**
     * Retrofit sends numbers as decimal text, so page 2 and req_id 17 go out as "2" and "17". It
     * leaves out any null string argument from the form.
     */
    @FormUrlEncoded
    @POST("reco/photo_wall_mix")
    Object getPhotoWallMix(@Field("page") int page, @Field("page_size") int pageSize, @Field("from") String from, @Field("purpose") String purpose, @Field("interests") String interests, @Field("req_type") String reqType, @Field("req_id") long reqId, Continuation<? super Response2<ArrayList<UserInfo>>> continuation);

    /**
     * uids and fields are each a single form value, so several ids or field names travel inside
     * one string.
     */
    @FormUrlEncoded
    @POST("user/info_list")
    Object getUserInfoList(@Field("uids") String uids, @Field("fields") String fields, Continuation<? super Response2<ArrayList<UserInfo>>> continuation);

    /**
     * Adds live_tag_param and first_anchor_uid to the shared paging fields. It returns a
     * RefreshInfo rather than a bare list.
     */
    @FormUrlEncoded
    @POST("live/tag_video_room_paging")
    Object getTagVideoRooms(@Field("page") int page, @Field("page_size") int pageSize, @Field("from") String from, @Field("purpose") String purpose, @Field("interests") String interests, @Field("req_type") String reqType, @Field("live_tag_param") String liveTagParam, @Field("first_anchor_uid") String firstAnchorUid, @Field("req_id") long reqId, Continuation<? super Response2<RefreshInfo<UserInfo>>> continuation);

    @FormUrlEncoded
    @POST("reco/nearby_cou")
    Object getNearbyCou(@Field("page") int page, @Field("uid") String uid, Continuation<? super Response2<ArrayList<UserInfo>>> continuation);

    @FormUrlEncoded
    @POST("reco/greeting_cou")
    Object getGreetingCou(@Field("gender") String gender, Continuation<? super Response2<GreetingData>> continuation);

    /**
     * The widest request here, with eleven fields: the shared paging set plus sub_tab, an int
     * option, and the cou_code and lan_code strings.
     */
    @FormUrlEncoded
    @POST("live/list_video_room_paging")
    Object getListVideoRooms(@Field("page") int page, @Field("page_size") int pageSize, @Field("from") String from, @Field("purpose") String purpose, @Field("interests") String interests, @Field("req_type") String reqType, @Field("sub_tab") String subTab, @Field("req_id") long reqId, @Field("option") int option, @Field("cou_code") String couCode, @Field("lan_code") String lanCode, Continuation<? super Response2<RefreshInfo<UserInfo>>> continuation);

    /**
     * Sends a caller-built FormBody, and the Defaults path passes EmptyFormBody.getEmptyBody().
     * The result comes back as a LinkedList rather than an ArrayList.
     */
    @POST("reco/photo_switch")
    Object getPhotoSwitch(@Body FormBody formBody, Continuation<? super Response2<LinkedList<UserInfo>>> continuation);

    /**
     * Pages live rooms by page, with first_live_id, first_source and session_id alongside and no
     * page_size.
     */
    @FormUrlEncoded
    @POST("live/list_live_feed")
    Object getLiveFeed(@Field("page") int page, @Field("first_live_id") String firstLiveId, @Field("first_source") String firstSource, @Field("session_id") String sessionId, Continuation<? super Response2<RefreshInfo<UserInfo>>> continuation);

    @POST("reco/speech_group")
    Object getSpeechGroup(@Body FormBody formBody, Continuation<? super Response2<SpeechGroup>> continuation);

    @FormUrlEncoded
    @POST("reco/near_by")
    Object getNearBy(@Field("page") int page, @Field("uid") String uid, Continuation<? super Response2<ArrayList<UserInfo>>> continuation);

    /**
     * Voice rooms, like game rooms, page by page and req_id alone.
     */
    @FormUrlEncoded
    @POST("live/list_voice_room_paging")
    Object getVoiceRooms(@Field("page") int page, @Field("req_id") long reqId, Continuation<? super Response2<RefreshInfo<UserInfo>>> continuation);

    @FormUrlEncoded
    @POST("reco/photo_wall_ww_real")
    Object getPhotoWallWw(@Field("page") int page, @Field("page_size") int pageSize, @Field("from") String from, @Field("purpose") String purpose, @Field("interests") String interests, @Field("req_type") String reqType, @Field("option") int option, @Field("cou_code") String couCode, @Field("lan_code") String lanCode, @Field("reco_anchor_tag") String recoAnchorTag, @Field("req_id") long reqId, Continuation<? super Response2<ArrayList<UserInfo>>> continuation);

    @FormUrlEncoded
    @POST("reco/videos")
    Object getRecoVideos(@Field("page") int page, Continuation<? super Response2<ArrayList<RecoVideoEntity>>> continuation);

    /**
     * Takes only req_id, with no page or page_size field.
     */
    @FormUrlEncoded
    @POST("live/list_live_room_following")
    Object getFollowingLiveRooms(@Field("req_id") long reqId, Continuation<? super Response2<RefreshInfo<UserInfo>>> continuation);

    /**
     * A page of recommended users with the list's filter and sub-filter. The path and the filter
     * keys are chosen (nothing in the tree shows them): the path after its reco siblings, the
     * other fields as getPhotoWallLiveMix names them.
     */
    @FormUrlEncoded
    @POST("reco/user_page")
    Object getUserPage(@Field("page") int page, @Field("page_size") int pageSize, @Field("from") String from, @Field("purpose") String purpose, @Field("interests") String interests, @Field("req_type") String reqType, @Field("filter") String filter, @Field("sub_filter") String subFilter, @Field("req_id") long reqId, Continuation<? super Response2<RefreshInfo<UserInfo>>> continuation);

    @FormUrlEncoded
    @POST("reco/photo_wall_live_mix")
    Object getPhotoWallLiveMix(@Field("page") int page, @Field("page_size") int pageSize, @Field("from") String from, @Field("purpose") String purpose, @Field("interests") String interests, @Field("req_type") String reqType, @Field("req_id") long reqId, Continuation<? super Response2<ArrayList<UserInfo>>> continuation);

    @FormUrlEncoded
    @POST("live/list_game_room_paging")
    Object getGameRooms(@Field("page") int page, @Field("req_id") long reqId, Continuation<? super Response2<RefreshInfo<UserInfo>>> continuation);

    /** Defaults under the name (Kotlin's DefaultImpls) the user-list loader calls. */
    public static final class DefaultImpls {
        /**
         * Delegates to Defaults, so both names produce the same empty-body getPhotoSwitch request.
         */
        public static Object getPhotoSwitchDefault(RecoApi recoApi, Continuation continuation) {
            return Defaults.getPhotoSwitchDefault(recoApi, continuation);
        }
    }

    public static final class Defaults {
        public static Object getPhotoSwitchDefault(RecoApi recoApi, Continuation continuation) {
            // Always posts an empty form, so the photo switch request carries no fields of its
            // own.
            return recoApi.getPhotoSwitch(EmptyFormBody.getEmptyBody(), continuation);
        }
    }
}
