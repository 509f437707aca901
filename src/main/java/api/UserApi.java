package api;

import app.diagnostics.MmkvStore;
import app.network.Result2;
import kotlin.coroutines.Continuation;
import app.network.form.EmptyFormBody;
import app.network.form.Response2;
import app.network.form.ServiceBinding;
import app.network.form.ServiceType;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import app.paging3.PagedResponse;
import text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.AnchorConfigData;
import chat.beltevik.videocall.lib_commons.model.AnchorDailyIncomeInfo;
import chat.beltevik.videocall.lib_commons.model.AnchorPunishTip;
import chat.beltevik.videocall.lib_commons.model.AnchorQualityInfo;
import chat.beltevik.videocall.lib_commons.model.CheckUsedAccountResponse;
import chat.beltevik.videocall.lib_commons.model.DeepLinkData;
import chat.beltevik.videocall.lib_commons.model.GameRankGuideInfo;
import chat.beltevik.videocall.lib_commons.model.GiftResultInfo;
import chat.beltevik.videocall.lib_commons.model.GuideTaskModel;
import chat.streammet.videocall.lib_commons.model.HeartBeatInfo;
import chat.beltevik.videocall.lib_commons.model.MidFeedBackPath;
import chat.beltevik.videocall.lib_commons.model.ReviewVersion;
import chat.beltevik.videocall.lib_commons.model.SwitchAccountInfo;
import chat.beltevik.videocall.lib_commons.model.TraderCmdModel;
import chat.beltevik.videocall.lib_commons.model.TraderModel;
import chat.beltevik.videocall.lib_commons.model.Union;
import chat.beltevik.videocall.lib_commons.model.UserConfigData;
import chat.beltevik.videocall.lib_commons.model.UserDailyTaskModel;
import chat.beltevik.videocall.lib_commons.model.UserGiftRankInfo;
import chat.beltevik.videocall.lib_commons.model.UserGuideModel;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserStatus;
import chat.beltevik.videocall.lib_commons.model.VideoUploadStatus;
import chat.beltevik.videocall.lib_commons.model.account.DeleteUserResponse;
import chat.beltevik.videocall.lib_commons.model.bag.BagPropertyItem;
import chat.beltevik.videocall.lib_commons.model.bag.UserPackageConfig;
import chat.beltevik.videocall.lib_commons.model.gift.LuckyHistoryItem;
import chat.beltevik.videocall.lib_commons.model.gift.LuckyRankItem;
import chat.beltevik.videocall.lib_commons.model.live.PunishBanLiveInfo;
import chat.beltevik.videocall.lib_commons.model.pay.CoinResult;
import chat.beltevik.videocall.lib_commons.model.reddot.RedDotData;
import chat.beltevik.videocall.lib_commons.model.search.NewUserInfo;
import chat.streammet.videocall.lib_commons.model.signin.DailyTaskStatus;
import chat.streammet.videocall.lib_commons.model.signin.SignInData;
import chat.streammet.videocall.lib_commons.model.signin.SignInStatus;
import chat.streammet.videocall.lib_commons.model.signin.SignRewardData;
import chat.streammet.videocall.lib_commons.model.task.UserTaskData;
import chat.beltevik.videocall.lib_commons.model.user.PartyRoomStatusInfo;
import chat.beltevik.videocall.lib_commons.model.user.UserBasicInfo;
import chat.beltevik.videocall.lib_commons.model.user.UserGiftItem;

import com.google.gson.JsonObject;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import okhttp3.FormBody;

/**
 * Every endpoint is a POST. Methods that take a Continuation suspend and deliver a Response2 or
 * Result2 through it. Flow methods return the decoded body as a stream instead.
 */
