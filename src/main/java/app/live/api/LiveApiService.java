package app.live.api;

import app.network.Result2;
import app.network.form.Response2;
import app.network.form.ServiceBinding;
import app.network.form.ServiceType;

import app.evromex.PkLiveState;
import app.evromex.PkTaskItem;

import app.live.model2.ActivityEntry;
import app.live.model2.CategoryList;
import app.live.model2.ChatRoomView;
import app.live.model2.DailyCoinsInfo;
import app.live.model2.GameConfig2;
import app.live.model2.GameData;
import app.live.model2.GiftRecord;
import app.live.model2.GiftRoundInfo;
import app.live.model2.GiftUserInfo;
import app.live.model2.HeartbeatResponse;
import app.live.model2.IncomeUserProfile;
import app.live.model2.IntimacyRankInfo;
import app.live.model2.LiveConfigList;
import app.live.model2.LiveUserInfo;
import app.live.model2.MatchTimeInfo;
import app.live.model2.MicUpdate;
import app.live.model2.PartyAdminInfo;
import app.live.model2.PkRankInfo;
import app.live.model2.RankList;
import app.live.model2.RecommendPartyRoom;
import app.live.model2.RoomAudienceList;
import app.live.model2.RoomInfo2;
import app.live.model2.RoomProfile;
import app.live.model2.RoomRoundDuration;
import app.live.model2.RoomTaskList;
import app.live.model2.RoundStatus;
import app.live.model2.SpecieInfo;
import app.live.model2.UserInfo2;
import app.live.model2.UserLiveConfig;
import app.live.model2.UserShareInfo;
import app.live.model2.WishGiftRecord;

import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.GuideData;
import chat.beltevik.videocall.lib_commons.model.RefreshPartyInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.live.GameInfo;
import chat.beltevik.videocall.lib_commons.model.live.GetGameInfoRsp;
import chat.beltevik.videocall.lib_commons.model.live.LiveAnchorEarnTaskInfo;
import chat.beltevik.videocall.lib_commons.model.live.LiveGameConfig;
import chat.beltevik.videocall.live.data.PartyProfileInfo;
import chat.beltevik.videocall.live.data.PlayGameAllRewardInfo;
import chat.beltevik.videocall.live.data.RechargeRewardInfo;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import com.google.gson.JsonObject;

import live.room.model.LiveRoomInfo2;
import live.room.model.LiveSessionStats;

import app.paging3.PagedResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import kotlinx.coroutines.flow.Flow;

import okhttp3.FormBody;

/**
 * Members come in two shapes. Methods whose last parameter is an a7_2 continuation return Object
 * and deliver one wrapped result; the rest return a Flow. Moving a method between the shapes
 * changes every call site.
 */
@ServiceBinding(service = ServiceType.Content)
public interface LiveApiService {

    /**
     * All arguments are positional, and many neighbours share a type (seven Strings and seven ints
     * here). Swapping two at a call site still compiles, so keep the order in step with the
     * annotations.
     */
    @POST("live/start")
    @FormUrlEncoded
    Object startLive(
            @Field("title") String str,
            @Field("uid") String str2,
            @Field("pkg") String str3,
            @Field("room_type") int i,
            @Field("game_id") String str4,
            @Field("call_ability") int i2,
            @Field("cover") String str5,
            @Field("announcement") String str6,
            @Field("theme_id") String str7,
            @Field("take_mic_way") int i3,
            @Field("face_beauty_status") int i4,
            @Field("mode_type") int i5,
            @Field("ticket_id") int i6,
            @Field("live_mode_type") int i7,
            Continuation<? super Response2<LiveRoomInfo2>> continuation);

    @POST("live/pause")
    @FormUrlEncoded
    Object pauseLive(
            @Field("live_id") String str,
            @Field("uid") String str2,
            @Field("pkg") String str3,
            @Field("client_time") long j,
            Continuation<? super Response2<Object>> continuation);

