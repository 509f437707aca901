/*
 * Decodes protobuf wire integers into PlatformType constants for Wire's EnumAdapter: 0 and 1 map
 * to the two known constants, and any other value returns null, which EnumAdapter treats as
 * unrecognised.
 */
package api.user;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class PlatformTypeAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        if (value == 0) {
            return PlatformType.PlatformType_Unknown;
        }
        if (value != 1) {
            return null;
        }
        return PlatformType.PlatformType_EarnOnline;
    }

    public PlatformTypeAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
