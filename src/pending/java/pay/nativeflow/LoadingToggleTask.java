package pay.nativeflow;

import app.animation.GameStatusHandler;

/**
 * Hides the host activity's loading indicator on resume and shows it again on destroy.
 */
public final class LoadingToggleTask extends GameStatusHandler {
   public final PayNativeController controller;

   public LoadingToggleTask(PayNativeController controller) {
      super(0);
      this.controller = controller;
   }

   @Override
   public final void onResume() {
      // The host is cast to NativePayFragment. Any other PayHost implementation would fail here.
      if (this.controller.host != null && ((NativePayFragment)this.controller.host).activity != null) {
         ((NativePayFragment)this.controller.host).activity.hideLoading();
      }

   }

   @Override
   public final void onDestroy() {
      if (this.controller.host != null && ((NativePayFragment)this.controller.host).activity != null) {
         ((NativePayFragment)this.controller.host).activity.showLoading();
      }

   }
}