    /**
     * Resuming yields the same LiveRoomInfo2 type as startLive, so both paths can feed one
     * handler.
     */
    @POST("live/resume")
    @FormUrlEncoded
    Object resumeLive(
            @Field("live_id") String str,
            @Field("uid") String str2,
            @Field("pkg") String str3,
            Continuation<? super Response2<LiveRoomInfo2>> continuation);

    @POST("live/end")
    @FormUrlEncoded
    Object endLive(
            @Field("live_id") String str,
            @Field("uid") String str2,
            @Field("pkg") String str3,
            @Field("end_reason") String str4,
            Continuation<? super Response2<LiveSessionStats>> continuation);

    /**
     * Entering returns LiveRoomInfo, a different type from the LiveRoomInfo2 returned by startLive
     * and resumeLive; the two are not interchangeable.
     */
    @POST("live/enter")
    @FormUrlEncoded
    Object enterLive(
            @Field("anchor_uid") String str,
            @Field("source") String str2,
            @Field("live_id") String str3,
            @Field("oper_id") int i,
            @Field("ext") String str4,
            Continuation<? super Response2<LiveRoomInfo>> continuation);

    /**
     * watch_time and small_watch_time are adjacent longs, so reversing them at a call site
     * compiles.
     */
    @POST("live/leave")
    @FormUrlEncoded
    Object leaveLive(
            @Field("live_id") String str,
            @Field("watch_time") long j,
            @Field("small_watch_time") long j2,
            Continuation<? super Response2<Object>> continuation);

    /**
     * {@link #reportPushQuality} under the name the floating stream's stats reporter reports the push
     * room's average stream bitrate by (a positive average).
     */
    default Object uploadStat(int bitrate, Continuation<? super Response2<Object>> continuation) {
        return reportPushQuality(bitrate, continuation);
    }

    @POST("live/detail")
    @FormUrlEncoded
    Object getLiveDetail(
            @Field("live_id") String str,
            Continuation<? super Response2<LiveRoomInfo>> continuation);

    /**
     * Wrapped in Result2 rather than Response2 like its neighbours, so callers unwrap it
     * differently.
     */
    @POST("live/room_audience_list")
    @FormUrlEncoded
    Object getAudienceList(
            @Field("live_id") String str,
            Continuation<? super Result2<RoomAudienceList>> continuation);

    /**
     * page and page_size are adjacent ints; swapping them compiles.
     */
    @POST("live/room_members")
    @FormUrlEncoded
    Object getRoomMembers(
            @Field("live_id") String str,
            @Field("page") int i,
            @Field("page_size") int i2,
            Continuation<? super Response2<ChatRoomView>> continuation);

    @POST("live/config")
    @FormUrlEncoded
    Flow<LiveConfigList> getLiveConfig(@Field("scene") String str);

    @POST("live/live_user_home")
    @FormUrlEncoded
    Flow<LiveUserInfo> getLiveUserHome(@Field("target_uid") String str, @Field("live_id") String str2);

    /** getLiveUserHome under the name the live room's user card requests it by (target, room). */
    default Flow<LiveUserInfo> getUserInfoCard(String targetUid, String liveId) {
        return getLiveUserHome(targetUid, liveId);
    }

    @POST("live/live_profile_card")
    @FormUrlEncoded
    Flow<RoomProfile> getLiveProfileCard(@Field("live_id") String str);

    /**
     * {@link #getLiveProfileCard} under the name the club intro dialog asks for the room's profile
     * (its member count) by; its error handler is the profile card's logger.
     */
    default Flow<RoomProfile> getCyvaLiaInfo(String liveId) {
        return getLiveProfileCard(liveId);
    }

    @POST("live/mic_list")
    @FormUrlEncoded
    Flow<LiveRoomInfo> getMicList(@Field("live_id") String str);

