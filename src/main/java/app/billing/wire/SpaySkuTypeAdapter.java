/*
 * Converts the wire integers 0, 10 and 20 into SpaySkuType constants for Wire's EnumAdapter, which
 * calls fromValue when decoding.
 */
package app.billing.wire;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class SpaySkuTypeAdapter extends EnumAdapter {
  @Override
  public final WireEnum fromValue(int value) {
    switch (value) {
      case  0: return SpaySkuType.SPAY_SKU_TYPE_NONE;
      case 10: return SpaySkuType.SPAY_SKU_TYPE_CURRENCY;
      case 20: return SpaySkuType.SPAY_SKU_TYPE_PACKAGE;
    }
    // Any other value, such as 30, returns null.
    return null;
  }

  public SpaySkuTypeAdapter(final KClass enumType,
                            final Syntax syntax, final WireEnum defaultValue) {
    super(enumType, syntax, defaultValue);
  }
}
