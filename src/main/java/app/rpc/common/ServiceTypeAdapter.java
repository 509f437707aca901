package app.rpc.common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

import rating.ServiceType;

/**
 * Maps wire values 0 and 1 to ServiceType constants. Any other value returns null, which
 * EnumAdapter treats as unknown.
 */
public final class ServiceTypeAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        if (value == 0) {
            return ServiceType.SERVICE_TYPE_NONE;
        }
        if (value != 1) {
            return null;
        }
        return ServiceType.SERVICE_TYPE_PRIVATEROOM;
    }

    public ServiceTypeAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
