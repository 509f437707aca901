/*
 * Maps wire integers 0 to 2 to the REPORT_BUSS_VERC_SCENE constants for Wire's EnumAdapter. The
 * constants are taken from GiftPlay, and any other value returns null.
 */
package app.feature;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class ReportSceneAdapter extends EnumAdapter {
  public ReportSceneAdapter(KClass type, Syntax syntax, WireEnum identityValue) {
    super(type, syntax, identityValue);
  }

  @Override
  public final WireEnum fromValue(int value) {
    switch (value) {
      case 0:
        return GiftPlay.REPORT_BUSS_VERC_SCENE_NONE;
      case 1:
        return GiftPlay.REPORT_BUSS_VERC_SCENE_APP_START;
      case 2:
        return GiftPlay.REPORT_BUSS_VERC_SCENE_APP_HOME;
      default:
        return null;
    }
  }
}