    /**
     * The caller builds the FormBody, so every field is set there, and the reply is a raw
     * JsonObject the caller must parse.
     */
    @POST("wish_gift/get_anchor_wish_gift")
    Object getAnchorWishGift(
            @Body FormBody formBody,
            Continuation<? super Response2<JsonObject>> continuation);

    @POST("live/newbie_guide")
    Flow<JsonObject> getNewbieGuide(@Body FormBody formBody);

    /** {@link #getNewbieGuide}, under the name the room's two-step newbie guide (task, then mic) asks whether to show by. */
    default Flow<JsonObject> setObserver(FormBody formBody) {
        return getNewbieGuide(formBody);
    }

    @POST("live/idle_guide")
    Flow<JsonObject> getIdleGuide(@Body FormBody formBody);

    @POST("live/get_anchor_reco_chat_room")
    Flow<RecommendPartyRoom> getRecoChatRooms(@Body FormBody formBody);

    /**
     * {@link #getRecoChatRooms} under the name the party wall's empty view asks for a room to enter
     * by. GUESSED: the tree shows no endpoint of this name; this is the one request that answers a
     * party room to enter from an empty form.
     */
    default Flow<RecommendPartyRoom> requestEntry(FormBody formBody) {
        return getRecoChatRooms(formBody);
    }

    // ─── Follow / Unfollow ──────────────────────────────────

    @POST("user_relation/follow")
    @FormUrlEncoded
    Object followUser(
            @Field("target_uid") String str,
            @Field("scene") String str2,
            @Field("source") String str3,
            @Field("from") String str4,
            Continuation<? super Response2<Object>> continuation);

    /**
     * followRoom and unfollowRoom take the same two Strings in the same order.
     */
    @POST("user_relation/follow_room")
    @FormUrlEncoded
    Flow<Object> followRoom(
            @Field("live_id") String str,
            @Field("type") String str2);

    @POST("user_relation/unfollow_room")
    @FormUrlEncoded
    Flow<Object> unfollowRoom(
            @Field("live_id") String str,
            @Field("type") String str2);

    /**
     * Field order differs from startLive: cover comes before title, and live_id sits between
     * room_type and take_mic_way. Copying an argument list from one call to the other misplaces
     * values without a compile error.
     */
    @POST("live/update_profile")
    @FormUrlEncoded
    Flow<Object> updateLiveProfile(
            @Field("cover") String str,
            @Field("title") String str2,
            @Field("announcement") String str3,
            @Field("theme_id") String str4,
            @Field("room_type") int i,
            @Field("live_id") String str5,
            @Field("take_mic_way") int i2,
            @Field("scene") String str6);

    /** {@link #updateLiveProfile} under the name the room cover editor saves the new cover by (the same field order). */
    default Flow<Object> updateLiveInfo(String cover, String title, String announcement, String themeId, int roomType, String liveId, int takeMicWay, String scene) {
        return updateLiveProfile(cover, title, announcement, themeId, roomType, liveId, takeMicWay, scene);
    }

    /** {@link #updateLiveProfile} under the name the party room settings save the room info by. */
    default Flow<Object> updateRoomInfo(String cover, String title, String announcement, String themeId, int roomType, String liveId, int takeMicWay, String scene) {
        return updateLiveProfile(cover, title, announcement, themeId, roomType, liveId, takeMicWay, scene);
    }

    @POST("live/change_call_ability")
    @FormUrlEncoded
    Object changeCallAbility(
            @Field("call_ability") int i,
            Continuation<? super Response2<Object>> continuation);

    @POST("live/manage")
    @FormUrlEncoded
    Flow<Object> manageLive(
            @Field("action") String str,
            @Field("live_id") String str2,
            @Field("target_uid") String str3);

    /**
     * anchor_id and target_anchor_id are both Strings; reversing them compiles.
     */
    @POST("live/pk_rank")
    @FormUrlEncoded
    Flow<PkRankInfo> getPkRank(
            @Field("anchor_id") String str,
            @Field("target_anchor_id") String str2,
            @Field("page") int i,
            @Field("page_size") int i2);

