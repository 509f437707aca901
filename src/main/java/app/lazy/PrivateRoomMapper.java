/*
 * Converts private-room transport objects from app.call6 into the app's model classes, including
 * call info with nested status, price and specie blocks, paged room lists and question groups. The
 * public to* methods build the model objects and call private enum helpers. Each helper switches
 * on an enum's getValue() code and returns the matching constant, falling back to the enum's first
 * declared constant for any unrecognised code. toStatus is the one helper that maps between two
 * enums, from PrivateRoomStatusCode to PrivateRoomStatus. Nested objects that are null in the
 * input become null in the output, except where noted below. The class holds no state, so its
 * methods can be called in any order.
 */
package app.lazy;

import app.call6.OverlayBaseBinding;
import app.call6.PrivateRoomCallAbilityStatus;
import app.call6.PrivateRoomCallInfo2;
import app.call6.PrivateRoomCallRole;
import app.call6.PrivateRoomEndReason;
import app.call6.PrivateRoomInfo2;
import app.call6.PrivateRoomListResponse;
import app.call6.PrivateRoomStatusCode;
import app.call6.PrivateRoomTheme;
import app.call6.QuestionItem;
import app.call6.RoomThemeInfo;
import app.call6.UserPackageInfo;
import app.call6.WinerQuestionGroup;

import app.locator.UserInfoMapper;

import app.paging2.PageInfo2;

import app.call6.OverlayBaseBinding;
import app.call6.PrivateRoomEndReason;
import app.call6.PrivateRoomCallRole;
import app.call6.PrivateRoomStatus;
import app.permission.PrivateRoomListState;
import app.permission.QuestionGroup;
import app.permission.WinnerQuestion;

import app.account6.DecorationFramesMapper;

import app.util.GiftName;

import chat.beltevik.videocall.data.model.privat.PrivateRoomCallInfo;
import chat.beltevik.videocall.data.model.privat.PrivateRoomInfo;
import chat.beltevik.videocall.data.model.privat.PrivateRoomPriceSetting;
import chat.beltevik.videocall.data.model.privat.PrivateRoomSpecieSetting;
import chat.beltevik.videocall.data.model.privat.PrivateRoomStatusInfo;
import chat.beltevik.videocall.data.model.privat.PrivateRoomThemeInfo;
import chat.beltevik.videocall.data.model.privat.PrivateRoomUserInfo;

import com.beltevik.lib.scommon.Page;

import java.util.ArrayList;
import java.util.List;

public final class PrivateRoomMapper {
    /**
     * Needs a non-null call ability status, since toAbility reads its code without a null check; a
     * null user info or theme just leaves that field null.
     */
    public static final PrivateRoomInfo toPrivateRoomInfo(PrivateRoomInfo2 dto) {
        // trailing argument is the default-argument mask
        return new PrivateRoomInfo(
                dto.getUid(), (dto.getUserInfo() != null) ? UserInfoMapper.toUserInfo(dto.getUserInfo()) : null, dto.getTitle(), toAbility(dto.getCallAbilityStatus()), (dto.getUseTheme() != null) ? toThemeInfo(dto.getUseTheme()) : null, 8);
    }

    /**
     * Example: a status whose code is 2 comes back as PRIVATE_ROOM_CALL_ABILITY_OFF; a code of 7
     * comes back as values()[0].
     */
    private static final PrivateRoomCallAbilityStatus toAbility(PrivateRoomCallAbilityStatus status) {
        switch (status.getValue()) {
            case 0:
                return PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE;
            case 1:
                return PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_ON;
            case 2:
                return PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_OFF;
            default:
                // unknown codes fall back to the first constant
                return PrivateRoomCallAbilityStatus.values()[0];
        }
    }

    /**
     * Copies scalars straight across and converts each nested object on its own: the caller,
     * callee and robot infos go through toUserInfo and the room info through toPrivateRoomInfo.
     * The status block, read via getStatusIno, becomes a PrivateRoomStatusInfo whose code, action
     * and end reason pass through toStatus, toAction and toEndReason. Each absent nested object
     * yields null, but the role must be non-null because toRole reads it unguarded.
     */
    public static final PrivateRoomCallInfo toPrivateRoomCallInfo(PrivateRoomCallInfo2 dto) {
        // trailing argument is the default-argument mask
        return new PrivateRoomCallInfo(
                dto.getEstablishedAt(), dto.getRoomCallId(), dto.getChatroomId(), dto.getChannel(), dto.getToken(), toRole(dto.getRole()), dto.getCallerUid(), dto.getCalleeUid(), dto.getRobotUid(), (dto.getCallerInfo() != null) ? toUserInfo(dto.getCallerInfo()) : null, (dto.getCalleeInfo() != null) ? toUserInfo(dto.getCalleeInfo()) : null, (dto.getRobotInfo() != null) ? toUserInfo(dto.getRobotInfo()) : null, (dto.getRoomInfo() != null) ? toPrivateRoomInfo(dto.getRoomInfo()) : null, (dto.getStatusIno() != null) ? new PrivateRoomStatusInfo(
                toStatus(dto.getStatusIno().getStatusCode()), dto.getStatusIno().getStatusUpdateAt(), dto.getStatusIno().getStatusStartedAt(), dto.getStatusIno().getRetryCount(), toAction(dto.getStatusIno().getAction()), toEndReason(dto.getStatusIno().getEndReason())
        ) : null, dto.getDurationSec(), (dto.getPriceSetting() != null) ? new PrivateRoomPriceSetting(
                dto.getPriceSetting().getBaseMinute(), dto.getPriceSetting().getBasePrice(), dto.getPriceSetting().getPricePerMin()
        ) : null, (dto.getSpecieSetting() != null) ? new PrivateRoomSpecieSetting(dto.getSpecieSetting().getSpeciePerMin()) : null, 8257536);
    }

