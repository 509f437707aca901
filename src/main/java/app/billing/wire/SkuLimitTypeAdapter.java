/*
 * Maps the wire integers 0 and 10 to SkuLimitType constants for Wire's EnumAdapter, which calls
 * fromValue while decoding.
 */
package app.billing.wire;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class SkuLimitTypeAdapter extends EnumAdapter {
  @Override
  public final WireEnum fromValue(int value) {
    switch (value) {
      case  0: return SkuLimitType.SKU_LIMIT_TYPE_NONE;
      case 10: return SkuLimitType.SKU_LIMIT_TYPE_ONCE;
    }
    // Every other value, including 1 through 9, returns null.
    return null;
  }

  public SkuLimitTypeAdapter(final KClass enumType,
                             final Syntax syntax, final WireEnum defaultValue) {
    super(enumType, syntax, defaultValue);
  }
}
