/*
 * Wire enum adapter for RoomType that delegates decoding to RoomType.Lookup.fromValue, so both the
 * number-to-constant mapping and the handling of unknown numbers are defined there.
 */
package app.live4;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class RoomTypeAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        return RoomType.Lookup.fromValue(value);
    }

    public RoomTypeAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
