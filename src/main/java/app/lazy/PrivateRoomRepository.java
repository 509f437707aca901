package app.lazy;

import app.account6.SpecieSettleScene;

import app.anchor.AnchorServiceImpl;
import app.anchor.GetSpecieSettleInfoRequest;
import app.anchor.SpecieSettleResult;

import app.call6.AgoraReportRequest;
import app.call6.AuxiliaryTopicsResponse;
import app.call6.CalleeRequest;
import app.call6.EntryRequest;
import app.call6.EntryResponse;
import app.call6.FunGamePlayType;
import app.call6.FunGameReq;
import app.call6.FunGameResultRequest;
import app.call6.FunGameRoomRequest;
import app.call6.GameFlowClient;
import app.call6.HandleFunGameParam;
import app.call6.HeartbeatReq;
import app.call6.InitiateCallRequest;
import app.call6.LocalTimeInfo;
import app.call6.OverlayBaseBinding;
import app.call6.PageMessage;
import app.call6.PrivateRoomCallAbilityStatus;
import app.call6.PrivateRoomCallScene;
import app.call6.PrivateRoomEndReason;
import app.call6.PrivateRoomListRequest;
import app.call6.PrivateRoomPermission;
import app.call6.PrivateRoomPrice;
import app.call6.PrivateRoomReport;
import app.call6.PrivateRoomTheme;
import app.call6.RoomHeartbeatResponse;
import app.call6.RoomInfoRequest;
import app.call6.RoomThemeRequest;
import app.call6.TitleListResponse;
import app.call6.UpdateRoomInfoReq;
import app.call6.UsedQuestionIdsRequest;

import app.network8.FakeCallOptions;

import app.paging2.PageInfo2;
import app.paging2.Result2;

import app.permission.PrivateRoomListState;
import app.permission.QuestionGroup;

import app.text.AppUtils;

import chat.beltevik.videocall.data.model.privat.PrivateRoomCallInfo;
import chat.beltevik.videocall.data.model.privat.PrivateRoomInfo;
import chat.beltevik.videocall.data.model.privat.PrivateRoomPriceSetting;

import com.beltevik.lib.scommon.Page;
import com.beltevik.lib.scommon.RPCReason;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import okio.ByteString;

/**
 * The private room's PrivateRoomApi over its game-flow client (the PrivateRoom service's calls) and
 * the anchor service (the specie settle info). Each call sends its request as a user action with
 * the MIDDLE options and hands the first answer, mapped by PrivateRoomMapper where the model
 * differs from the wire message, to the continuation as a Success, or the error as a Failure.
 */
public final class PrivateRoomRepository implements PrivateRoomApi {
    private final GameFlowClient client;
    private final AnchorServiceImpl anchorService;
    /** The third object the app component hands the repository (a new AppUtils); kept as given. */
    private final AppUtils appUtils;

    public PrivateRoomRepository(GameFlowClient client, AnchorServiceImpl anchorService, AppUtils appUtils) {
        this.client = client;
        this.anchorService = anchorService;
        this.appUtils = appUtils;
    }

    private static int reason() {
        return RPCReason.RPC_REASON_USER_ACTION.getValue();
    }

    private static String tag() {
        return AppUtils.stripNoiseChars("");
    }

    /** The wire page of a model page: the reverse of PrivateRoomMapper.toPrivateRoomPage's (has_more is the model's expired). */
    private static Page toPage(PageInfo2 page) {
        if (page == null) {
            return null;
        }
        return new Page(page.offset, page.limit, page.getTotal(), page.expired, page.getSessionId(), ByteString.EMPTY);
    }

    /**
     * The report of a room action: callId is the call's begin time and timestamp the report time
     * (the ring and action workers pass 0 and the current time); logTag goes as the end detail,
     * the field whose default the defaults' bit 32 fills in.
     */
    @Override
    public Object fetchCallInfo(String roomId, OverlayBaseBinding action, long callId, long timestamp, PrivateRoomEndReason endReason, String logTag,
            Continuation<? super Result2<PrivateRoomCallInfo>> continuation) {
        PrivateRoomReport request = new PrivateRoomReport(roomId, action, new LocalTimeInfo(timestamp, callId, ByteString.EMPTY),
                endReason != null ? endReason : PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE, logTag != null ? logTag : tag(), ByteString.EMPTY);
        return PrivateRoomCalls.collectMapped(client.getMatchHistory(request, reason(), null, null, FakeCallOptions.MIDDLE, tag()),
                response -> PrivateRoomMapper.toPrivateRoomCallInfo(response.getCall_info()), continuation);
    }

