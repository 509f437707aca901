/*
 * Decodes wire integers into EventType constants for Wire's EnumAdapter: 0 and 1 map to the two
 * constants, and every other value returns null, which EnumAdapter treats as unknown.
 */
package app.rpc.event;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class EventTypeAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        if (value == 0) {
            return EventType.EVENT_TYPE_NONE;
        }
        if (value != 1) {
            return null;
        }
        return EventType.EVENT_TYPE_USER_LOGIN;
    }

    public EventTypeAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