@ServiceBinding(service = ServiceType.User)
public interface UserApi {
    /**
     * The has_sim_card, is_root and is_vpn fields also appear in getCheckInInfo, getUserConfigs,
     * checkInStatus and getDailyTaskList. Changing how callers compute them affects all of those
     * requests.
     */
    @FormUrlEncoded
    @POST("user/access")
    Object reportAccess(
            @Field("has_sim_card") boolean hasSimCard,
            @Field("is_root") boolean isRoot,
            @Field("is_vpn") boolean isVpn,
            @Field("send_live_call") boolean sendLiveCall,
            @Field("dl_ts") String dlTs,
            @Field("fcm_token") String fcmToken,
            @Field("install_time") long installTime,
            @Field("install_from") String installFrom,
            @Field("did_client") String didClient,
            @Field("device_score") int deviceScore,
            Continuation<? super Response2<JsonObject>> continuation);

    /** {@link #reportAccess} under the name the main screen's access report sends it by: the same ten values in the same order. */
    default Object reportUserAccess(boolean hasSimCard, boolean isRoot, boolean isVpn, boolean sendLiveCall, String dlTs,
            String fcmToken, long installTime, String installFrom, String didClient, int deviceScore,
            Continuation<? super Response2<JsonObject>> continuation) {
        return reportAccess(hasSimCard, isRoot, isVpn, sendLiveCall, dlTs, fcmToken, installTime, installFrom, didClient, deviceScore, continuation);
    }

    /**
     * Fetches a message for the main screen (app.main2.ShowMessageCoroutine shows its msg when the
     * answer succeeds). GUESS: the path; no file shows this request, which sends an empty form.
     */
    @POST("user/get_message")
    Object fetchMessage(@Body FormBody formBody, Continuation<? super Response2<Object>> continuation);

    /**
     * Asks the server's notify flag for the main screen (app.main2.NotifyFlagCoroutine marks its
     * dialog as showing when the answer succeeds; it reads no data). GUESS: the path; no file
     * shows this request, which sends an empty form.
     */
    @POST("user/notify_flag")
    Object notifyFlag(@Body FormBody formBody, Continuation<? super Response2<Object>> continuation);

    @POST("anchor/query_recently_violation")
    Object queryRecentlyViolation(
            @Body FormBody formBody,
            Continuation<? super Response2<ArrayList<AnchorPunishTip>>> continuation);

    /** {@link #queryRecentlyViolation} under the name the photo wall's punish tips load asks it by (the same tips list). */
    default Object getAnchorPunishTips(FormBody formBody, Continuation<? super Response2<ArrayList<AnchorPunishTip>>> continuation) {
        return queryRecentlyViolation(formBody, continuation);
    }

    @POST("risk/check_android")
    Flow<ReviewVersion> checkRisk(
            @Body FormBody formBody);

    /**
     * operate_type is a plain String, so this interface puts no limit on its values.
     */
    @FormUrlEncoded
    @POST("trader/update_transfer_status")
    Flow<List<TraderModel>> updateTransferStatus(
            @Field("m_order_id") String mOrderId,
            @Field("operate_type") String operateType);

    @FormUrlEncoded
    @POST("user/package")
    Flow<List<BagPropertyItem>> getBagList(@Field("item_type") String itemType);

    /** {@link #getBagList} under the name the bag tab loads its items by. */
    default Flow<List<BagPropertyItem>> fetchBagList(String itemType) {
        return getBagList(itemType);
    }

    /** {@link #getBagList} under the name the live room's background panel loads its items by. */
    default Flow<List<BagPropertyItem>> listItems(String itemType) {
        return getBagList(itemType);
    }

    @POST("user/package_config")
    Flow<UserPackageConfig> userPackageConfig(@Body FormBody formBody);

    @FormUrlEncoded
    @POST("redpoint/del")
    Flow<Unit> redPointDel(@Field("uniq_id") String uniqId);

    /** {@link #redPointDel} under the name the gift panel and task page call. */
    default Flow<Unit> clearRedDot(String uniqId) {
        return redPointDel(uniqId);
    }

    /** {@link #redPointDel} under the name the me page's menu clicks clear an entry's red dot by (the bag entry's "me_bag"). */
    default Flow<Unit> observeFlow(String uniqId) {
        return redPointDel(uniqId);
    }

    /** {@link #redPointDel} under the name the bag tab clears an item's new marker by. */
    default Flow<Unit> markItemViewed(String uniqId) {
        return redPointDel(uniqId);
    }