    /** A call to the user roomId (the callee's uid) from the given scene and page. */
    @Override
    public Object fetchCallScene(String roomId, PrivateRoomCallScene scene, String extra, Continuation<? super Result2<PrivateRoomCallInfo>> continuation) {
        InitiateCallRequest request = new InitiateCallRequest(Long.parseLong(roomId), scene, extra != null ? extra : tag(), ByteString.EMPTY);
        return PrivateRoomCalls.collectMapped(client.getStoreItems(request, reason(), null, null, FakeCallOptions.MIDDLE, tag()),
                response -> PrivateRoomMapper.toPrivateRoomCallInfo(response.getCall_info()), continuation);
    }

    @Override
    public Object fetchCurrentRoom(Continuation<? super Result2<PrivateRoomInfo>> continuation) {
        return PrivateRoomCalls.collectMapped(client.getAchievements(new RoomInfoRequest(ByteString.EMPTY), reason(), null, null, FakeCallOptions.MIDDLE, tag()),
                response -> PrivateRoomMapper.toPrivateRoomInfo(response.getRoom_info()), continuation);
    }

    /** GUESS: the game play fetch is the fun game's initiate call (FunGameReq), as the game room's initiate step asks. */
    @Override
    public Object fetchGamePlay(FunGamePlayType playType, String roomId, Continuation<? super Result2<? extends Object>> continuation) {
        return PrivateRoomCalls.collectMapped(client.getLeaderboard(new FunGameReq(playType, roomId, ByteString.EMPTY), reason(), null, null, FakeCallOptions.MIDDLE, tag()),
                response -> (Object) response, continuation);
    }

    /** The price setting of the callee roomId (its uid); null when the answer holds none. */
    @Override
    public Object fetchPriceSetting(String roomId, Continuation<? super Result2<PrivateRoomPriceSetting>> continuation) {
        return PrivateRoomCalls.collectMapped(client.getNotifications(new CalleeRequest(Long.parseLong(roomId), ByteString.EMPTY), reason(), null, null, FakeCallOptions.MIDDLE, tag()),
                response -> {
                    PrivateRoomPrice price = response.getPrice_setting();
                    return price != null ? new PrivateRoomPriceSetting(price.getBaseMinute(), price.getBasePrice(), price.getPricePerMin()) : null;
                }, continuation);
    }

    /** The winner question groups of the room, leaving out the questions already used (ids). */
    @Override
    public Object fetchQuestionGroups(String roomId, List<String> ids, Continuation<? super Result2<? extends List<QuestionGroup>>> continuation) {
        return PrivateRoomCalls.collectMapped(client.getProfile(new UsedQuestionIdsRequest(roomId, ids, ByteString.EMPTY), reason(), null, null, FakeCallOptions.MIDDLE, tag()),
                response -> {
                    List<QuestionGroup> groups = new ArrayList<>();
                    for (app.call6.QuestionGroup group : response.getQuestion_group_list()) {
                        groups.add(PrivateRoomMapper.toPairList(group));
                    }
                    return groups;
                }, continuation);
    }

    @Override
    public Object fetchRecordPage(PageInfo2 page, Continuation<? super Result2<AuxiliaryTopicsResponse>> continuation) {
        return PrivateRoomCalls.collectMapped(client.getAuxiliaryTopics(new PageMessage(toPage(page), ByteString.EMPTY), reason(), null, null, FakeCallOptions.MIDDLE, tag()),
                response -> response, continuation);
    }

    @Override
    public Object fetchRoomList(PageInfo2 page, PrivateRoomTheme theme, Continuation<? super Result2<PrivateRoomListState>> continuation) {
        PrivateRoomListRequest request = new PrivateRoomListRequest(toPage(page), PrivateRoomMapper.toThemeDto(theme), ByteString.EMPTY);
        return PrivateRoomCalls.collectMapped(client.getTournaments(request, reason(), null, null, FakeCallOptions.MIDDLE, tag()),
                PrivateRoomMapper::toPrivateRoomPage, continuation);
    }

