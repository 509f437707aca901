/*
 * Turns integer wire values into SpayClientType constants for Wire's EnumAdapter, which calls
 * fromValue while decoding. The codes run consecutively from 0 to 3.
 */
package app.billing.wire;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class SpayClientTypeAdapter extends EnumAdapter {
  @Override
  public final WireEnum fromValue(int value) {
    switch (value) {
      case 0: return SpayClientType.SPAY_CLIENT_TYPE_NONE;
      case 1: return SpayClientType.SPAY_CLIENT_TYPE_ANDROID;
      case 2: return SpayClientType.SPAY_CLIENT_TYPE_IOS;
      case 3: return SpayClientType.SPAY_CLIENT_TYPE_WEB;
    }
    // Negative values, or anything above 3, return null rather than a constant.
    return null;
  }

  public SpayClientTypeAdapter(final KClass enumType,
                               final Syntax syntax, final WireEnum defaultValue) {
    super(enumType, syntax, defaultValue);
  }
}
