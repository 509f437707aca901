package app.camera.impl;

import android.util.ArrayMap;

/** A {@link MutableOptions} which is backed by an {@link ArrayMap}. */
public final class ArrayMapOptions extends MutableOptions {

   /** Creates an empty instance. */
   public static ArrayMapOptions create() {
      // Each create() call gets its own new ArrayMap.
      return new ArrayMapOptions(new ArrayMap<AfterCallAction, Object>());
   }

   public ArrayMapOptions(ArrayMap map) {
      super(map);
   }
}
