/*
 * Maps integer wire values to DiscountType constants for Wire's EnumAdapter base class, which
 * calls fromValue when it needs a constant for a decoded number.
 */
package app.billing.wire;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class DiscountTypeAdapter extends EnumAdapter {
  @Override
  public final WireEnum fromValue(int value) {
    switch (value) {
      case 0: return DiscountType.DISCOUNT_TYPE_NONE;
      case 1: return DiscountType.DISCOUNT_TYPE_PERCENTAGE;
      case 2: return DiscountType.DISCOUNT_TYPE_FIXED_AMOUNT;
    }
    // Any value other than 0, 1 or 2 yields null, meaning there is no matching constant.
    return null;
  }

  public DiscountTypeAdapter(final KClass enumType,
                             final Syntax syntax, final WireEnum defaultValue) {
    super(enumType, syntax, defaultValue);
  }
}