    @FormUrlEncoded
    @POST("check_in/check_in_info_v2")
    Flow<SignInData> getCheckInInfo(
            @Field("has_sim_card") boolean hasSimCard,
            @Field("is_root") boolean isRoot,
            @Field("is_vpn") boolean isVpn);

    @FormUrlEncoded
    @POST("user/in_live_room")
    Flow<PartyRoomStatusInfo> inLiveRoom(@Field("target_uid") String targetUid);

    /** {@link #inLiveRoom} under the name the chat's party status click asks for the peer's room by. */
    default Flow<PartyRoomStatusInfo> getInLiveRoomStatus(String targetUid) {
        return inLiveRoom(targetUid);
    }

    /** {@link #inLiveRoom} under the name the video profile's conversation click asks by. */
    default Flow<PartyRoomStatusInfo> inLiveRoomStatus(String targetUid) {
        return inLiveRoom(targetUid);
    }

    @FormUrlEncoded
    @POST("gift/wall")
    Flow<PagedResponse<UserGiftItem>> getGiftWall(@Field("target_uid") String targetUid);

    @POST("user/greet")
    Object greet(
            @Body FormBody formBody,
            Continuation<? super Response2<Object>> continuation);

    /**
     * {@link #greet} under the name the grade window dialog asks the greeting status by (an empty
     * form; status 1 updates the dialog). GUESS: the same request, the only greeting request of
     * this shape in the tree, which nothing else sends.
     */
    default Object getGreetingStatus(FormBody formBody, Continuation<? super Response2<Object>> continuation) {
        return greet(formBody, continuation);
    }

    @FormUrlEncoded
    @POST("user/account_info_list")
    Flow<SwitchAccountInfo> accountInfoList(
            @Field("uids") String uids,
            @Field("tokens") String tokens);

    /** {@link #accountInfoList} under the name the account switch screen calls. */
    default Flow<SwitchAccountInfo> getAccountInfoList(String uids, String tokens) {
        return accountInfoList(uids, tokens);
    }

    /**
     * Defaults.getUserConfigsDefault fills install_time from MmkvStore instead of taking it from
     * the caller.
     */
    @FormUrlEncoded
    @POST("client_config/get_user_configs")
    Object getUserConfigs(
            @Field("has_sim_card") boolean hasSimCard,
            @Field("is_root") boolean isRoot,
            @Field("is_vpn") boolean isVpn,
            @Field("pay_ability") String payAbility,
            @Field("install_time") long installTime,
            Continuation<? super Response2<UserConfigData>> continuation);

    @FormUrlEncoded
    @POST("user/user_guide")
    Flow<UserGuideModel> userGuide(
            @Field("guide_type") String guideType,
            @Field("guide_idx") int guideIdx,
            @Field("guide_round") long guideRound,
            @Field("chat_window_ac") int chatWindowAc,
            @Field("comm_window_ac") int commWindowAc,
            @Field("chat_room_duration") long chatRoomDuration,
            @Field("comm_room_duration") long commRoomDuration,
            @Field("human_type") String humanType);

    /**
     * This uses the same path as clickGoFrom. This variant sends no "from" field and returns a
     * Flow.
     */
    @FormUrlEncoded
    @POST("daily_task/click_go")
    Flow<DeepLinkData> clickGo(
            @Field("task_id") String taskId,
            @Field("live_id") String liveId);

    @FormUrlEncoded
    @POST("user/info")
    Object getUserInfo(
            @Field("fields") String fields,
            Continuation<? super Response2<UserInfo>> continuation);

    /** {@link #getUserInfo(String, Continuation)} under the name the me page's refreshes ask for the user's fields by. */
    default Object fetchUserInfo(String fields, Continuation<? super Response2<UserInfo>> continuation) {
        return getUserInfo(fields, continuation);
    }

    /** {@link #getUserInfo(String, Continuation)} under the name the profile's experience-call check (app.click.ExperienceCallSuspendLambda) asks for the field by. */
    default Object canExperienceCall(String fields, Continuation<? super Response2<UserInfo>> continuation) {
        return getUserInfo(fields, continuation);
    }