    /**
     * Codes 0 to 2 map to NONE, CALLER and CALLEE; any other code, such as 3, yields the first
     * declared role.
     */
    private static final PrivateRoomCallRole toRole(PrivateRoomCallRole role) {
        switch (role.getValue()) {
            case 0:
                return PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_NONE;
            case 1:
                return PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_CALLER;
            case 2:
                return PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_CALLEE;
            default:
                return PrivateRoomCallRole.values()[0];
        }
    }

    /**
     * Status codes jump from 5 to 100. Codes 6 to 99, and any code above 100, fall back to the
     * first declared PrivateRoomStatus constant.
     */
    private static final PrivateRoomStatus toStatus(PrivateRoomStatusCode status) {
        // The argument and result are different enums, so this switch is the only link between a
        // status code and its PrivateRoomStatus; a new code needs a case here or it falls back.
        switch (status.getValue()) {
            case 0:
                return PrivateRoomStatus.PRIVATE_ROOM_STATUS_NONE;
            case 1:
                return PrivateRoomStatus.PRIVATE_ROOM_STATUS_INIT;
            case 2:
                return PrivateRoomStatus.PRIVATE_ROOM_STATUS_RINGING;
            case 3:
                return PrivateRoomStatus.PRIVATE_ROOM_STATUS_CONNECTING;
            case 4:
                return PrivateRoomStatus.PRIVATE_ROOM_STATUS_ESTABLISHED;
            case 5:
                return PrivateRoomStatus.PRIVATE_ROOM_STATUS_LEAVE;
            case 100:
                return PrivateRoomStatus.PRIVATE_ROOM_STATUS_END;
            default:
                return PrivateRoomStatus.values()[0];
        }
    }

    /**
     * Action codes come in bands: 1-2, 11-13, 21-23 and 100. A code in a gap, such as 3 or 24,
     * falls back to the first declared OverlayBaseBinding constant.
     */
    private static final OverlayBaseBinding toAction(OverlayBaseBinding action) {
        // Example: code 12 yields PRIVATE_ROOM_ACTION_REJECT, while 14 lies in the gap before 21
        // and yields values()[0].
        switch (action.getValue()) {
            case 0:
                return OverlayBaseBinding.PRIVATE_ROOM_ACTION_NONE;
            case 1:
                return OverlayBaseBinding.PRIVATE_ROOM_ACTION_PREPARE;
            case 2:
                return OverlayBaseBinding.PRIVATE_ROOM_ACTION_CANCEL;
            case 11:
                return OverlayBaseBinding.PRIVATE_ROOM_ACTION_ANSWER;
            case 12:
                return OverlayBaseBinding.PRIVATE_ROOM_ACTION_REJECT;
            case 13:
                return OverlayBaseBinding.PRIVATE_ROOM_ACTION_MISS;
            case 21:
                return OverlayBaseBinding.PRIVATE_ROOM_ACTION_BEGIN;
            case 22:
                return OverlayBaseBinding.PRIVATE_ROOM_ACTION_PAUSE;
            case 23:
                return OverlayBaseBinding.PRIVATE_ROOM_ACTION_RESUME;
            case 100:
                return OverlayBaseBinding.PRIVATE_ROOM_ACTION_HANGUP;
            default:
                return OverlayBaseBinding.values()[0];
        }
    }

    /**
     * Reasons named CLIENT use 1-7 and 99, and those named SERVER use 101-111, 130-133, 140 and
     * 199. Any other code falls back to the first declared PrivateRoomEndReason constant.
     */
    private static final PrivateRoomEndReason toEndReason(PrivateRoomEndReason endReason) {
        // Example: 105 maps to PRIVATE_ROOM_END_REASON_SERVER_HEARTBEAT_TIMEOUT, while 120,
        // between 111 and 130, gets the fallback.
        switch (endReason.getValue()) {
            case 0:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE;
            case 1:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_CANCEL;
            case 2:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_REJECT;
            case 3:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_MISS;
            case 4:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_HANGUP;
            case 5:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_AGORA;
            case 6:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_WAIT_TIMEOUT;
            case 7:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_KILL_PROCESS;
            case 99:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_OTHER;
            case 101:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_BALANCE_NOT_ENOUGH;
            case 102:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_INIT_TIMEOUT;
            case 103:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_RINGING_TIMEOUT;
            case 104:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_CONNECTING_TIMEOUT;
            case 105:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_HEARTBEAT_TIMEOUT;
            case 106:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_1V1_TIMEOUT;
            case 107:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_NOT_IN_ROOM_NOT_1V1;
            case 108:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_CALLER_HEARTBEAT_TIMEOUT;
            case 109:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_CALLEE_HEARTBEAT_TIMEOUT;
            case 110:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_CALLEE_BUSY;
            case 111:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_RINGING_NOTIFY_LOST;
            case 130:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_UNKNOWN_CHARGE_SOURCE;
            case 131:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_BEGIN_CHARGE_FAIL;
            case 132:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_MINUTE_CHARGE_FAIL;
            case 133:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_NOT_ENOUGH_COINS;
            case 140:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_HEARTBEAT_CHECK_ABNORMAL;
            case 199:
                return PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_OTHER;
            default:
                return PrivateRoomEndReason.values()[0];
        }
    }

