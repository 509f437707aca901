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

import kT2.hC_2;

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
    @hC_2("live/start")
    @kT2.bs
    Object startLive(
            @kT2.u_2("title") String str,
            @kT2.u_2("uid") String str2,
            @kT2.u_2("pkg") String str3,
            @kT2.u_2("room_type") int i,
            @kT2.u_2("game_id") String str4,
            @kT2.u_2("call_ability") int i2,
            @kT2.u_2("cover") String str5,
            @kT2.u_2("announcement") String str6,
            @kT2.u_2("theme_id") String str7,
            @kT2.u_2("take_mic_way") int i3,
            @kT2.u_2("face_beauty_status") int i4,
            @kT2.u_2("mode_type") int i5,
            @kT2.u_2("ticket_id") int i6,
            @kT2.u_2("live_mode_type") int i7,
            Continuation<? super Response2<LiveRoomInfo2>> continuation);

    @hC_2("live/pause")
    @kT2.bs
    Object pauseLive(
            @kT2.u_2("live_id") String str,
            @kT2.u_2("uid") String str2,
            @kT2.u_2("pkg") String str3,
            @kT2.u_2("client_time") long j,
            Continuation<? super Response2<Object>> continuation);

    /**
     * Resuming yields the same LiveRoomInfo2 type as startLive, so both paths can feed one
     * handler.
     */
    @hC_2("live/resume")
    @kT2.bs
    Object resumeLive(
            @kT2.u_2("live_id") String str,
            @kT2.u_2("uid") String str2,
            @kT2.u_2("pkg") String str3,
            Continuation<? super Response2<LiveRoomInfo2>> continuation);

    @hC_2("live/end")
    @kT2.bs
    Object endLive(
            @kT2.u_2("live_id") String str,
            @kT2.u_2("uid") String str2,
            @kT2.u_2("pkg") String str3,
            @kT2.u_2("end_reason") String str4,
            Continuation<? super Response2<LiveSessionStats>> continuation);

    /**
     * Entering returns LiveRoomInfo, a different type from the LiveRoomInfo2 returned by startLive
     * and resumeLive; the two are not interchangeable.
     */
    @hC_2("live/enter")
    @kT2.bs
    Object enterLive(
            @kT2.u_2("anchor_uid") String str,
            @kT2.u_2("source") String str2,
            @kT2.u_2("live_id") String str3,
            @kT2.u_2("oper_id") int i,
            @kT2.u_2("ext") String str4,
            Continuation<? super Response2<LiveRoomInfo>> continuation);

    /**
     * watch_time and small_watch_time are adjacent longs, so reversing them at a call site
     * compiles.
     */
    @hC_2("live/leave")
    @kT2.bs
    Object leaveLive(
            @kT2.u_2("live_id") String str,
            @kT2.u_2("watch_time") long j,
            @kT2.u_2("small_watch_time") long j2,
            Continuation<? super Response2<Object>> continuation);

    @hC_2("live/detail")
    @kT2.bs
    Object getLiveDetail(
            @kT2.u_2("live_id") String str,
            Continuation<? super Response2<LiveRoomInfo>> continuation);

    /**
     * Wrapped in Result2 rather than Response2 like its neighbours, so callers unwrap it
     * differently.
     */
    @hC_2("live/room_audience_list")
    @kT2.bs
    Object getAudienceList(
            @kT2.u_2("live_id") String str,
            Continuation<? super Result2<RoomAudienceList>> continuation);

    /**
     * page and page_size are adjacent ints; swapping them compiles.
     */
    @hC_2("live/room_members")
    @kT2.bs
    Object getRoomMembers(
            @kT2.u_2("live_id") String str,
            @kT2.u_2("page") int i,
            @kT2.u_2("page_size") int i2,
            Continuation<? super Response2<ChatRoomView>> continuation);

    @hC_2("live/config")
    @kT2.bs
    Flow<LiveConfigList> getLiveConfig(@kT2.u_2("scene") String str);

    @hC_2("live/live_user_home")
    @kT2.bs
    Flow<LiveUserInfo> getLiveUserHome(@kT2.u_2("target_uid") String str, @kT2.u_2("live_id") String str2);

    @hC_2("live/live_profile_card")
    @kT2.bs
    Flow<RoomProfile> getLiveProfileCard(@kT2.u_2("live_id") String str);

    @hC_2("live/mic_list")
    @kT2.bs
    Flow<LiveRoomInfo> getMicList(@kT2.u_2("live_id") String str);

    /**
     * The caller builds the FormBody, so every field is set there, and the reply is a raw
     * JsonObject the caller must parse.
     */
    @hC_2("wish_gift/get_anchor_wish_gift")
    Object getAnchorWishGift(
            @kT2.b5 FormBody formBody,
            Continuation<? super Response2<JsonObject>> continuation);

    @hC_2("live/newbie_guide")
    Flow<JsonObject> getNewbieGuide(@kT2.b5 FormBody formBody);

    @hC_2("live/idle_guide")
    Flow<JsonObject> getIdleGuide(@kT2.b5 FormBody formBody);

    @hC_2("live/get_anchor_reco_chat_room")
    Flow<RecommendPartyRoom> getRecoChatRooms(@kT2.b5 FormBody formBody);

    // ─── Follow / Unfollow ──────────────────────────────────

    @hC_2("user_relation/follow")
    @kT2.bs
    Object followUser(
            @kT2.u_2("target_uid") String str,
            @kT2.u_2("scene") String str2,
            @kT2.u_2("source") String str3,
            @kT2.u_2("from") String str4,
            Continuation<? super Response2<Object>> continuation);

    /**
     * followRoom and unfollowRoom take the same two Strings in the same order.
     */
    @hC_2("user_relation/follow_room")
    @kT2.bs
    Flow<Object> followRoom(
            @kT2.u_2("live_id") String str,
            @kT2.u_2("type") String str2);

    @hC_2("user_relation/unfollow_room")
    @kT2.bs
    Flow<Object> unfollowRoom(
            @kT2.u_2("live_id") String str,
            @kT2.u_2("type") String str2);

    /**
     * Field order differs from startLive: cover comes before title, and live_id sits between
     * room_type and take_mic_way. Copying an argument list from one call to the other misplaces
     * values without a compile error.
     */
    @hC_2("live/update_profile")
    @kT2.bs
    Flow<Object> updateLiveProfile(
            @kT2.u_2("cover") String str,
            @kT2.u_2("title") String str2,
            @kT2.u_2("announcement") String str3,
            @kT2.u_2("theme_id") String str4,
            @kT2.u_2("room_type") int i,
            @kT2.u_2("live_id") String str5,
            @kT2.u_2("take_mic_way") int i2,
            @kT2.u_2("scene") String str6);

    @hC_2("live/change_call_ability")
    @kT2.bs
    Object changeCallAbility(
            @kT2.u_2("call_ability") int i,
            Continuation<? super Response2<Object>> continuation);

    @hC_2("live/manage")
    @kT2.bs
    Flow<Object> manageLive(
            @kT2.u_2("action") String str,
            @kT2.u_2("live_id") String str2,
            @kT2.u_2("target_uid") String str3);

    /**
     * anchor_id and target_anchor_id are both Strings; reversing them compiles.
     */
    @hC_2("live/pk_rank")
    @kT2.bs
    Flow<PkRankInfo> getPkRank(
            @kT2.u_2("anchor_id") String str,
            @kT2.u_2("target_anchor_id") String str2,
            @kT2.u_2("page") int i,
            @kT2.u_2("page_size") int i2);

    @hC_2("live/live_status")
    @kT2.bs
    Flow<PkLiveState> getLiveStatus(@kT2.u_2("live_id") String str);

    @hC_2("live/live_share")
    @kT2.bs
    Flow<Object> shareLive(
            @kT2.u_2("share_uid") String str,
            @kT2.u_2("live_id") String str2);

    @hC_2("live/accept_connect")
    @kT2.bs
    Flow<Unit> acceptConnect(
            @kT2.u_2("live_id") String str,
            @kT2.u_2("op") int i);

    @hC_2("live/start_connect")
    @kT2.bs
    Flow<MatchTimeInfo> startConnect(
            @kT2.u_2("c_mode") int i,
            @kT2.u_2("c_type") int i2);

    /**
     * Returns the same MatchTimeInfo as startConnect, but its fields arrive through a caller-built
     * FormBody.
     */
    @hC_2("live/pk_again_connect")
    Flow<MatchTimeInfo> pkAgainConnect(@kT2.b5 FormBody formBody);

    @hC_2("live/cancel_connect")
    Flow<Unit> cancelConnect(@kT2.b5 FormBody formBody);

    @hC_2("live/end_connect")
    Flow<Unit> endConnect(@kT2.b5 FormBody formBody);

    @hC_2("live/verify")
    Flow<UserLiveConfig> verifyLive(@kT2.b5 FormBody formBody);

    // ─── Audio / mic seat management ────────────────────────

    @hC_2("live/mic_action_accept")
    @kT2.bs
    Flow<Unit> acceptMicAction(
            @kT2.u_2("live_id") String str,
            @kT2.u_2("target_uid") String str2,
            @kT2.u_2("invite_id") String str3,
            @kT2.u_2("from") String str4);

    /**
     * The request id is an int here, while acceptMicAction takes its invite_id as a String.
     */
    @hC_2("live/mic_action_approve")
    @kT2.bs
    Flow<Unit> approveMicAction(
            @kT2.u_2("live_id") String str,
            @kT2.u_2("target_uid") String str2,
            @kT2.u_2("id") int i,
            @kT2.u_2("from") String str3);

    @hC_2("live/mic_action_invite")
    @kT2.bs
    Flow<Unit> inviteMicAction(
            @kT2.u_2("live_id") String str,
            @kT2.u_2("target_uid") String str2);

    /**
     * Seven positional parameters, five of them Strings; LiveApiDefaults.micActionWithDefaults
     * wraps this call.
     */
    @hC_2("live/mic_action")
    @kT2.bs
    Flow<MicUpdate> micAction(
            @kT2.u_2("action") String str,
            @kT2.u_2("mic_id") int i,
            @kT2.u_2("live_id") String str2,
            @kT2.u_2("target_uid") String str3,
            @kT2.u_2("invite_id") String str4,
            @kT2.u_2("from") String str5,
            @kT2.u_2("scene") String str6);

    @hC_2("live/mic_action_report")
    @kT2.bs
    Flow<Object> reportMicAction(
            @kT2.u_2("action") String str,
            @kT2.u_2("mic_id") int i,
            @kT2.u_2("live_id") String str2,
            @kT2.u_2("status") int i2);

    @hC_2("live/mic_applicant_list")
    @kT2.bs
    Flow<PagedResponse<UserInfo2>> getMicApplicantList(
            @kT2.u_2("tab") String str,
            @kT2.u_2("live_id") String str2);

    // ─── Room manager / admin ───────────────────────────────

    @hC_2("live/room_manager_role_operation")
    @kT2.bs
    Flow<Object> manageRoomManagerRole(
            @kT2.u_2("target_uid") String str,
            @kT2.u_2("opt") String str2,
            @kT2.u_2("live_id") String str3,
            @kT2.u_2("room_id") String str4);

    @hC_2("live/get_room_manager_list")
    @kT2.bs
    Flow<PartyAdminInfo> getRoomManagerList(
            @kT2.u_2("live_id") String str,
            @kT2.u_2("room_id") String str2);

    @hC_2("live/get_gift_box_round")
    @kT2.bs
    Flow<RoundStatus> getGiftBoxRound(@kT2.u_2("live_id") String str);

    @hC_2("live/get_gift_box_schedule")
    @kT2.bs
    Flow<RoomRoundDuration> getGiftBoxSchedule(
            @kT2.u_2("live_id") String str,
            @kT2.u_2("round_id") int i);

    /**
     * Returns the same RoundStatus type as getGiftBoxRound.
     */
    @hC_2("live/claim_gift_box_reward")
    @kT2.bs
    Flow<RoundStatus> claimGiftBoxReward(
            @kT2.u_2("live_id") String str,
            @kT2.u_2("round_id") int i);

    @hC_2("live/owner_task_page")
    @kT2.bs
    Flow<RoomTaskList> getOwnerTaskPage(@kT2.u_2("live_id") String str);

    /**
     * Returns DailyCoinsInfo, while the daily and weekly lists return RankList. room_id comes
     * before live_id here, the reverse of getRoomManagerList.
     */
    @hC_2("live/rank_fans_top")
    @kT2.bs
    Flow<DailyCoinsInfo> getTopFansRank(
            @kT2.u_2("room_id") String str,
            @kT2.u_2("live_id") String str2);

    @hC_2("live/rank_fans_daily")
    @kT2.bs
    Flow<RankList> getDailyFansRank(
            @kT2.u_2("room_id") String str,
            @kT2.u_2("live_id") String str2);

    @hC_2("live/rank_fans_weekly")
    @kT2.bs
    Flow<RankList> getWeeklyFansRank(
            @kT2.u_2("room_id") String str,
            @kT2.u_2("live_id") String str2);

    @hC_2("live/member_home")
    @kT2.bs
    Flow<RoomInfo2> getMemberHome(@kT2.u_2("live_id") String str);

    @hC_2("live/member_intimacy_ranking")
    @kT2.bs
    Flow<IntimacyRankInfo> getIntimacyRanking(
            @kT2.u_2("live_id") String str,
            @kT2.u_2("tag") String str2,
            @kT2.u_2("page") int i,
            @kT2.u_2("page_size") int i2);

    @hC_2("task/task_progress_list")
    @kT2.bs
    Flow<PagedResponse<PkTaskItem>> getTaskProgressList(@kT2.u_2("live_id") String str);

    @hC_2("task/live_earn_task_list_group")
    Flow<LiveAnchorEarnTaskInfo> getEarnTaskList(@kT2.b5 FormBody formBody);

    // ─── Wanted gifts ───────────────────────────────────────

    @hC_2("wanted_gift/get_anchor_rounds")
    @kT2.bs
    Object getAnchorRounds(
            @kT2.u_2("anchor") String str,
            Continuation<? super Response2<GiftRoundInfo>> continuation);

    @hC_2("wanted_gift/get_best_users")
    @kT2.bs
    Object getBestWantedGiftUsers(
            @kT2.u_2("anchor") String str,
            Continuation<? super Response2<GiftRoundInfo>> continuation);

    @hC_2("wanted_gift/get_rounds_details")
    @kT2.bs
    Object getGiftRoundsDetails(
            @kT2.u_2("gift_id") String str,
            @kT2.u_2("rounds_id") String str2,
            Continuation<? super Response2<List<GiftUserInfo>>> continuation);

    @hC_2("wanted_gift/get_rounds_achieves")
    Object getRoundAchieves(
            @kT2.b5 FormBody formBody,
            Continuation<? super Response2<List<WishGiftRecord>>> continuation);

    @hC_2("wanted_gift/get_user_give_records")
    @kT2.bs
    Object getUserGiveRecords(
            @kT2.u_2("anchor_uid") String str,
            Continuation<? super Response2<List<GiftRecord>>> continuation);

    // ─── Games ──────────────────────────────────────────────

    @hC_2("game/list")
    @kT2.bs
    Flow<GameConfig2> getGameList(
            @kT2.u_2("scene") String str,
            @kT2.u_2("live_id") String str2,
            @kT2.u_2("from") String str3);

    @hC_2("game/info")
    @kT2.bs
    Flow<GameData> getGameDetails(
            @kT2.u_2("game_id") String str,
            @kT2.u_2("live_id") String str2,
            @kT2.u_2("currency_type") String str3);

    /**
     * scene is last here but first in getGameList.
     */
    @hC_2("game/config")
    @kT2.bs
    Flow<LiveGameConfig> getGameConfig(
            @kT2.u_2("game_id") String str,
            @kT2.u_2("live_id") String str2,
            @kT2.u_2("scene") String str3);

    @hC_2("game/reco_game_list")
    @kT2.bs
    Flow<List<GameInfo>> getRecommendedGames(
            @kT2.u_2("live_id") String str,
            @kT2.u_2("scene") String str2);

    @hC_2("game/click")
    @kT2.bs
    Flow<Unit> clickGame(@kT2.u_2("game_id") String str);

    /**
     * Another Result2 reply, like getAudienceList and recallRecoLive.
     */
    @hC_2("game/get")
    @kT2.bs
    Object getGameInfo(
            @kT2.u_2("game_id") String str,
            Continuation<? super Result2<GetGameInfoRsp>> continuation);

    @hC_2("game/anchor_specie")
    @kT2.bs
    Flow<SpecieInfo> getAnchorSpecies(@kT2.u_2("uid") String str);

    @hC_2("game/bonus_info")
    @kT2.bs
    Flow<PlayGameAllRewardInfo> getGameBonusInfo(@kT2.u_2("live_id") String str);

    @hC_2("game/receive_bonus")
    @kT2.bs
    Flow<Object> receiveGameBonus(@kT2.u_2("live_id") String str);

    /**
     * FormBody in and raw JsonObject out, as with getAnchorWishGift.
     */
    @hC_2("gift/user_lucky_free_cnt")
    Object getLuckyFreeCount(
            @kT2.b5 FormBody formBody,
            Continuation<? super Response2<JsonObject>> continuation);

    @hC_2("coins/get_live_gift_bag_detail")
    @kT2.bs
    Flow<RechargeRewardInfo> getLiveGiftBagDetail(@kT2.u_2("is_popup") int i);

    /**
     * Takes a page but no page_size. This is the continuation-style twin of getIncomeBeans, which
     * has the same parameters but returns a Flow.
     */
    @hC_2("live/list_income_coins")
    @kT2.bs
    Object getIncomeCoins(
            @kT2.u_2("live_id") String str,
            @kT2.u_2("mic_uid") String str2,
            @kT2.u_2("page") int i,
            Continuation<? super Response2<HeartbeatResponse>> continuation);

    @hC_2("live/list_income_beans")
    @kT2.bs
    Flow<PagedResponse<IncomeUserProfile>> getIncomeBeans(
            @kT2.u_2("live_id") String str,
            @kT2.u_2("mic_uid") String str2,
            @kT2.u_2("page") int i);

    @hC_2("emoji/big_list_in_live")
    @kT2.bs
    Flow<CategoryList> getBigEmojiList(@kT2.u_2("live_id") String str);

    @hC_2("emoji/big_send")
    @kT2.bs
    Flow<Object> sendBigEmoji(
            @kT2.u_2("live_id") String str,
            @kT2.u_2("emoji_id") int i);

    @hC_2("live/activity_entrance")
    @kT2.bs
    Flow<ActivityEntry> getActivityEntrance(
            @kT2.u_2("activity_id") String str,
            @kT2.u_2("anchor_uid") String str2,
            @kT2.u_2("room_type") int i,
            @kT2.u_2("is_need_room_type") int i2);

    /**
     * Eight positional parameters, with req_id a long and three Strings at the end; keep call
     * sites in this order.
     */
    @hC_2("live/list_voice_room_with_tag")
    @kT2.bs
    Flow<RefreshPartyInfo<UserInfo>> listVoiceRoomsByTag(
            @kT2.u_2("tag") String str,
            @kT2.u_2("page") int i,
            @kT2.u_2("game_id") String str2,
            @kT2.u_2("is_need_reco") int i2,
            @kT2.u_2("req_id") long j,
            @kT2.u_2("option") int i3,
            @kT2.u_2("cou_code") String str3,
            @kT2.u_2("lan_code") String str4);

    @hC_2("live/get_profile")
    @kT2.bs
    Flow<PartyProfileInfo> getPartyProfile(
            @kT2.u_2("live_id") String str,
            @kT2.u_2("room_type") int i);

    @hC_2("live/share_msg_to_room_member")
    @kT2.bs
    Flow<Unit> shareLiveToRoomMembers(
            @kT2.u_2("live_id") String str,
            @kT2.u_2("scene") String str2);

    @hC_2("live/list_share_users")
    @kT2.bs
    Flow<List<UserShareInfo>> getShareUsers(
            @kT2.u_2("live_id") String str,
            @kT2.u_2("type") String str2);

    @hC_2("live/recall_reco_live")
    @kT2.bs
    Object recallRecoLive(
            @kT2.u_2("anchor_uid") String str,
            Continuation<? super Result2<GuideData>> continuation);

    @hC_2("live/push_quality_report")
    @kT2.bs
    Object reportPushQuality(
            @kT2.u_2("bitrate") int i,
            Continuation<? super Response2<Object>> continuation);

    @hC_2("live/small_window")
    @kT2.bs
    Flow<Unit> updateSmallWindow(
            @kT2.u_2("live_id") String str,
            @kT2.u_2("action") String str2);

    /**
     * LiveApiDefaults.reportClientEventWithDefaults can fill the three trailing values from a bit
     * mask.
     */
    @hC_2("client_report/event")
    @kT2.bs
    Flow<Unit> reportClientEvent(
            @kT2.u_2("event") String str,
            @kT2.u_2("mic_off_duration") int i,
            @kT2.u_2("live_id") String str2,
            @kT2.u_2("item_id") String str3);

    /**
     * Static helpers that apply defaults chosen by a bit mask. A set bit replaces the matching
     * argument; a clear bit passes it through.
     */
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

        public static Flow micActionWithDefaults(LiveApiService liveApiService, String str, int i,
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
