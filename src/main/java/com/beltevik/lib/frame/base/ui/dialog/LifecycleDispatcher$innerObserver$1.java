package com.beltevik.lib.frame.base.ui.dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleDispatcher$innerObserver$1 implements LifecycleEventObserver {
   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      // The six named events each have a case. ON_ANY, or any other value, falls to default and
      // returns quietly.
      switch (event) {
      case ON_CREATE:
         throw null;
      case ON_START:
         throw null;
      case ON_RESUME:
         throw null;
      case ON_PAUSE:
         throw null;
      case ON_STOP:
         throw null;
      case ON_DESTROY:
         throw null;
      default:
         return;
      }
   }
}
