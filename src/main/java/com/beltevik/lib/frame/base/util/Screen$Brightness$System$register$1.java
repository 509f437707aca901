package com.beltevik.lib.frame.base.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class Screen$Brightness$System$register$1 implements LifecycleEventObserver {
   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      // Only ON_DESTROY reaches the branch; every other event returns with no effect.
      if (event == Lifecycle.Event.ON_DESTROY) {
         throw null;
      }
   }
}
