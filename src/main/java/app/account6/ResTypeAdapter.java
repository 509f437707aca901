/*
 * Wire enum adapter mapping protobuf integers 0 to 12 onto ResType constants, with one contiguous
 * case per value, so the switch works as a table from wire number to constant.
 */
package app.account6;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

import kotlin.reflect.KClass;

public final class ResTypeAdapter extends EnumAdapter<ResType> {
    public ResTypeAdapter(KClass<ResType> type, Syntax syntax, ResType identity) {
        super(type, syntax, identity);
    }

    @Override
    public final ResType fromValue(int i) {
        switch (i) {
            // 0 is NONE. Values 1 to 4 map to COINS, SPECIE, SILVER_BEANS and BLUE_DIAMOND. Values
            // 5 to 12 map to the frame, entry, background, chat frame, gift and identity
            // constants.
            case 0:
                return ResType.RES_TYPE_NONE;
            case 1:
                return ResType.RES_TYPE_COINS;
            case 2:
                return ResType.RES_TYPE_SPECIE;
            case 3:
                return ResType.RES_TYPE_SILVER_BEANS;
            case 4:
                return ResType.RES_TYPE_BLUE_DIAMOND;
            case 5:
                return ResType.RES_TYPE_AVATAR_FRAME;
            case 6:
                return ResType.RES_TYPE_PROFILE_FRAME;
            case 7:
                return ResType.RES_TYPE_ENTRY_CAR;
            case 8:
                return ResType.RES_TYPE_ENTRY_BANNER;
            case 9:
                return ResType.RES_TYPE_ROOM_BACKGROUND;
            case 10:
                return ResType.RES_TYPE_CHAT_FRAME;
            case 11:
                return ResType.RES_TYPE_GIFT;
            case 12:
                return ResType.RES_TYPE_IDENTITY;
            // 13, or any negative number, returns null, which Wire's EnumAdapter reports as
            // unknown.
            default:
                return null;
        }
    }
}
