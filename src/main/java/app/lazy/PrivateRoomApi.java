/*
 * Declares the asynchronous calls for private rooms: room info and settings, room, title and
 * record lists, call setup and state updates, heartbeats, fun games, specie settlement and
 * feedback. Every method takes a Kotlin Continuation and returns Object, the calling shape Kotlin
 * uses for suspend functions, and each delivers its data wrapped in a Result2. The default methods
 * are aliases that forward to an abstract method under another name. The nested
 * PrivateRoomApiDefaults class fills in omitted trailing arguments from a bit mask before calling
 * fetchCallInfo.
 */
package app.lazy;

import app.account6.SpecieSettleScene;

import app.anchor.SpecieSettleResult;

import kotlin.coroutines.Continuation;

import app.call6.AuxiliaryTopicsResponse;
import app.call6.EntryResponse;
import app.call6.AgoraReportRequest;
import app.call6.FunGamePlayType;
import app.call6.HandleFunGameParam;
import app.call6.OverlayBaseBinding;
import app.call6.PrivateRoomCallScene;
import app.call6.PrivateRoomEndReason;
import app.call6.PrivateRoomTheme;
import app.call6.RoomHeartbeatResponse;
import app.call6.TitleListResponse;

import app.paging2.PageInfo2;
import app.paging2.Result2;

import app.permission.PrivateRoomListState;
import app.permission.QuestionGroup;

import app.text.AppUtils;

import chat.beltevik.videocall.data.model.privat.PrivateRoomCallInfo;
import chat.beltevik.videocall.data.model.privat.PrivateRoomInfo;
import chat.beltevik.videocall.data.model.privat.PrivateRoomPriceSetting;

import java.util.List;

public interface PrivateRoomApi {
    /**
     * Static helpers that take the interface instance as their first argument and an int mask as
     * their last, so a caller can leave out fetchCallInfo's end reason and log tag.
     */
    final class PrivateRoomApiDefaults {
        public static Object fetchCallInfo(PrivateRoomApi privateRoomApi, String roomId, OverlayBaseBinding action, long callId, long timestamp, PrivateRoomEndReason privateRoomEndReason, Continuation continuation, int mask) {
            // Bit 16 (1 << 4) marks the fifth parameter, the end reason, as omitted; any value
            // passed in is then ignored and replaced with PRIVATE_ROOM_END_REASON_NONE.
            if ((mask & 16) != 0) {
                privateRoomEndReason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE;
            }
            PrivateRoomEndReason endReason = privateRoomEndReason;
            // Without bit 32 the log tag stays null; no mask bit other than 16 and 32 is read.
            String logTag = null;
            // Bit 32 (1 << 5) marks the sixth parameter, the log tag, and sets it to whatever
            // AppUtils.stripNoiseChars returns for an empty string. Example: mask 48 applies both
            // defaults, while mask 0 forwards the given end reason with a null tag.
            if ((mask & 32) != 0) {
                logTag = AppUtils.stripNoiseChars("");
            }
            return privateRoomApi.fetchCallInfo(roomId, action, callId, timestamp, endReason, logTag, continuation);
        }

        /** {@link #fetchCallInfo} under the name the ring and action workers send a room action by (same arguments and mask). */
        public static Object sendRoomAction(PrivateRoomApi privateRoomApi, String roomId, OverlayBaseBinding action, long callId, long timestamp, PrivateRoomEndReason privateRoomEndReason, Continuation continuation, int mask) {
            return fetchCallInfo(privateRoomApi, roomId, action, callId, timestamp, privateRoomEndReason, continuation, mask);
        }
    }

    /**
     * The only abstract method that takes a log tag; updateRoomState, sendRoomAction and the mask
     * helper all end up here, differing only in how they fill endReason and logTag.
     */
    Object fetchCallInfo(String roomId, OverlayBaseBinding action, long callId, long timestamp, PrivateRoomEndReason endReason, String logTag,
            Continuation<? super Result2<PrivateRoomCallInfo>> continuation);

