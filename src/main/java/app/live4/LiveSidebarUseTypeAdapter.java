/*
 * A Wire enum adapter that turns an int read from the wire into a LiveSidebarUseType through that
 * enum's Lookup.
 */
package app.live4;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class LiveSidebarUseTypeAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        return LiveSidebarUseType.Lookup.fromValue(value);
    }

    public LiveSidebarUseTypeAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
