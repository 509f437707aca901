package pay.nativeflow;

import app.animation.GameStatusHandler;

/**
 * On destroy, this shows the host activity's loading indicator. It skips when the host or its
 * activity is null.
 */
public final class DismissLoadingTask extends GameStatusHandler {
   public final PayNativeController controller;

   public DismissLoadingTask(PayNativeController controller) {
      super(0);
      this.controller = controller;
   }

   @Override
   public final void onDestroy() {
      if (this.controller.host != null && ((NativePayFragment)this.controller.host).activity != null) {
         ((NativePayFragment)this.controller.host).activity.showLoading();
      }

   }
}
