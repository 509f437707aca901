package app.rpc.common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

/**
 * Maps wire values 0 and 1 to AudioProfile constants. Any other value returns null, which
 * EnumAdapter treats as unknown.
 */
public final class ServiceTypeAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        if (value == 0) {
            return AudioProfile.SERVICE_TYPE_NONE;
        }
        if (value != 1) {
            return null;
        }
        return AudioProfile.SERVICE_TYPE_PRIVATEROOM;
    }

    public ServiceTypeAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
