/*
 * Decodes integer wire values into LiveUtype constants for Wire. Value 0 maps to ANCHOR rather
 * than a NONE constant, 1 maps to USER, and anything else returns null.
 */
package app.live4;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class LiveUserTypeAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        if (value != 0) {
            if (value != 1) {
                return null;
            }
            return LiveUtype.LIVE_UTYPE_USER;
        }
        return LiveUtype.LIVE_UTYPE_ANCHOR;
    }

    public LiveUserTypeAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
