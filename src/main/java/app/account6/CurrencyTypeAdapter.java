/*
 * Wire enum adapter mapping protobuf integers to CurrencyType constants. The codes are not
 * contiguous: 0 is NONE, and 10 through 16 are the named currencies.
 */
package app.account6;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

import kotlin.reflect.KClass;

public final class CurrencyTypeAdapter extends EnumAdapter<CurrencyType> {
    public CurrencyTypeAdapter(KClass<CurrencyType> type, Syntax syntax, CurrencyType identity) {
        super(type, syntax, identity);
    }

    @Override
    public final CurrencyType fromValue(int i) {
        switch (i) {
            case 0:
                return CurrencyType.CURRENCY_TYPE_NONE;
            // Numbering jumps from 0 to 10, so values 1 to 9 match no case and fall to the
            // default. For example, 12 gives BEANS while 5 gives null.
            case 10:
                return CurrencyType.CURRENCY_TYPE_GOLD;
            case 11:
                return CurrencyType.CURRENCY_TYPE_SPECIE;
            case 12:
                return CurrencyType.CURRENCY_TYPE_BEANS;
            case 13:
                return CurrencyType.CURRENCY_TYPE_SILVER_BEANS;
            case 14:
                return CurrencyType.CURRENCY_TYPE_BLUE_DIAMOND;
            case 15:
                return CurrencyType.CURRENCY_TYPE_TASK_POINT;
            case 16:
                return CurrencyType.CURRENCY_TYPE_GAME_MALL_POINT;
            default:
                // A null result marks the number as unknown to Wire's EnumAdapter.
                return null;
        }
    }
}
