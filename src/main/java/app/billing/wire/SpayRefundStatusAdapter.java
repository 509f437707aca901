/*
 * Resolves integer wire values into SpayRefundStatus constants for Wire's EnumAdapter, which calls
 * fromValue while decoding. The codes go up in steps of 10 from 0 to 30.
 */
package app.billing.wire;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class SpayRefundStatusAdapter extends EnumAdapter {
  @Override
  public final WireEnum fromValue(int value) {
    switch (value) {
      case  0: return SpayRefundStatus.SPAY_REFUND_STATUS_NONE;
      case 10: return SpayRefundStatus.SPAY_REFUND_STATUS_REFUNDING;
      case 20: return SpayRefundStatus.SPAY_REFUND_STATUS_SUCCESS;
      case 30: return SpayRefundStatus.SPAY_REFUND_STATUS_FAIL;
    }
    // Values between the steps, like 25, or past 30 return null.
    return null;
  }

  public SpayRefundStatusAdapter(final KClass enumType,
                                 final Syntax syntax, final WireEnum defaultValue) {
    super(enumType, syntax, defaultValue);
  }
}
