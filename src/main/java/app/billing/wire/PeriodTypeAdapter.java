/*
 * Converts integer wire values into PeriodType constants for Wire's EnumAdapter. The codes are not
 * evenly spaced: 35 sits between 30 and 40, and 100 stands apart.
 */
package app.billing.wire;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class PeriodTypeAdapter extends EnumAdapter {
  @Override
  public final WireEnum fromValue(int value) {
    switch (value) {
      case   0: return PeriodType.PERIOD_TYPE_NONE;
      case  10: return PeriodType.PERIOD_TYPE_WEEKLY;
      case  20: return PeriodType.PERIOD_TYPE_MONTHLY;
      case  30: return PeriodType.PERIOD_TYPE_QUARTERLY;
      case  35: return PeriodType.PERIOD_TYPE_SEMI_ANNUALLY;
      case  40: return PeriodType.PERIOD_TYPE_YEARLY;
      case 100: return PeriodType.PERIOD_TYPE_CUSTOM;
    }
    // Any code outside the seven listed, for example 25 or 50, returns null.
    return null;
  }

  public PeriodTypeAdapter(final KClass enumType,
                           final Syntax syntax, final WireEnum defaultValue) {
    super(enumType, syntax, defaultValue);
  }
}
