/*
 * Maps integer wire values to SpayCurrencyType constants for Wire's EnumAdapter. After 0, the
 * codes start at 10 and run consecutively to 12.
 */
package app.billing.wire;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class SpayCurrencyTypeAdapter extends EnumAdapter {
  @Override
  public final WireEnum fromValue(int value) {
    switch (value) {
      case  0: return SpayCurrencyType.SPAY_CURRENCY_TYPE_NONE;
      case 10: return SpayCurrencyType.SPAY_CURRENCY_TYPE_GOLD;
      case 11: return SpayCurrencyType.SPAY_CURRENCY_TYPE_CRYSTAL;
      case 12: return SpayCurrencyType.SPAY_CURRENCY_TYPE_DIAMOND;
    }
    // Codes 1 through 9, codes of 13 and above, and negatives return null.
    return null;
  }

  public SpayCurrencyTypeAdapter(final KClass enumType,
                                 final Syntax syntax, final WireEnum defaultValue) {
    super(enumType, syntax, defaultValue);
  }
}
