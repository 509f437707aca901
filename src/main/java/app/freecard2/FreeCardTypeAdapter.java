/*
 * Wire enum adapter in the freecard2 package that decodes protobuf integers into the app.freecard
 * FreeCardType constants: 0 is NONE, 1 is CALL and 2 is FAKE_VIDEO.
 */
package app.freecard2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

import app.freecard.FreeCardType;
import kotlin.reflect.KClass;

public final class FreeCardTypeAdapter extends EnumAdapter<FreeCardType> {
    public FreeCardTypeAdapter(KClass<FreeCardType> type, Syntax syntax, FreeCardType identity) {
        super(type, syntax, identity);
    }

    @Override
    public final FreeCardType fromValue(int i) {
        switch (i) {
            case 0:
                return FreeCardType.FREE_CARD_TYPE_NONE;
            case 1:
                return FreeCardType.FREE_CARD_TYPE_CALL;
            case 2:
                return FreeCardType.FREE_CARD_TYPE_FAKE_VIDEO;
            // Other values yield null, the unknown marker for Wire's EnumAdapter.
            default:
                return null;
        }
    }
}