    /** {@link #getUserInfo(String, Continuation)} under the name the content page asks for the user's real-name field (in_real) by. */
    default Object getRealNameStatus(String fields, Continuation<? super Response2<UserInfo>> continuation) {
        return getUserInfo(fields, continuation);
    }

    /** {@link #getUserInfo(String, Continuation)} under the name the chat page asks for the user's experience-call field by. */
    default Object fetchExperience(String fields, Continuation<? super Response2<UserInfo>> continuation) {
        return getUserInfo(fields, continuation);
    }

    @FormUrlEncoded
    @POST("user/delete")
    Object deleteUser(
            @Field("uid") String uid,
            @Field("delete_type") String deleteType,
            Continuation<? super Response2<DeleteUserResponse>> continuation);

    @FormUrlEncoded
    @POST("check_in/get_status")
    Flow<SignInStatus> checkInStatus(
            @Field("scene") String scene,
            @Field("has_sim_card") boolean hasSimCard,
            @Field("is_root") boolean isRoot,
            @Field("is_vpn") boolean isVpn);

    /**
     * The response is a map rather than a single object, so one request returns several UserStatus
     * entries for the ids in uids.
     */
    @FormUrlEncoded
    @POST("user/get_user_status")
    Object getUserStatus(
            @Field("uids") String uids,
            Continuation<? super Response2<HashMap<String, UserStatus>>> continuation);

    /**
     * Blocks the account of uid, as the login's used-account check does with the reason
     * "permanent". GUESS: the path and its field names; no file shows this request.
     */
    @FormUrlEncoded
    @POST("user/block")
    Object blockUser(@Field("uid") String uid, @Field("reason") String reason, Continuation<? super Response2<Object>> continuation);

    /** {@link #getUserStatus} under the name the user status repository asks for the statuses by. */
    default Object getUserStatuses(String uids, Continuation<? super Response2<HashMap<String, UserStatus>>> continuation) {
        return getUserStatus(uids, continuation);
    }

    @POST("anchor/query_yesterday_violation")
    Object queryYesterdayViolation(
            @Body FormBody formBody,
            Continuation<? super Response2<Object>> continuation);

    @POST("game/rank_guide")
    Flow<GameRankGuideInfo> getRankGuide(
            @Body FormBody formBody);

    /** The same rank guide request as a suspending call, as the live user dialog's step asks it. */
    @POST("game/rank_guide")
    Object getRankGuideSuspend(
            @Body FormBody formBody,
            Continuation<? super Response2<GameRankGuideInfo>> continuation);

    @FormUrlEncoded
    @POST("user/check_used_account")
    Object checkUserAccount(
            @Field("auth_type") String authType,
            @Field("identifier") String identifier,
            @Field("verify_code") String verifyCode,
            @Field("is_fast_login") int isFastLogin,
            @Field("third_token") String thirdToken,
            Continuation<? super Response2<CheckUsedAccountResponse>> continuation);

    @POST("user/access_coins")
    Object getAccessCoins(
            @Body FormBody formBody,
            Continuation<? super Response2<CoinResult>> continuation);

    /** {@link #getAccessCoins} under the name the balance repository refreshes the balance by (the same coin answer). */
    default Object getBalance(FormBody formBody, Continuation<? super Response2<CoinResult>> continuation) {
        return getAccessCoins(formBody, continuation);
    }

    /**
     * service and paras go out exactly as the caller passes them; nothing here builds or checks
     * them.
     */
    @FormUrlEncoded
    @POST("crank_api/get_rank")
    Flow<UserGiftRankInfo> getCrankApiRank(
            @Field("service") String service,
            @Field("paras") String paras);

    /** {@link #getCrankApiRank} under the name the room's rank requests send their service name and rank request list by. */
    default Flow<UserGiftRankInfo> requestRank(String service, String paras) {
        return getCrankApiRank(service, paras);
    }