    @POST("live/live_status")
    @FormUrlEncoded
    Flow<PkLiveState> getLiveStatus(@Field("live_id") String str);

    @POST("live/live_share")
    @FormUrlEncoded
    Flow<Object> shareLive(
            @Field("share_uid") String str,
            @Field("live_id") String str2);

    @POST("live/accept_connect")
    @FormUrlEncoded
    Flow<Unit> acceptConnect(
            @Field("live_id") String str,
            @Field("op") int i);

    @POST("live/start_connect")
    @FormUrlEncoded
    Flow<MatchTimeInfo> startConnect(
            @Field("c_mode") int i,
            @Field("c_type") int i2);

    /**
     * Returns the same MatchTimeInfo as startConnect, but its fields arrive through a caller-built
     * FormBody.
     */
    @POST("live/pk_again_connect")
    Flow<MatchTimeInfo> pkAgainConnect(@Body FormBody formBody);

    @POST("live/cancel_connect")
    Flow<Unit> cancelConnect(@Body FormBody formBody);

    /** {@link #pkAgainConnect}, under the name the PK-again dialog's match button asks for another PK by. */
    default Flow<MatchTimeInfo> requestAgainPk(FormBody formBody) {
        return pkAgainConnect(formBody);
    }

    @POST("live/end_connect")
    Flow<Unit> endConnect(@Body FormBody formBody);

    /** {@link #endConnect}, under the name the PK quit confirmation ends the PK connection by. */
    default Flow<Unit> quitLive(FormBody formBody) {
        return endConnect(formBody);
    }

    @POST("live/verify")
    Flow<UserLiveConfig> verifyLive(@Body FormBody formBody);

    // ─── Audio / mic seat management ────────────────────────

    @POST("live/mic_action_accept")
    @FormUrlEncoded
    Flow<Unit> acceptMicAction(
            @Field("live_id") String str,
            @Field("target_uid") String str2,
            @Field("invite_id") String str3,
            @Field("from") String str4);

    /**
     * The request id is an int here, while acceptMicAction takes its invite_id as a String.
     */
    @POST("live/mic_action_approve")
    @FormUrlEncoded
    Flow<Unit> approveMicAction(
            @Field("live_id") String str,
            @Field("target_uid") String str2,
            @Field("id") int i,
            @Field("from") String str3);

    @POST("live/mic_action_invite")
    @FormUrlEncoded
    Flow<Unit> inviteMicAction(
            @Field("live_id") String str,
            @Field("target_uid") String str2);

    /** inviteMicAction under the name the user card's invite-to-mic button calls it by. */
    default Flow<Unit> inviteTakeMic(String liveId, String targetUid) {
        return inviteMicAction(liveId, targetUid);
    }

    /**
     * Seven positional parameters, five of them Strings; LiveApiDefaults.micActionWithDefaults
     * wraps this call.
     */
    @POST("live/mic_action")
    @FormUrlEncoded
    Flow<MicUpdate> micAction(
            @Field("action") String str,
            @Field("mic_id") int i,
            @Field("live_id") String str2,
            @Field("target_uid") String str3,
            @Field("invite_id") String str4,
            @Field("from") String str5,
            @Field("scene") String str6);

    /**
     * {@link #micAction} in the form the floating live room leaves its seat by: action, mic id,
     * live id, target uid and source (from); no invite id and no scene.
     */
    default Flow<MicUpdate> operateMic(String action, int micId, String liveId, String targetUid, String from) {
        return micAction(action, micId, liveId, targetUid, null, from, null);
    }

    @POST("live/mic_action_report")
    @FormUrlEncoded
    Flow<Object> reportMicAction(
            @Field("action") String str,
            @Field("mic_id") int i,
            @Field("live_id") String str2,
            @Field("status") int i2);

