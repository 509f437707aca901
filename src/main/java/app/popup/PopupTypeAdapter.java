/*
 * Wire enum adapter mapping protobuf integers 0 to 6 onto PopupType constants, with NONE at 0 and
 * one notice or reward popup per value from 1 to 6.
 */
package app.popup;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

import kotlin.reflect.KClass;

public final class PopupTypeAdapter extends EnumAdapter<PopupType> {
    public PopupTypeAdapter(KClass<PopupType> type, Syntax syntax, PopupType identity) {
        super(type, syntax, identity);
    }

    @Override
    public final PopupType fromValue(int i) {
        switch (i) {
            case 0:
                return PopupType.POPUP_TYPE_NONE;
            // The cases follow wire numbers, not names: 2 is RECHARGE_ACTIVITY_START_NOTICE, while
            // the related RECHARGE_ACTIVITY_REWARD_NOTICE sits at 6.
            case 1:
                return PopupType.POPUP_TYPE_MALL_TASK_REWARD_RECEIVE;
            case 2:
                return PopupType.POPUP_TYPE_RECHARGE_ACTIVITY_START_NOTICE;
            case 3:
                return PopupType.POPUP_TYPE_EXTRA_GIFT_SPECIE_NOTICE;
            case 4:
                return PopupType.POPUP_TYPE_VIDEO_CHAT_ROOM_PAY_TAKE_MIC_NOTICE;
            case 5:
                return PopupType.POPUP_TYPE_CHANGE_APP_ICON_NOTICE;
            case 6:
                return PopupType.POPUP_TYPE_RECHARGE_ACTIVITY_REWARD_NOTICE;
            // Values of 7 and above, or negatives, return null.
            default:
                return null;
        }
    }
}
