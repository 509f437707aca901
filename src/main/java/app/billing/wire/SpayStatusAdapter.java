/*
 * Maps integer wire values to SpayStatus constants for Wire's EnumAdapter. The codes rise by 10
 * from 0 to 40.
 */
package app.billing.wire;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class SpayStatusAdapter extends EnumAdapter {
  @Override
  public final WireEnum fromValue(int value) {
    switch (value) {
      case  0: return SpayStatus.SPAY_STATUS_NONE;
      case 10: return SpayStatus.SPAY_STATUS_UNPAID;
      case 20: return SpayStatus.SPAY_STATUS_PAID;
      case 30: return SpayStatus.SPAY_STATUS_FAIL;
      case 40: return SpayStatus.SPAY_STATUS_CANCEL;
    }
    // Values off that grid, for example 5 or 45, return null instead of a constant.
    return null;
  }

  public SpayStatusAdapter(final KClass enumType,
                           final Syntax syntax, final WireEnum defaultValue) {
    super(enumType, syntax, defaultValue);
  }
}
