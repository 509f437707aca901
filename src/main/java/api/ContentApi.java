/*
 * Declares the content service's endpoints as a Retrofit interface, covering wish gifts, banners,
 * calls, guide sentences, search, content listing and deletion, reports and action logging.
 * Suspend-shaped methods take a trailing Continuation and yield a Response2 envelope, while
 * getBanners and provokeCall return a Flow. Several default methods forward to an endpoint under
 * another name without changing arguments. Defaults sends provokeCall with
 * EmptyFormBody.getEmptyBody(). Methods taking a FormBody send a caller-built form as the body
 * rather than separate fields.
 */
package api;

import app.network.form.EmptyFormBody;
import app.network.form.Response2;
import app.network.form.ServiceBinding;
import app.network.form.ServiceType;

import chat.beltevik.videocall.lib_commons.model.CmsBannerInfo;
import chat.beltevik.videocall.lib_commons.model.ContentData;
import chat.beltevik.videocall.lib_commons.model.ContentDataList;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.WishGiftModel;
import chat.streammet.videocall.lib_commons.model.chat.GuideSentenceInfo;
import chat.streammet.videocall.lib_commons.model.chat.VideoChatContent;
import chat.beltevik.videocall.lib_commons.model.pay.Specie;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@ServiceBinding(service = ServiceType.Content)
public interface ContentApi {
    @FormUrlEncoded
    @POST("wish_gift/get_user_wish_gift")
    Object getWishGift(@Field("anchor_uid") String anchorUid, Continuation<? super Response2<WishGiftModel>> continuation);

    /**
     * Returns the banner list as a Flow with no envelope or Continuation, so it relies on a Flow
     * call adapter in the Retrofit instance.
     */
    @FormUrlEncoded
    @POST("module/banner")
    Flow<List<CmsBannerInfo>> getBanners(@Field("position") String position);

    /**
     * Sends a caller-built FormBody. The Flow<Void> carries only completion or failure, no data,
     * and Defaults.provokeCallDefault passes an empty body.
     */
    @POST("action/provoke_call")
    Flow<Void> provokeCall(@Body FormBody formBody);

    @FormUrlEncoded
    @POST("content/video_chat_content")
    Object getVideoChatContent(@Field("call_type") String callType, Continuation<? super Response2<VideoChatContent>> continuation);

    /**
     * Like quitRealAnchor, it takes a FormBody body. postEmptyBody forwards here unchanged, so the
     * form its caller passes is exactly what goes out.
     */
    @POST("anchor/join_real")
    Object joinRealAnchor(@Body FormBody formBody, Continuation<? super Response2<Void>> continuation);

    /**
     * {@link #joinRealAnchor} under the name the content view model's empty-form request sends it
     * by (GUESS: the counterpart of quitRealAnchor, the other empty-form request of this view model).
     */
    default Object postEmptyBody(FormBody formBody, Continuation<? super Response2<Void>> continuation) {
        return joinRealAnchor(formBody, continuation);
    }

    @FormUrlEncoded
    @POST("action/click")
    Object clickAction(@Field("target_uid") String targetUid, Continuation<? super Response2<Void>> continuation);

    @POST("yun_xin/get_guide_sentence")
    Object getGuideSentence(@Body FormBody formBody, Continuation<? super Response2<GuideSentenceInfo>> continuation);

    /**
     * Pages by page number and page_size, unlike the last_item paging of the account lists.
     */
    @FormUrlEncoded
    @POST("search/search_by_page")
    Object searchByPage(@Field("keyword") String keyword, @Field("utype") String utype, @Field("page") int page, @Field("page_size") int pageSize, Continuation<? super Response2<List<UserInfo>>> continuation);

    /**
     * itemId goes out as a single item_id value. postTags passes its joined ids through unchanged,
     * so several ids share that one value.
     */
    @FormUrlEncoded
    @POST("content/del_resource")
    Object deleteResource(@Field("item_id") String itemId, @Field("token") String token, Continuation<? super Response2<Void>> continuation);

    /**
     * {@link #deleteResource} under the name the profile view model's delete step
     * (app.main2.TagsSubmitTask: the comma-joined item ids and the session token, logged as
     * deleteContent) sends it by.
     */
    default Object postTags(String itemIds, String token, Continuation<? super Response2<Void>> continuation) {
        return deleteResource(itemIds, token, continuation);
    }

    @FormUrlEncoded
    @POST("content/detail")
    Object getContentDetail(@Field("item_id") String itemId, Continuation<? super Response2<ContentData>> continuation);

    @FormUrlEncoded
    @POST("content/list_with_avatar")
    Object listContentWithAvatar(@Field("author_id") String authorId, @Field("page") int page, @Field("page_size") int pageSize, @Field("scene") String scene, Continuation<? super Response2<ContentDataList>> continuation);

    @FormUrlEncoded
    @POST("report/post")
    Object reportPost(@Field("target_uid") String targetUid, @Field("reason") String reason, Continuation<? super Response2<Void>> continuation);

    /** {@link #reportPost} under the name the report repository's plain report sends it by. */
    default Object submitReport(String targetUid, String reason, Continuation<? super Response2<Void>> continuation) {
        return reportPost(targetUid, reason, continuation);
    }

    @POST("anchor/quit_real")
    Object quitRealAnchor(@Body FormBody formBody, Continuation<? super Response2<Void>> continuation);

    /**
     * The continuation expects Unit, not a Response2, so any response data is discarded and the
     * caller only learns whether the call completed. duration is a long sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("action/analyse")
    Object analyseAction(@Field("target_uid") String targetUid, @Field("action") String action, @Field("action_type") String actionType, @Field("duration") long duration, Continuation<? super Unit> continuation);

    @FormUrlEncoded
    @POST("action/reply_reward")
    Object replyReward(@Field("target_uid") String targetUid, @Field("ref_id") String refId, Continuation<? super Response2<Specie>> continuation);

    /**
     * pop_ids is one string field, so several ids travel in that one value.
     */
    @FormUrlEncoded
    @POST("pop/del")
    Object deletePop(@Field("pop_ids") String popIds, Continuation<? super Response2<Void>> continuation);

    @FormUrlEncoded
    @POST("live/report_live")
    Object reportLive(@Field("live_id") String liveId, @Field("reason") String reason, Continuation<? super Response2<Void>> continuation);

    /**
     * Uses the same paging as listContentWithAvatar, adds an int visibility, and has no scene
     * field.
     */
    @FormUrlEncoded
    @POST("content/list")
    Object listContent(@Field("author_id") String authorId, @Field("visibility") int visibility, @Field("page") int page, @Field("page_size") int pageSize, Continuation<? super Response2<ContentDataList>> continuation);

    public static final class Defaults {
        /**
         * Builds the default-argument call to provokeCall with EmptyFormBody.getEmptyBody(), so
         * the request carries no fields.
         */
        public static Flow provokeCallDefault(ContentApi contentApi) {
            return contentApi.provokeCall(EmptyFormBody.getEmptyBody());
        }
    }
}
