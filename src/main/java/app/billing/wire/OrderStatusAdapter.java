/*
 * Resolves wire integers into OrderStatus constants for Wire's EnumAdapter. The codes step by 10
 * from 0 to 40.
 */
package app.billing.wire;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class OrderStatusAdapter extends EnumAdapter {
  @Override
  public final WireEnum fromValue(int value) {
    switch (value) {
      case  0: return OrderStatus.ORDER_STATUS_NONE;
      case 10: return OrderStatus.ORDER_STATUS_PENDING;
      case 20: return OrderStatus.ORDER_STATUS_PAID;
      case 30: return OrderStatus.ORDER_STATUS_CANCELLED;
      case 40: return OrderStatus.ORDER_STATUS_REFUNDED;
    }
    // Unlisted values, such as 15 or 50, fall through to null, so callers get no matching
    // constant.
    return null;
  }

  public OrderStatusAdapter(final KClass enumType,
                            final Syntax syntax, final WireEnum defaultValue) {
    super(enumType, syntax, defaultValue);
  }
}