    @POST("live/mic_applicant_list")
    @FormUrlEncoded
    Flow<PagedResponse<UserInfo2>> getMicApplicantList(
            @Field("tab") String str,
            @Field("live_id") String str2);

    // ─── Room manager / admin ───────────────────────────────

    @POST("live/room_manager_role_operation")
    @FormUrlEncoded
    Flow<Object> manageRoomManagerRole(
            @Field("target_uid") String str,
            @Field("opt") String str2,
            @Field("live_id") String str3,
            @Field("room_id") String str4);

    @POST("live/get_room_manager_list")
    @FormUrlEncoded
    Flow<PartyAdminInfo> getRoomManagerList(
            @Field("live_id") String str,
            @Field("room_id") String str2);

    @POST("live/get_gift_box_round")
    @FormUrlEncoded
    Flow<RoundStatus> getGiftBoxRound(@Field("live_id") String str);

    @POST("live/get_gift_box_schedule")
    @FormUrlEncoded
    Flow<RoomRoundDuration> getGiftBoxSchedule(
            @Field("live_id") String str,
            @Field("round_id") int i);

    /**
     * Returns the same RoundStatus type as getGiftBoxRound.
     */
    @POST("live/claim_gift_box_reward")
    @FormUrlEncoded
    Flow<RoundStatus> claimGiftBoxReward(
            @Field("live_id") String str,
            @Field("round_id") int i);

    /** {@link #claimGiftBoxReward} under the name the gem box dialog claims its reward by. */
    default Flow<RoundStatus> claimGemBoxReward(String liveId, int roundId) {
        return claimGiftBoxReward(liveId, roundId);
    }

    @POST("live/owner_task_page")
    @FormUrlEncoded
    Flow<RoomTaskList> getOwnerTaskPage(@Field("live_id") String str);

    /**
     * Returns DailyCoinsInfo, while the daily and weekly lists return RankList. room_id comes
     * before live_id here, the reverse of getRoomManagerList.
     */
    @POST("live/rank_fans_top")
    @FormUrlEncoded
    Flow<DailyCoinsInfo> getTopFansRank(
            @Field("room_id") String str,
            @Field("live_id") String str2);

    @POST("live/rank_fans_daily")
    @FormUrlEncoded
    Flow<RankList> getDailyFansRank(
            @Field("room_id") String str,
            @Field("live_id") String str2);

    @POST("live/rank_fans_weekly")
    @FormUrlEncoded
    Flow<RankList> getWeeklyFansRank(
            @Field("room_id") String str,
            @Field("live_id") String str2);

    @POST("live/member_home")
    @FormUrlEncoded
    Flow<RoomInfo2> getMemberHome(@Field("live_id") String str);

    /** {@link #getMemberHome} under the name the club task dialog asks for the member's tasks (RoomInfo2) by. */
    default Flow<RoomInfo2> getCyvaLiaUserTasks(String liveId) {
        return getMemberHome(liveId);
    }

    /**
     * One page of the fan club's members (the room members paging source's request, 15 a page):
     * the total and the page's list. GUESS: the path, beside the club's member_home and
     * member_intimacy_ranking (no file in the tree shows it); fields as getRoomMembers sends them.
     */
    @POST("live/member_list")
    @FormUrlEncoded
    Object fetchMessages(
            @Field("live_id") String liveId,
            @Field("page") int page,
            @Field("page_size") int pageSize,
            Continuation<? super Response2<app.live.model2.MemberList>> continuation);

    @POST("live/member_intimacy_ranking")
    @FormUrlEncoded
    Flow<IntimacyRankInfo> getIntimacyRanking(
            @Field("live_id") String str,
            @Field("tag") String str2,
            @Field("page") int i,
            @Field("page_size") int i2);

    @POST("task/task_progress_list")
    @FormUrlEncoded
    Flow<PagedResponse<PkTaskItem>> getTaskProgressList(@Field("live_id") String str);

