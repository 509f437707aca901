/*
 * Converts intimacy records from the network layer into the objects of the `intimacy` package, and
 * turns a domain scene into its `AvatarCallback` constant. `toIntimacyPage` copies the page
 * metadata and level limit, and passes each list entry through `toIntimacyInfo`. `toIntimacyInfo`
 * maps the optional user into a room state, translates the scene-status and bonus enums, and turns
 * empty icon strings into null. The class keeps no state.
 */
package app.intimacy2;

import app.account6.DecorationFrames;
import app.account6.UserDetail;
import app.account6.UserInfo3;
import app.account6.UserSceneStatus;
import app.labels.RoomStatus;
import app.labels.UserRoomState;
import app.locator.UserInfoMapper;
import app.account6.DecorationFramesMapper;
import app.paging2.PageInfo2;
import app.relation.AvatarCallback;
import app.relation.IntimacyBonusType;
import app.relation.IntimacyDetail;
import app.relation.IntimacyResponse;

import chat.beltevik.videocall.data.model.user.PackageItem;
import chat.beltevik.videocall.data.model.user.UserInfo;

import com.beltevik.lib.scommon.Page;

import intimacy.BonusType;
import intimacy.IntimacyScene;
import intimacy.ListIntimacyResp;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class IntimacyMapper {
    /**
     * Each of the five scene values gets its own constant. A null argument makes the switch throw
     * `NullPointerException`, and a value with no case reaches `NoWhenBranchMatchedException`, so
     * a new `IntimacyScene` constant needs a case here.
     */
    public static final AvatarCallback toIntimacyScene(IntimacyScene scene) {
        AvatarCallback result;
        switch (scene) {
            case NONE:
                result = AvatarCallback.INTIMACY_SCENE_NONE;
                break;
            case TAB:
                result = AvatarCallback.INTIMACY_SCENE_TAB;
                break;
            case INVITATION:
                result = AvatarCallback.INTIMACY_SCENE_INVITATION;
                break;
            case Call:
                result = AvatarCallback.INTIMACY_SCENE_CALL;
                break;
            case IM:
                result = AvatarCallback.INTIMACY_SCENE_IM;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    /**
     * Optional parts (the user, the inner user info, the package item) become null when absent,
     * while the score, level and bonus fields are copied as they are.
     */
    public static final intimacy.IntimacyDetail toIntimacyInfo(IntimacyDetail detail) {
        UserDetail userDetail = detail.getUser();
        UserRoomState userRoomState;
        // A detail with no user gives a null room state. A user whose inner `UserInfo3` is null
        // still gets a `UserRoomState`, with a null info part.
        if (userDetail != null) {
            UserInfo3 user = userDetail.getUser();
            UserInfo info = user != null ? UserInfoMapper.toUserInfo(user) : null;
            UserSceneStatus sceneStatus = userDetail.getSceneStatus();
            RoomStatus roomStatus;
            // Exactly four scene statuses are handled, and each maps to the `RoomStatus` of the
            // same suffix. Any other value throws instead of falling back to NONE.
            switch (sceneStatus) {
                case USER_SCENE_STATUS_NONE:
                    roomStatus = RoomStatus.NONE;
                    break;
                case USER_SCENE_STATUS_CALL:
                    roomStatus = RoomStatus.CALL;
                    break;
                case USER_SCENE_STATUS_LIVE:
                    roomStatus = RoomStatus.LIVE;
                    break;
                case USER_SCENE_STATUS_PARTY:
                    roomStatus = RoomStatus.PARTY;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            boolean isTrader = userDetail.getIsTrader();
            userRoomState = new UserRoomState(info, roomStatus, isTrader);
        } else {
            userRoomState = null;
        }
        long currencyScore = detail.getCurrencyScore();
        long nextScore = detail.getNextScore();
        IntimacyBonusType bonusType = detail.getBonusType();
        BonusType type;
        // Three bonus kinds are mapped one to one; an unmapped `IntimacyBonusType` value throws.
        switch (bonusType) {
            case INTIMACY_BONUS_NONE:
                type = BonusType.NONE;
                break;
            case INTIMACY_BONUS_BEAN:
                type = BonusType.BEAN;
                break;
            case INTIMACY_BONUS_SPECIE:
                type = BonusType.SPECIE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        long bonusValue = detail.getBonusValue();
        long intimacyLevel = detail.getIntimacyLevel();
        String levelIcon = detail.getLevelIcon();
        // An empty string becomes null, so callers test icons only for null; for example "" gives
        // null, while "a.png" is kept. A null string from the getter would throw on `length()`.
        String levelIconOrNull = levelIcon.length() > 0 ? levelIcon : null;
        DecorationFrames packageItemInfo = detail.getPackageItem();
        PackageItem item = packageItemInfo != null ? DecorationFramesMapper.INSTANCE.toPackageItem(packageItemInfo) : null;
        String levelWhiteIcon = detail.getLevelWhiteIcon();
        String levelWhiteIconOrNull = levelWhiteIcon.length() > 0 ? levelWhiteIcon : null;
        String imDetailIcon = detail.getImDetailIcon();
        String imDetailIconOrNull = imDetailIcon.length() > 0 ? imDetailIcon : null;
        // The constructor takes the three icons before the package item, which is a different
        // order from the one they are read in above.
        return new intimacy.IntimacyDetail(userRoomState, currencyScore, nextScore, type, bonusValue, intimacyLevel,
                levelIconOrNull, levelWhiteIconOrNull, imDetailIconOrNull, item);
    }

    public static final ListIntimacyResp toIntimacyPage(IntimacyResponse response) {
        Page page = response.getPage();
        PageInfo2 pageInfo;
        // A response without a page yields a null `PageInfo2` rather than a zeroed one.
        if (page != null) {
            long total = page.getTotal();
            long offset = page.getOffset();
            long limit = page.getLimit();
            boolean has_more = page.getHas_more();
            String session = page.getSession();
            // `PageInfo2` takes `has_more` and `session` first, then `total`, `offset` and
            // `limit`.
            pageInfo = new PageInfo2(has_more, session, total, offset, limit);
        } else {
            pageInfo = null;
        }
        Iterable<IntimacyDetail> iterable = (Iterable) response.getList();
        // `collectionSizeOrDefault` presizes the list with the real size when the list is a
        // `Collection`, and with 10 otherwise. The output keeps the input order, one entry per
        // record.
        int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList<intimacy.IntimacyDetail> list = new ArrayList<>(size);
        for (IntimacyDetail detail : iterable) {
            list.add(toIntimacyInfo(detail));
        }
        long levelLimit = response.getLevel_limit();
        return new ListIntimacyResp(pageInfo, list, levelLimit);
    }
}
