/*
 * Declares the account service's HTTP endpoints as a Retrofit interface, covering follow and block
 * lists, login, greetings, account binding and income calls. Most methods end with a Continuation
 * and return Object in the Kotlin suspend shape, so coroutine callers get a Response2 envelope
 * around the typed payload. Plain parameters go out as form fields. The few methods taking a
 * FormBody send a prebuilt form as the whole body instead. Defaults and Companion fill that body
 * for sendWelcome with EmptyFormBody.getEmptyBody(). checkToken alone returns a Flow, and
 * getAccountRequest reaches it.
 */
package api;

import app.network.form.EmptyFormBody;
import app.network.form.Response2;
import app.network.form.ServiceBinding;
import app.network.form.ServiceType;

import chat.beltevik.videocall.lib_commons.model.BindGoogleAccountResult;
import chat.beltevik.videocall.lib_commons.model.BlockInfo;
import chat.beltevik.videocall.lib_commons.model.CashData;
import chat.beltevik.videocall.lib_commons.model.FastLoginUserData;
import chat.beltevik.videocall.lib_commons.model.FollowInfo;
import chat.beltevik.videocall.lib_commons.model.PunishData;
import chat.beltevik.videocall.lib_commons.model.SayHiData;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * No path below starts with a slash, so Retrofit resolves each one against the base URL of the
 * instance that creates this interface.
 */
@ServiceBinding(service = ServiceType.Account)
public interface AccountApi {
    /**
     * Pages by a size and a last_item string rather than a page number. getFriendList,
     * getBlockList and getFollowingList send the same pair.
     */
    @FormUrlEncoded
    @POST("user_relation/follower_list")
    Object getFollowerList(@Field("size") int size, @Field("last_item") String lastItem, Continuation<? super Response2<List<FollowInfo>>> continuation);

    @POST("login/fast_login")
    @FormUrlEncoded
    Object fastLogin(@Field("scene") String scene, @Field("did_client") String didClient, Continuation<? super Response2<FastLoginUserData>> continuation);

    @FormUrlEncoded
    @POST("user_relation/follow")
    Object followUser(@Field("target_uid") String targetUid, @Field("is_spec") String isSpec, @Field("scene") String scene, @Field("from") String from, Continuation<? super Response2<Void>> continuation);

    @FormUrlEncoded
    @POST("user_relation/block")
    Object blockUser(@Field("target_uid") String targetUid, Continuation<? super Response2<Void>> continuation);

    @FormUrlEncoded
    @POST("yun_xin/send_greeting")
    Object sendGreeting(@Field("from") String from, @Field("anchor_uid") String anchorUid, @Field("is_client_send") int isClientSend, Continuation<? super Response2<SayHiData>> continuation);

    /**
     * Returns a Flow with no Continuation, so the Retrofit instance needs a call adapter that
     * produces Flow. The payload is FastLoginUserData directly, without the Response2 envelope the
     * suspend methods use.
     */
    @FormUrlEncoded
    @POST("login/check_token")
    Flow<FastLoginUserData> checkToken(@Field("check_token") String checkToken, @Field("target_uid") String targetUid);

    /** {@link #checkToken} under the name the account switch calls: the stored account's login data by its token. */
    default Flow<FastLoginUserData> getAccountRequest(String checkToken, String targetUid) {
        return checkToken(checkToken, targetUid);
    }

    @FormUrlEncoded
    @POST("user_relation/unfollow")
    Object unfollowUser(@Field("target_uid") String targetUid, Continuation<? super Response2<Void>> continuation);

    @POST("yun_xin/send_welcome")
    Object sendWelcome(@Body FormBody formBody, Continuation<? super Response2<Void>> continuation);

    /**
     * infoJson goes out as one field value, so any JSON inside it is form-encoded like plain text.
     */
    @FormUrlEncoded
    @POST("login/bind_account")
    Object bindAccount(@Field("email") String email, @Field("info_json") String infoJson, @Field("auth_type") String authType, @Field("third_token") String thirdToken, Continuation<? super Response2<BindGoogleAccountResult>> continuation);

    @FormUrlEncoded
    @POST("user_relation/friend_list")
    Object getFriendList(@Field("size") int size, @Field("last_item") String lastItem, Continuation<? super Response2<List<FollowInfo>>> continuation);

    @FormUrlEncoded
    @POST("user_relation/block_list")
    Object getBlockList(@Field("size") int size, @Field("last_item") String lastItem, Continuation<? super Response2<List<BlockInfo>>> continuation);

    @FormUrlEncoded
    @POST("income/specie_exchange")
    Object exchangeSpecie(@Field("specie_num") String specieNum, Continuation<? super Response2<CashData>> continuation);

    @FormUrlEncoded
    @POST("user_relation/unblock")
    Object unblockUser(@Field("target_uid") String targetUid, Continuation<? super Response2<Void>> continuation);

    @POST("yun_xin/access_token")
    Object getAccessToken(@Body FormBody formBody, Continuation<? super Response2<UserInfo>> continuation);

    /**
     * The payload type is Object, so callers get no typed fields and must inspect the data
     * themselves.
     */
    @FormUrlEncoded
    @POST("charging/pull_charge_detail")
    Object pullChargeDetail(@Field("channel_id") String channelId, Continuation<? super Response2<Object>> continuation);

    @POST("anchor/query_violation_stat")
    Object queryViolationStat(@Body FormBody formBody, Continuation<? super Response2<PunishData>> continuation);

    @FormUrlEncoded
    @POST("user_relation/following_list")
    Object getFollowingList(@Field("size") int size, @Field("last_item") String lastItem, Continuation<? super Response2<List<FollowInfo>>> continuation);

    /** How many greetings the user has sent, for the greeting limit screen. Path guessed after send_greeting: not shown in the tree. */
    @POST("yun_xin/total_greetings")
    Object totalGreetings(Continuation<? super chat.beltevik.videocall.lib_commons.model.ResponseWrapper<Integer>> continuation);

    /**
     * Holds the default-argument form of sendWelcome as a static method that takes the interface
     * instance, for callers that build no body.
     */
    public static final class Defaults {
        public static Object sendWelcomeDefault(AccountApi accountApi, Continuation continuation) {
            // Always posts EmptyFormBody.getEmptyBody(), so the welcome request carries no fields
            // of its own.
            return accountApi.sendWelcome(EmptyFormBody.getEmptyBody(), continuation);
        }
    }

    /** {@link Defaults} under the name the session warm-up step sends the welcome by. */
    public static final class Companion {
        /**
         * Forwards to Defaults, so both entry points send the same empty-body request.
         */
        public static Object sendWelcomeDefault(AccountApi accountApi, Continuation continuation) {
            return Defaults.sendWelcomeDefault(accountApi, continuation);
        }
    }
}