    /**
     * fetchCallInfo under the name the private room's view model and call controller use: the
     * room-state update (the action, its two times and the end reason), with no log tag.
     */
    default Object updateRoomState(String roomId, OverlayBaseBinding action, long callId, long timestamp, PrivateRoomEndReason endReason,
            Continuation<? super Result2<PrivateRoomCallInfo>> continuation) {
        // Passes null for the log tag directly, which matches the mask helper's result only when
        // bit 32 is clear.
        return fetchCallInfo(roomId, action, callId, timestamp, endReason, null, continuation);
    }

    /**
     * requestCall forwards its target uid as roomId and its page source as extra, unchanged.
     */
    Object fetchCallScene(String roomId, PrivateRoomCallScene scene, String extra, Continuation<? super Result2<PrivateRoomCallInfo>> continuation);

    /** fetchCallScene under the name the private-call view model starts a call by. */
    default Object requestCall(String targetUid, PrivateRoomCallScene scene, String pageFrom, Continuation<? super Result2<PrivateRoomCallInfo>> continuation) {
        return fetchCallScene(targetUid, scene, pageFrom, continuation);
    }

    Object fetchCurrentRoom(Continuation<? super Result2<PrivateRoomInfo>> continuation);

    /** fetchCurrentRoom under the name the game room's info loader calls. */
    default Object fetchPrivateRoomInfo(Continuation<? super Result2<PrivateRoomInfo>> continuation) {
        return fetchCurrentRoom(continuation);
    }

    Object fetchGamePlay(FunGamePlayType playType, String roomId, Continuation<? super Result2<? extends Object>> continuation);

    /** fetchGamePlay under the name the rock-paper-scissors game view model starts a game by (the initiate call). */
    default Object initiateFunGame(FunGamePlayType playType, String roomId, Continuation<? super Result2<? extends Object>> continuation) {
        return fetchGamePlay(playType, roomId, continuation);
    }

    /** settleGamePlay under the name the rock-paper-scissors game view model accepts a game by (the accept call). */
    default Object acceptFunGame(FunGamePlayType playType, String roomId, Continuation<? super Result2<? extends Object>> continuation) {
        // Unlike initiateFunGame, this alias forwards to settleGamePlay, not fetchGamePlay.
        return settleGamePlay(playType, roomId, continuation);
    }

    Object fetchPriceSetting(String roomId, Continuation<? super Result2<PrivateRoomPriceSetting>> continuation);

    Object fetchQuestionGroups(String roomId, List<String> ids, Continuation<? super Result2<? extends List<QuestionGroup>>> continuation);

    Object fetchRecordPage(PageInfo2 page, Continuation<? super Result2<AuxiliaryTopicsResponse>> continuation);

    /**
     * Takes the same page and theme arguments as fetchTitleList but yields a PrivateRoomListState.
     */
    Object fetchRoomList(PageInfo2 page, PrivateRoomTheme theme, Continuation<? super Result2<PrivateRoomListState>> continuation);

    Object fetchSettings(String roomId, Continuation<? super Result2<EntryResponse>> continuation);

    Object fetchSpecieSettle(SpecieSettleScene giftLevel, String roomId, Continuation<? super Result2<SpecieSettleResult>> continuation);

    Object fetchTitleList(PageInfo2 page, PrivateRoomTheme theme, Continuation<? super Result2<TitleListResponse>> continuation);

    Object handleFunGame(FunGamePlayType playType, String roomId, HandleFunGameParam param, Continuation<? super Result2<? extends Object>> continuation);

    /** handleFunGame under the name the fun game view model submits a result by. */
    default Object handleFunGameResult(FunGamePlayType playType, String roomId, HandleFunGameParam param, Continuation<? super Result2<? extends Object>> continuation) {
        return handleFunGame(playType, roomId, param, continuation);
    }

    /**
     * Besides the call id and timestamp that fetchCallInfo also takes, this call carries an int
     * count and yields a RoomHeartbeatResponse.
     */
    Object sendHeartbeat(String roomId, long callId, long timestamp, int count, Continuation<? super Result2<RoomHeartbeatResponse>> continuation);

    Object settleGamePlay(FunGamePlayType playType, String roomId, Continuation<? super Result2<? extends Object>> continuation);

    Object submitFeedback(AgoraReportRequest feedbackRequest, Continuation<? super Result2<? extends Object>> continuation);

    Object updateRoom(PrivateRoomInfo privateRoomInfo, Continuation<? super Result2<PrivateRoomInfo>> continuation);
}