    @POST("task/live_earn_task_list_group")
    Flow<LiveAnchorEarnTaskInfo> getEarnTaskList(@Body FormBody formBody);

    // ─── Wanted gifts ───────────────────────────────────────

    @POST("wanted_gift/get_anchor_rounds")
    @FormUrlEncoded
    Object getAnchorRounds(
            @Field("anchor") String str,
            Continuation<? super Response2<GiftRoundInfo>> continuation);

    @POST("wanted_gift/get_best_users")
    @FormUrlEncoded
    Object getBestWantedGiftUsers(
            @Field("anchor") String str,
            Continuation<? super Response2<GiftRoundInfo>> continuation);

    @POST("wanted_gift/get_rounds_details")
    @FormUrlEncoded
    Object getGiftRoundsDetails(
            @Field("gift_id") String str,
            @Field("rounds_id") String str2,
            Continuation<? super Response2<List<GiftUserInfo>>> continuation);

    @POST("wanted_gift/get_rounds_achieves")
    Object getRoundAchieves(
            @Body FormBody formBody,
            Continuation<? super Response2<List<WishGiftRecord>>> continuation);

    @POST("wanted_gift/get_user_give_records")
    @FormUrlEncoded
    Object getUserGiveRecords(
            @Field("anchor_uid") String str,
            Continuation<? super Response2<List<GiftRecord>>> continuation);

    // ─── Games ──────────────────────────────────────────────

    @POST("game/list")
    @FormUrlEncoded
    Flow<GameConfig2> getGameList(
            @Field("scene") String str,
            @Field("live_id") String str2,
            @Field("from") String str3);

    /** {@link #getGameList} under the name the live room's tool panel asks for its game entries by. */
    default Flow<GameConfig2> fetchEntries(String scene, String liveId, String from) {
        return getGameList(scene, liveId, from);
    }

    @POST("game/info")
    @FormUrlEncoded
    Flow<GameData> getGameDetails(
            @Field("game_id") String str,
            @Field("live_id") String str2,
            @Field("currency_type") String str3);

    /**
     * scene is last here but first in getGameList.
     */
    @POST("game/config")
    @FormUrlEncoded
    Flow<LiveGameConfig> getGameConfig(
            @Field("game_id") String str,
            @Field("live_id") String str2,
            @Field("scene") String str3);

    @POST("game/reco_game_list")
    @FormUrlEncoded
    Flow<List<GameInfo>> getRecommendedGames(
            @Field("live_id") String str,
            @Field("scene") String str2);

    /** {@link #getRecommendedGames} under the name the room's game banner asks its games by (live id, scene). */
    default Flow<List<GameInfo>> getGameBannerList(String liveId, String scene) {
        return getRecommendedGames(liveId, scene);
    }

    @POST("game/click")
    @FormUrlEncoded
    Flow<Unit> clickGame(@Field("game_id") String str);

    /**
     * Another Result2 reply, like getAudienceList and recallRecoLive.
     */
    @POST("game/get")
    @FormUrlEncoded
    Object getGameInfo(
            @Field("game_id") String str,
            Continuation<? super Result2<GetGameInfoRsp>> continuation);

    /**
     * {@link #getGameInfo} under the name the game notification's fetch step (app.call.room.RoomFetchTask)
     * asks for the game by; its caller reads the reply as a Result2 of GetGameInfoRsp.
     */
    default Object fetchRoom(String gameId, Continuation<? super Result2<GetGameInfoRsp>> continuation) {
        return getGameInfo(gameId, continuation);
    }

    @POST("game/anchor_specie")
    @FormUrlEncoded
    Flow<SpecieInfo> getAnchorSpecies(@Field("uid") String str);

    @POST("game/bonus_info")
    @FormUrlEncoded
    Flow<PlayGameAllRewardInfo> getGameBonusInfo(@Field("live_id") String str);