    /**
     * Public copy of the private toTheme switch with the same three cases, so a change to theme
     * codes has to be made in both.
     */
    public static final PrivateRoomTheme toThemeDto(PrivateRoomTheme theme) {
        switch (theme.getValue()) {
            case 0:
                return PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE;
            case 1:
                return PrivateRoomTheme.PRIVATE_ROOM_THEME_MAKE_FRIENDS;
            case 2:
                return PrivateRoomTheme.PRIVATE_ROOM_THEME_SHARE_FEELINGS;
            default:
                return PrivateRoomTheme.values()[0];
        }
    }

    /**
     * Builds the page info and the room list independently: a missing page gives null page info,
     * but the rooms are still mapped. The room list itself must be non-null, because the for-each
     * loop dereferences it.
     */
    public static final PrivateRoomListState toPrivateRoomPage(PrivateRoomListResponse dto) {
        Page page = dto.getPage();
        PageInfo2 pageInfo = (page != null)
                ? new PageInfo2(page.getHas_more(), page.getSession(), page.getTotal(), page.getOffset(), page.getLimit())
                : null;
        // The raw cast lets the loop treat the elements as PrivateRoomInfo2; an element of another
        // type would raise a ClassCastException inside the loop.
        Iterable<PrivateRoomInfo2> roomInfos = (Iterable) dto.getRoomInfoList();
        // GiftName.sizeOrDefault is used only to presize the list; the loop adds one model per
        // input room in the same order, so three rooms in give a three-item list.
        List<PrivateRoomInfo> list = new ArrayList<>(GiftName.sizeOrDefault(roomInfos));
        for (PrivateRoomInfo2 item : roomInfos) {
            list.add(toPrivateRoomInfo(item));
        }
        return new PrivateRoomListState(pageInfo, list);
    }

    /**
     * Copies the five text fields as they are and passes the theme type through toTheme; the dto
     * itself must be non-null, which the caller in toPrivateRoomInfo checks.
     */
    public static final PrivateRoomThemeInfo toThemeInfo(RoomThemeInfo dto) {
        return new PrivateRoomThemeInfo(
                toTheme(dto.getThemeType()), dto.getThemeIconUrl(), dto.getThemeName(), dto.getTitleIconUrl(), dto.getInfoOptionIconUrl(), dto.getThemeDesc()
        );
    }

    /**
     * Called only from toThemeInfo; the theme type must be non-null because its code is read
     * unguarded.
     */
    private static final PrivateRoomTheme toTheme(PrivateRoomTheme themeType) {
        switch (themeType.getValue()) {
            case 0:
                return PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE;
            case 1:
                return PrivateRoomTheme.PRIVATE_ROOM_THEME_MAKE_FRIENDS;
            case 2:
                return PrivateRoomTheme.PRIVATE_ROOM_THEME_SHARE_FEELINGS;
            default:
                return PrivateRoomTheme.values()[0];
        }
    }

    /**
     * Both parts are optional: a null user info or package item leaves that half of the
     * PrivateRoomUserInfo null, so an empty UserPackageInfo maps to an object holding two nulls.
     */
    public static final PrivateRoomUserInfo toUserInfo(UserPackageInfo dto) {
        return new PrivateRoomUserInfo(
                (dto.getUserInfo() != null) ? UserInfoMapper.toUserInfo(dto.getUserInfo()) : null, (dto.getPackageItem() != null) ? DecorationFramesMapper.INSTANCE.toPackageItem(dto.getPackageItem()) : null
        );
    }

    /**
     * Turns each QuestionItem's first and second values into one WinnerQuestion, keeping their
     * order. An empty question list yields a QuestionGroup with an empty list, while a null list
     * fails in the loop.
     */
    public static final QuestionGroup toPairList(WinerQuestionGroup dto) {
        Iterable<QuestionItem> questions = (Iterable) dto.getQuestions();
        List<WinnerQuestion> list = new ArrayList<>(GiftName.sizeOrDefault(questions));
        for (QuestionItem item : questions) {
            list.add(new WinnerQuestion(item.getFirst(), item.getSecond()));
        }
        return new QuestionGroup(list);
    }
}