    /**
     * 恢复登录RefreshToken
     */
    @POST("token/refresh_token")
    Object refreshToken(@Body FormBody formBody, Continuation<? super Response2<JsonObject>> continuation);

    @FormUrlEncoded
    @POST("anchor/income_report")
    Object incomeReport(
            @Field("uid") String uid,
            @Field("date") String date,
            Continuation<? super Response2<AnchorDailyIncomeInfo>> continuation);

    @POST("lucky_gift/history")
    Flow<List<LuckyHistoryItem>> getLuckyHistory(
            @Body FormBody formBody);

    @POST("lucky_gift/rank")
    Flow<List<LuckyRankItem>> getLuckyRank(
            @Body FormBody formBody);

    @POST("risk/report_video_upload")
    Flow<Unit> reportVideoUpload(
            @Body FormBody formBody);

    /**
     * 判断用户是否可评分
     */
    @POST("user/ratable")
    Object ratable(
            @Body FormBody formBody,
            Continuation<? super Response2<JsonObject>> continuation);

    @FormUrlEncoded
    @POST("user/home")
    Object home(
            @Field("target_uid") String targetUid,
            @Field("scene") String scene,
            @Field("need_moments") boolean needMoments,
            @Field("send_live_call") boolean sendLiveCall,
            Continuation<? super Response2<UserInfo>> continuation);

    /** {@link #home} under the name the user repository reads another user's info by. */
    default Object getUserInfo(String targetUid, String scene, boolean needMoments, boolean sendLiveCall,
            Continuation<? super Response2<UserInfo>> continuation) {
        return home(targetUid, scene, needMoments, sendLiveCall, continuation);
    }

    /** reportVideoUpload, under the name the video record screen reports its finished upload by. */
    default Flow<Unit> fetchRecordInfo(FormBody formBody) {
        return reportVideoUpload(formBody);
    }

    @POST("risk/get_video_upload_status")
    Flow<VideoUploadStatus> getVideoUploadStatus(
            @Body FormBody formBody);

    /** getVideoUploadStatus, under the name the video record screen asks for its upload's status by. */
    default Flow<VideoUploadStatus> fetchUploadStatus(FormBody formBody) {
        return getVideoUploadStatus(formBody);
    }

    @POST("user_daily_task/get_task")
    Object getUserDailyTask(
            @Body FormBody formBody,
            Continuation<? super Response2<UserDailyTaskModel>> continuation);

    /**
     * Reports a minute of the daily task's watch progress (the live room's task loop sends it every
     * 60 s and reads no answer). The tree shows no path for it: this one follows its sibling
     * user_daily_task/get_task.
     */
    @POST("user_daily_task/report_progress")
    Object reportDailyTaskProgress(
            @Body FormBody formBody,
            Continuation<? super Response2<Object>> continuation);

    @FormUrlEncoded
    @POST("user/set_user_pay_ability")
    Object setUserPayAbility(
            @Field("uid") String uid,
            @Field("pay_ability") String payAbility,
            @Field("pay_apps") String payApps,
            Continuation<? super Response2<Object>> continuation);

    /**
     * 是否可提交疑似审核人员标记
     */
    @POST("user/is_suspicious_reviewer")
    Object isSuspiciousReviewer(
            @Body FormBody formBody,
            Continuation<? super Response2<JsonObject>> continuation);

    @POST("client_config/get_anchor_configs")
    Object getAnchorConfig(
            @Body FormBody formBody,
            Continuation<? super Response2<AnchorConfigData>> continuation);

    @FormUrlEncoded
    @POST("user/rank_switch")
    Flow<Object> userRankSwitch(
            @Field("rank_code") String rankCode,
            @Field("result") String result);

    /**
     * This shares daily_task/click_go with clickGo, but the result is wrapped in Result2, not
     * Response2. Callers must handle both wrapper types.
     */
    @FormUrlEncoded
    @POST("daily_task/click_go")
    Object clickGoFrom(
            @Field("task_id") String taskId,
            @Field("live_id") String liveId,
            @Field("from") String from,
            Continuation<? super Result2<DeepLinkData>> continuation);