    @POST("game/receive_bonus")
    @FormUrlEncoded
    Flow<Object> receiveGameBonus(@Field("live_id") String str);

    /**
     * FormBody in and raw JsonObject out, as with getAnchorWishGift.
     */
    @POST("gift/user_lucky_free_cnt")
    Object getLuckyFreeCount(
            @Body FormBody formBody,
            Continuation<? super Response2<JsonObject>> continuation);

    @POST("coins/get_live_gift_bag_detail")
    @FormUrlEncoded
    Flow<RechargeRewardInfo> getLiveGiftBagDetail(@Field("is_popup") int i);

    /**
     * Takes a page but no page_size. This is the continuation-style twin of getIncomeBeans, which
     * has the same parameters but returns a Flow.
     */
    @POST("live/list_income_coins")
    @FormUrlEncoded
    Object getIncomeCoins(
            @Field("live_id") String str,
            @Field("mic_uid") String str2,
            @Field("page") int i,
            Continuation<? super Response2<HeartbeatResponse>> continuation);

    @POST("live/list_income_beans")
    @FormUrlEncoded
    Flow<PagedResponse<IncomeUserProfile>> getIncomeBeans(
            @Field("live_id") String str,
            @Field("mic_uid") String str2,
            @Field("page") int i);

    /**
     * {@link #getIncomeBeans} under the name the mic contribution rank dialog asks for its page by
     * (the live id, the mic user's uid and the page; its error log names the request
     * getListIncomeBeans).
     */
    default Flow<PagedResponse<IncomeUserProfile>> followUser(String liveId, String micUid, int page) {
        return getIncomeBeans(liveId, micUid, page);
    }

    @POST("emoji/big_list_in_live")
    @FormUrlEncoded
    Flow<CategoryList> getBigEmojiList(@Field("live_id") String str);

    @POST("emoji/big_send")
    @FormUrlEncoded
    Flow<Object> sendBigEmoji(
            @Field("live_id") String str,
            @Field("emoji_id") int i);

    @POST("live/activity_entrance")
    @FormUrlEncoded
    Flow<ActivityEntry> getActivityEntrance(
            @Field("activity_id") String str,
            @Field("anchor_uid") String str2,
            @Field("room_type") int i,
            @Field("is_need_room_type") int i2);

    /** {@link #getActivityEntrance} under the name the room rank badge asks its activity rank by (activity id, anchor uid, room type, need-room-type flag). */
    default Flow<ActivityEntry> getRoomRank(String activityId, String anchorUid, int roomType, int isNeedRoomType) {
        return getActivityEntrance(activityId, anchorUid, roomType, isNeedRoomType);
    }

    /**
     * Eight positional parameters, with req_id a long and three Strings at the end; keep call
     * sites in this order.
     */
    @POST("live/list_voice_room_with_tag")
    @FormUrlEncoded
    Flow<RefreshPartyInfo<UserInfo>> listVoiceRoomsByTag(
            @Field("tag") String str,
            @Field("page") int i,
            @Field("game_id") String str2,
            @Field("is_need_reco") int i2,
            @Field("req_id") long j,
            @Field("option") int i3,
            @Field("cou_code") String str3,
            @Field("lan_code") String str4);

    /**
     * {@link #listVoiceRoomsByTag} under the name the party wall loads its page by. The party wall
     * passes the language code before the country code; each goes to its own field.
     */
    default Flow<RefreshPartyInfo<UserInfo>> getPartyList(String tag, int page, String gameId, int isNeedReco,
            long reqId, int option, String languageCode, String countryCode) {
        return listVoiceRoomsByTag(tag, page, gameId, isNeedReco, reqId, option, countryCode, languageCode);
    }

    @POST("live/get_profile")
    @FormUrlEncoded
    Flow<PartyProfileInfo> getPartyProfile(
            @Field("live_id") String str,
            @Field("room_type") int i);

