package pay.nativeflow;

import app.animation.GameStatusHandler;

public final class HideLoadingTask extends GameStatusHandler {
   public final PayNativeController controller;

   public HideLoadingTask(PayNativeController controller) {
      super(0);
      this.controller = controller;
   }

   /**
    * Shows the host activity's loading indicator on destroy, provided the host and its activity
    * are both present.
    */
   @Override
   public final void onDestroy() {
      if (this.controller.host != null && ((NativePayFragment)this.controller.host).activity != null) {
         ((NativePayFragment)this.controller.host).activity.showLoading();
      }

   }
}
