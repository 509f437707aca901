/*
 * Looks up PaymentType constants by their integer wire value for Wire's EnumAdapter. The codes are
 * sparse: 0, 1, 2, and then 100.
 */
package app.billing.wire;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class PaymentTypeAdapter extends EnumAdapter {
  @Override
  public final WireEnum fromValue(int value) {
    switch (value) {
      case   0: return PaymentType.PAYMENT_TYPE_NONE;
      case   1: return PaymentType.PAYMENT_TYPE_APPLE;
      case   2: return PaymentType.PAYMENT_TYPE_GOOGLE;
      case 100: return PaymentType.PAYMENT_TYPE_OTHER;
    }
    // Anything from 3 to 99, anything above 100, and negatives return null.
    return null;
  }

  public PaymentTypeAdapter(final KClass enumType,
                            final Syntax syntax, final WireEnum defaultValue) {
    super(enumType, syntax, defaultValue);
  }
}
