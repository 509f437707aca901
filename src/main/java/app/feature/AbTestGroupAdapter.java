/*
 * Maps wire integers 0 to 2 to the AbTestGroup constants NONE, TEST and CONTROL for Wire's
 * EnumAdapter.
 */
package app.feature;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class AbTestGroupAdapter extends EnumAdapter {
  public AbTestGroupAdapter(KClass type, Syntax syntax, WireEnum identityValue) {
    super(type, syntax, identityValue);
  }

  @Override
  public final WireEnum fromValue(int value) {
    switch (value) {
      case 0:
        return AbTestGroup.AB_TEST_GROUP_NONE;
      case 1:
        return AbTestGroup.AB_TEST_GROUP_TEST;
      case 2:
        return AbTestGroup.AB_TEST_GROUP_CONTROL;
      // Any value outside 0 to 2 returns null, which the base adapter handles as an unknown
      // constant.
      default:
        return null;
    }
  }
}
