package pay.nativeflow;

import app.pay3.PayTaskListener;

/**
 * Shows the host activity's loading indicator when the task starts and hides it when the request
 * finishes (onResume).
 */
public final class LoadingToggleTask extends PayTaskListener {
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
   public final void onStart() {
      if (this.controller.host != null && ((NativePayFragment)this.controller.host).activity != null) {
         ((NativePayFragment)this.controller.host).activity.showLoading();
      }

   }
}