    @POST("live/is_punish_ban_live")
    Flow<PunishBanLiveInfo> isPunishBanLive(
            @Body FormBody formBody);

    /**
     * The result is Unit, so the caller learns only that the call completed, not any data.
     */
    @FormUrlEncoded
    @POST("user/wear_item")
    Flow<Unit> wearItem(
            @Field("item_type") String itemType,
            @Field("item_id") String itemId,
            @Field("live_id") String liveId);

    /** {@link #wearItem} under the name the bag tab's use button calls. */
    default Flow<Unit> useItem(String itemType, String itemId, String liveId) {
        return wearItem(itemType, itemId, liveId);
    }

    @FormUrlEncoded
    @POST("trader/can_contact")
    Flow<JsonObject> canContact(
            @Field("trader_uid") String traderUid);

    @POST("daily_task/get_status")
    Flow<DailyTaskStatus> getDailyTaskStatus(
            @Body FormBody formBody);

    @POST("check_in/check_in")
    Flow<SignRewardData> checkInV2(
            @Body FormBody formBody);

    /** {@link #getCheckInInfo} under the name the sign-in view model loads its data by. */
    default Flow<SignInData> getSignInData(boolean hasSimCard, boolean isRoot, boolean isVpn) {
        return getCheckInInfo(hasSimCard, isRoot, isVpn);
    }

    /** {@link #checkInV2} under the name the sign-in guide's tap signs in by. */
    default Flow<SignRewardData> signIn(FormBody formBody) {
        return checkInV2(formBody);
    }

    /** {@link #checkInStatus} under the name the sign-in controller queries the status by. */
    default Flow<SignInStatus> querySignInStatus(String scene, boolean hasSimCard, boolean isRoot, boolean isVpn) {
        return checkInStatus(scene, hasSimCard, isRoot, isVpn);
    }

    @FormUrlEncoded
    @POST("anchor/quality_review")
    Object qualityReview(
            @Field("uid") String uid,
            Continuation<? super Response2<AnchorQualityInfo>> continuation);

    /** {@link #qualityReview} under the name the anchor quality dialog's loader asks it by. */
    default Object getAnchorQuality(String uid, Continuation<? super Response2<AnchorQualityInfo>> continuation) {
        return qualityReview(uid, continuation);
    }

    @POST("user_daily_task/get_recommend_live")
    Object getRecommendLive(
            @Body FormBody formBody,
            Continuation<? super Response2<ArrayList<UserInfo>>> continuation);

    @POST("user/get_mid_feedback_path")
    Object getMidFeedbackPath(
            @Body FormBody formBody,
            Continuation<? super Response2<MidFeedBackPath>> continuation);

    /**
     * mic_id is a boxed Integer, so it may be null. gift_cnt and is_advance_give are primitive
     * ints and always carry a number.
     */
    @FormUrlEncoded
    @POST("gift/batch_give")
    Object giftBatch(
            @Field("to_uids") String toUids,
            @Field("gift_id") String giftId,
            @Field("gift_cnt") int giftCnt,
            @Field("scene") String scene,
            @Field("channel_id") String channelId,
            @Field("req_id") String reqId,
            @Field("gift_type") String giftType,
            @Field("live_id") String liveId,
            @Field("source") String source,
            @Field("game_id") String gameId,
            @Field("combo_id") String comboId,
            @Field("gift_from") String giftFrom,
            @Field("give_method") String giveMethod,
            @Field("mic_id") Integer micId,
            @Field("is_advance_give") int isAdvanceGive,
            Continuation<? super Result2<GiftResultInfo>> continuation);

    @FormUrlEncoded
    @POST("user/report_special_action")
    Flow<Unit> reportSpecialAction(
            @Field("live_id") String liveId,
            @Field("action") String action);

    /**
     * Several targets go in one String field while the reply is a List of UserBasicInfo.
     */
    @FormUrlEncoded
    @POST("user/batch_info")
    Object batchInfo(
            @Field("target_uids") String targetUids,
            @Field("scene") String scene,
            Continuation<? super Response2<List<UserBasicInfo>>> continuation);

