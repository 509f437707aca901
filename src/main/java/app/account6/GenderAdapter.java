/*
 * Wire enum adapter decoding protobuf integers into Gender2: 0 is NONE, 1 is MALE and 2 is FEMALE.
 */
package app.account6;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

import kotlin.reflect.KClass;

public final class GenderAdapter extends EnumAdapter<Gender2> {
    public GenderAdapter(KClass<Gender2> type, Syntax syntax, Gender2 identity) {
        super(type, syntax, identity);
    }

    @Override
    public final Gender2 fromValue(int i) {
        switch (i) {
            case 0:
                return Gender2.GENDER_NONE;
            case 1:
                return Gender2.GENDER_MALE;
            case 2:
                return Gender2.GENDER_FEMALE;
            default:
                // Every other value returns null, which Wire's EnumAdapter reads as an
                // unrecognized number.
                return null;
        }
    }
}
