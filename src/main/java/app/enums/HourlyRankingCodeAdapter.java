/*
 * Wire enum adapter for HourlyRankingCode. Decoding forwards the protobuf integer to
 * HourlyRankingCode.Lookup.find and returns its result unchanged.
 */
package app.enums;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

import kotlin.reflect.KClass;

public final class HourlyRankingCodeAdapter extends EnumAdapter<HourlyRankingCode> {
    public HourlyRankingCodeAdapter(KClass<HourlyRankingCode> type, Syntax syntax, HourlyRankingCode hourlyRankingCode) {
        super(type, syntax, hourlyRankingCode);
    }

    @Override
    public final HourlyRankingCode fromValue(int i) {
        return HourlyRankingCode.Lookup.find(i);
    }
}
