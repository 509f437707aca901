/*
 * Decodes integer wire values of the live toolbox switch type enum for Wire: 0 gives NONE, 1 gives
 * HOST_MODE, and every other number returns null as an unknown value.
 */
package app.live4;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class LiveToolboxSwitchTypeAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        if (value != 0) {
            if (value != 1) {
                return null;
            }
            return LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_HOST_MODE;
        }
        return LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_NONE;
    }

    public LiveToolboxSwitchTypeAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
