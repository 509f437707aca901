/*
 * Maps wire integers 0 to 3 to TranslationScene constants for Wire's EnumAdapter.
 */
package app.feature;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class TranslationSceneAdapter extends EnumAdapter {
  public TranslationSceneAdapter(KClass type, Syntax syntax,
      WireEnum identityValue) {
    super(type, syntax, identityValue);
  }

  @Override
  public final WireEnum fromValue(int value) {
    switch (value) {
      case 0:
        return TranslationScene.TRANSLATION_SCENE_NONE;
      case 1:
        return TranslationScene.TRANSLATION_SCENE_IM;
      case 2:
        return TranslationScene.TRANSLATION_SCENE_CALL;
      case 3:
        return TranslationScene.TRANSLATION_SCENE_LIVE;
      // A negative value or any value above 3 gives null, so the base adapter sees an unknown
      // constant.
      default:
        return null;
    }
  }
}