    /** {@link #batchInfo} under the name the user cache loads users by (comma-joined uids, the scope key as scene). */
    default Object fetchUsers(String targetUids, String scene, Continuation<? super Response2<List<UserBasicInfo>>> continuation) {
        return batchInfo(targetUids, scene, continuation);
    }

    @POST("redpoint/list")
    Flow<List<RedDotData>> getRedDotList(
            @Body FormBody formBody);

    @FormUrlEncoded
    @POST("user/search_user")
    Object searchUser(
            @Field("target_uid") String targetUid,
            Continuation<? super Response2<List<NewUserInfo>>> continuation);

    /**
     * 标记用户已评分
     */
    @POST("user/mark_rated")
    Object markRated(
            @Body FormBody formBody,
            Continuation<? super Response2<Object>> continuation);

    /**
     * 待确认交易信息
     */
    @POST("trader/list_unconfirmed_transfer")
    Flow<List<TraderCmdModel>> listTrader(
            @Body FormBody formBody);

    /**
     * has_gp_store is an int, while the neighbouring environment flags are booleans.
     */
    @FormUrlEncoded
    @POST("daily_task/list_with_type")
    Flow<UserTaskData> getDailyTaskList(
            @Field("has_gp_store") int hasGpStore,
            @Field("scene") String scene,
            @Field("has_sim_card") boolean hasSimCard,
            @Field("is_root") boolean isRoot,
            @Field("is_vpn") boolean isVpn);

    /**
     * This returns the same UserPackageConfig type that userPackageConfig reads, so callers can
     * use the reply in place of a fresh read.
     */
    @FormUrlEncoded
    @POST("user/update_package_config")
    Flow<UserPackageConfig> updatePackageConfig(
            @Field("auto_wear_switch") String autoWearSwitch);

    @POST("anchor/avatar_top_three")
    Object avatarTopThree(@Body FormBody formBody, Continuation<? super Response2<JsonObject>> continuation);

    /** {@link #avatarTopThree} under the name the profile editor's banner load asks it by (it reads top_three off the answer). */
    default Object getEmptyConfig(FormBody formBody, Continuation<? super Response2<JsonObject>> continuation) {
        return avatarTopThree(formBody, continuation);
    }

    /**
     * 完成每日任务
     */
    @FormUrlEncoded
    @POST("daily_task/finish")
    Flow<Object> finishDailyTask(@Field("task_id") String taskId);

    /** {@link #finishDailyTask} under the name the rating task dialog submits its task by. */
    default Flow<Object> submitTask(String taskId) {
        return finishDailyTask(taskId);
    }

    /**
     * 领取每日任务
     */
    @FormUrlEncoded
    @POST("daily_task/claim")
    Flow<Object> claimDailyTask(@Field("task_id") String taskId);

    /** {@link #clickGo} (the task's go tap: its deeplink) under the name the task list calls. */
    default Flow<DeepLinkData> startTask(String taskId, String liveId) {
        return clickGo(taskId, liveId);
    }

    /** {@link #claimDailyTask} under the name the task list claims a reward by. */
    default Flow<Object> claimTaskReward(String taskId) {
        return claimDailyTask(taskId);
    }

    /** {@link #getDailyTaskList} under the name the call bridge fetches the task list by. */
    default Flow<UserTaskData> listDailyTasksWithType(int hasGpStore, String scene, boolean hasSimCard, boolean isRoot, boolean isVpn) {
        return getDailyTaskList(hasGpStore, scene, hasSimCard, isRoot, isVpn);
    }

    @POST("user_daily_task/report_minute")
    Object reportMinute(
            @Body FormBody formBody,
            Continuation<? super Response2<JsonObject>> continuation);

    /**
     * 用户联盟信息
     */
    @POST("user/get_union")
    Object getUnion(@Body FormBody formBody, Continuation<? super Response2<Union>> continuation);