    /** {@link #getPartyProfile} under the name the party room settings load the profile by. */
    default Flow<PartyProfileInfo> getPartyProfileInfo(String liveId, int roomType) {
        return getPartyProfile(liveId, roomType);
    }

    @POST("live/share_msg_to_room_member")
    @FormUrlEncoded
    Flow<Unit> shareLiveToRoomMembers(
            @Field("live_id") String str,
            @Field("scene") String str2);

    /** {@link #shareLive} under the name the share-room list calls: shares the room with the user. */
    default Flow<Object> shareRoom(String shareUid, String liveId) {
        return shareLive(shareUid, liveId);
    }

    /** {@link #getShareUsers} under the name the share-room list loads its users by. */
    default Flow<List<UserShareInfo>> loadRoomUsers(String liveId, String type) {
        return getShareUsers(liveId, type);
    }

    @POST("live/list_share_users")
    @FormUrlEncoded
    Flow<List<UserShareInfo>> getShareUsers(
            @Field("live_id") String str,
            @Field("type") String str2);

    @POST("live/recall_reco_live")
    @FormUrlEncoded
    Object recallRecoLive(
            @Field("anchor_uid") String str,
            Continuation<? super Result2<GuideData>> continuation);

    @POST("live/push_quality_report")
    @FormUrlEncoded
    Object reportPushQuality(
            @Field("bitrate") int i,
            Continuation<? super Response2<Object>> continuation);

    @POST("live/small_window")
    @FormUrlEncoded
    Flow<Unit> updateSmallWindow(
            @Field("live_id") String str,
            @Field("action") String str2);

    /**
     * LiveApiDefaults.reportClientEventWithDefaults can fill the three trailing values from a bit
     * mask.
     */
    @POST("client_report/event")
    @FormUrlEncoded
    Flow<Unit> reportClientEvent(
            @Field("event") String str,
            @Field("mic_off_duration") int i,
            @Field("live_id") String str2,
            @Field("item_id") String str3);

    /**
     * Static helpers that apply defaults chosen by a bit mask. A set bit replaces the matching
     * argument; a clear bit passes it through.
     */
    /** The defaults helpers under the name the video wall's exposure report calls. */
    final class Defaults {
        /** {@link LiveApiDefaults#reportClientEventWithDefaults}. */
        public static Flow reportEvent(LiveApiService liveApiService, String str, int i, String str2, String str3, int i2) {
            return LiveApiDefaults.reportClientEventWithDefaults(liveApiService, str, i, str2, str3, i2);
        }
    }

    final class LiveApiDefaults {

        /**
         * Bit 2 zeroes mic_off_duration. Bits 4 and 8 replace live_id and item_id with
         * stripNoiseChars applied to an empty string. Bit 1 and bits above 8 change nothing.
         * Example: a mask of 6 sends 0 and the default live_id but keeps str3.
         */
        public static Flow reportClientEventWithDefaults(LiveApiService liveApiService,
                                                         String str, int i, String str2, String str3,
                                                         int i2) {
            return liveApiService.reportClientEvent(str, (i2 & 2) != 0 ? 0 : i, (i2 & 4) != 0 ? StringDecoder.AppUtils.stripNoiseChars("") : str2, (i2 & 8) != 0 ? StringDecoder.AppUtils.stripNoiseChars("") : str3);
        }

        public static Flow<MicUpdate> micActionWithDefaults(LiveApiService liveApiService, String str, int i,
                                                 String str2, String str3, String str4, String str5,
                                                 int i2) {
            // Bit 32 nulls str4 and bit 64 nulls str5; lower bits are ignored. A mask of 96 nulls
            // both.
            if ((i2 & 32) != 0) {
                str4 = null;
            }
            if ((i2 & 64) != 0) {
                str5 = null;
            }
            // invite_id is always null from this helper; str4 and str5 become from and scene.
            return liveApiService.micAction(str, i, str2, str3, null, str4, str5);
        }
    }
}
