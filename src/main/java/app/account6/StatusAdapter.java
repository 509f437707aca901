/*
 * Wire enum adapter for ClientTabType whose decoding step hands the protobuf integer straight to
 * ClientTabType.Lookup.find and returns whatever that lookup gives.
 */
package app.account6;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

import kotlin.reflect.KClass;

public final class StatusAdapter extends EnumAdapter<ClientTabType> {
    public StatusAdapter(KClass<ClientTabType> type, Syntax syntax, ClientTabType identity) {
        super(type, syntax, identity);
    }

    @Override
    public final ClientTabType fromValue(int i) {
        return ClientTabType.Lookup.find(i);
    }
}