    /**
     * chat_live_volume is a boxed Integer, so it can be null. Defaults.heartbeatDefault depends on
     * that to clear it.
     */
    @FormUrlEncoded
    @POST("user/heartbeat")
    Object heartbeat(
            @Field("status") String status,
            @Field("time") long time,
            @Field("now_page") String nowPage,
            @Field("nim_client_state") int nimClientState,
            @Field("netq") String netq,
            @Field("status_reason") String statusReason,
            @Field("chat_live_volume") Integer chatLivingVolume,
            @Field("live_id") String liveId,
            @Field("room_call_id") String roomCallId,
            Continuation<? super Response2<HeartBeatInfo>> continuation);

    /**
     * 获取用户引导任务
     */
    @FormUrlEncoded
    @POST("user/get_user_guide_list")
    Flow<GuideTaskModel> getUserGuideList(
            @Field("install_time") long installTime);

    /** {@link Defaults} under the name the live room's daily task panel fetches its task by. */
    final class UserApiDefaults {
        private UserApiDefaults() {
        }

        /** {@link Defaults#getUserDailyTaskDefault}. */
        public static Object getDailyTask(UserApi userApi, Continuation continuation) {
            return Defaults.getUserDailyTaskDefault(userApi, continuation);
        }
    }

    /**
     * Default-argument helpers; set bits in mask select the parameters that take their default value.
     */
    final class Defaults {
        /**
         * Mask bits follow heartbeat's parameter positions counted from zero: 0x20 is
         * statusReason, 0x40 chatLivingVolume, 0x80 liveId and 0x100 roomCallId. Bits 0x1 to 0x8
         * are never read, so status, time, nowPage and nimClientState always come from the caller.
         */
        public static Object heartbeatDefault(UserApi userApi, String status, long time, String nowPage,
                int nimClientState, String statusReason, Integer chatLivingVolume, String liveId, String roomCallId,
                Continuation continuation, int mask) {
            // Example: mask 0xC0 sends null for chatLivingVolume and liveId and passes
            // statusReason and roomCallId through. Mask 0x120 replaces statusReason and roomCallId
            // with decoded constants.
            return userApi.heartbeat(status, time, nowPage, nimClientState,
                    (mask & 0x10) != 0 ? StringDecoder.decode("") : null,
                    (mask & 0x20) != 0 ? StringDecoder.decode("") : statusReason,
                    (mask & 0x40) != 0 ? null : chatLivingVolume,
                    (mask & 0x80) != 0 ? null : liveId,
                    (mask & 0x100) != 0 ? StringDecoder.decode("") : roomCallId, continuation);
        }

        /**
         * {@link #heartbeatDefault} under the name the offline report step (app.main2.ReportOfflineCoroutine)
         * sends its "offline" heartbeat by: the same values, continuation and mask.
         */
        public static Object getUserGuide(UserApi userApi, String status, long time, String nowPage,
                int nimClientState, String statusReason, Integer chatLivingVolume, String liveId, String roomCallId,
                Continuation continuation, int mask) {
            return heartbeatDefault(userApi, status, time, nowPage, nimClientState, statusReason, chatLivingVolume,
                    liveId, roomCallId, continuation, mask);
        }

        /**
         * There is no mask, so install_time is always read from MmkvStore.
         */
        public static Object getUserConfigsDefault(UserApi userApi, boolean hasSimCard, boolean isRoot, boolean isVpn,
                String payAbility, Continuation continuation) {
            String installTimeKey = StringDecoder.decode("key$_op%en_&tim'e");
            // The stored long goes straight into install_time with no range check.
            return userApi.getUserConfigs(hasSimCard, isRoot, isVpn, payAbility, MmkvStore.getLong(installTimeKey),
                    continuation);
        }

        /**
         * Anchor config needs no caller fields, so an empty form body is sent.
         */
        public static Object getAnchorConfigDefault(UserApi userApi, Continuation continuation) {
            return userApi.getAnchorConfig(EmptyFormBody.create(), continuation);
        }

        /**
         * The daily-task request also sends an empty form body and takes no caller fields.
         */
        public static Object getUserDailyTaskDefault(UserApi userApi, Continuation continuation) {
            return userApi.getUserDailyTask(EmptyFormBody.create(), continuation);
        }
    }
}
