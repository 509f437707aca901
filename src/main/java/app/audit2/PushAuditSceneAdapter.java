/*
 * Decodes wire integers into AuditScene constants for Wire's EnumAdapter, passing type, syntax and
 * identity value straight to the superclass.
 */
package app.audit2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class PushAuditSceneAdapter extends EnumAdapter {
  public PushAuditSceneAdapter(KClass type, Syntax syntax, WireEnum identityValue) {
    super(type, syntax, identityValue);
  }

  @Override
  public final WireEnum fromValue(int value) {
    switch (value) {
      case 0:
        return AuditScene.AUDIT_SCENE_NONE;
      case 1:
        return AuditScene.AUDIT_SCENE_MANUAL;
      case 2:
        return AuditScene.SYSTEM_PUSH_AUDIT_SCENE_METRICS;
      case 3:
        return AuditScene.SYSTEM_PUSH_AUDIT_SCENE_MACHINE_AUDIT;
      // Values outside 0 to 3 map to no constant and yield null.
      default:
        return null;
    }
  }
}