    /** The entry info (the wallet info the private call screen shows) for the user roomId (its uid). */
    @Override
    public Object fetchSettings(String roomId, Continuation<? super Result2<EntryResponse>> continuation) {
        return PrivateRoomCalls.collectMapped(client.getReplays(new EntryRequest(Long.parseLong(roomId), ByteString.EMPTY), reason(), null, null, FakeCallOptions.MIDDLE, tag()),
                response -> response, continuation);
    }

    @Override
    public Object fetchSpecieSettle(SpecieSettleScene giftLevel, String roomId, Continuation<? super Result2<SpecieSettleResult>> continuation) {
        return PrivateRoomCalls.collectMapped(anchorService.getSpecieSettleInfo(new GetSpecieSettleInfoRequest(giftLevel, roomId, ByteString.EMPTY), reason(), null, null, FakeCallOptions.MIDDLE, tag()),
                response -> response, continuation);
    }

    @Override
    public Object fetchTitleList(PageInfo2 page, PrivateRoomTheme theme, Continuation<? super Result2<TitleListResponse>> continuation) {
        return PrivateRoomCalls.collectMapped(client.getRecommendTitles(new RoomThemeRequest(toPage(page), theme, ByteString.EMPTY), reason(), null, null, FakeCallOptions.MIDDLE, tag()),
                response -> response, continuation);
    }

    @Override
    public Object handleFunGame(FunGamePlayType playType, String roomId, HandleFunGameParam param, Continuation<? super Result2<? extends Object>> continuation) {
        return PrivateRoomCalls.collectMapped(client.getPlayerStats(new FunGameResultRequest(playType, roomId, param, ByteString.EMPTY), reason(), null, null, FakeCallOptions.MIDDLE, tag()),
                response -> (Object) response, continuation);
    }

    /**
     * The heartbeat of the room: callId is the call's begin time, timestamp the report time (as the
     * heartbeat job passes them) and count the volume value it reports (HeartbeatParams').
     */
    @Override
    public Object sendHeartbeat(String roomId, long callId, long timestamp, int count, Continuation<? super Result2<RoomHeartbeatResponse>> continuation) {
        HeartbeatReq request = new HeartbeatReq(roomId, new LocalTimeInfo(timestamp, callId, ByteString.EMPTY), null, count, ByteString.EMPTY);
        return PrivateRoomCalls.collectMapped(client.getGameList(request, reason(), null, null, FakeCallOptions.MIDDLE, tag()),
                response -> response, continuation);
    }

    /** GUESS: the game play settle is the fun game's accept call (FunGameRoomRequest), as the game room's accept step asks. */
    @Override
    public Object settleGamePlay(FunGamePlayType playType, String roomId, Continuation<? super Result2<? extends Object>> continuation) {
        return PrivateRoomCalls.collectMapped(client.acceptGame(new FunGameRoomRequest(playType, roomId, ByteString.EMPTY), reason(), null, null, FakeCallOptions.MIDDLE, tag()),
                response -> (Object) response, continuation);
    }

    @Override
    public Object submitFeedback(AgoraReportRequest feedbackRequest, Continuation<? super Result2<? extends Object>> continuation) {
        return PrivateRoomCalls.collectMapped(client.getGameDetail(feedbackRequest, reason(), null, null, FakeCallOptions.MIDDLE, tag()),
                response -> (Object) response, continuation);
    }

    /** The room's title, call ability and theme as the model holds them; the update source and permission stay at the wire defaults. */
    @Override
    public Object updateRoom(PrivateRoomInfo privateRoomInfo, Continuation<? super Result2<PrivateRoomInfo>> continuation) {
        String title = privateRoomInfo.getTitle();
        PrivateRoomCallAbilityStatus ability = privateRoomInfo.getCallAbilityStatus();
        PrivateRoomTheme theme = privateRoomInfo.getUseTheme() != null ? privateRoomInfo.getUseTheme().getThemeType() : PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE;
        UpdateRoomInfoReq request = new UpdateRoomInfoReq(title != null ? title : tag(),
                ability != null ? ability : PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE, theme, tag(),
                PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE, ByteString.EMPTY);
        return PrivateRoomCalls.collectMapped(client.getFriends(request, reason(), null, null, FakeCallOptions.MIDDLE, tag()),
                response -> PrivateRoomMapper.toPrivateRoomInfo(response.getRoomInfo()), continuation);
    }
}
