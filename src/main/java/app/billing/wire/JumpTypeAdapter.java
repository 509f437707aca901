/*
 * Translates the integer codes 0, 10 and 20 into JumpType constants for Wire's EnumAdapter, which
 * calls fromValue while decoding.
 */
package app.billing.wire;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class JumpTypeAdapter extends EnumAdapter {
  @Override
  public final WireEnum fromValue(int value) {
    switch (value) {
      case  0: return JumpType.JUMP_TYPE_NONE;
      case 10: return JumpType.JUMP_TYPE_H5;
      case 20: return JumpType.JUMP_TYPE_DEEPLINK;
    }
    // Codes between or beyond those three, such as 5, return null.
    return null;
  }

  public JumpTypeAdapter(final KClass enumType,
                         final Syntax syntax, final WireEnum defaultValue) {
    super(enumType, syntax, defaultValue);
  }
}
