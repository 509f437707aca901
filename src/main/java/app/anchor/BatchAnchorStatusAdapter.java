/*
 * Maps wire integers of the batch anchor status scene enum to AnchorStatusScene constants for
 * Wire's EnumAdapter. Only 0 and 1 are known, and any other value yields null.
 */
package app.anchor;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class BatchAnchorStatusAdapter extends EnumAdapter {
  public BatchAnchorStatusAdapter(KClass type, Syntax syntax,
      WireEnum identityValue) {
    super(type, syntax, identityValue);
  }

  @Override
  public final WireEnum fromValue(int value) {
    switch (value) {
      case 0:
        return AnchorStatusScene.BATCH_GET_ANCHOR_STATUS_SCENE_UNKNOWN;
      case 1:
        return AnchorStatusScene.BATCH_GET_ANCHOR_STATUS_SCENE_LIVE;
      // Wire's EnumAdapter.decode treats a null result as an unknown constant.
      default:
        return null;
    }
  }
}
