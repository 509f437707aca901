package pay.nativeflow;

import app.pay3.PayTaskListener;

/**
 * When the task starts, this shows the host activity's loading indicator. It skips when the host or its
 * activity is null.
 */
public final class DismissLoadingTask extends PayTaskListener {
   public final PayNativeController controller;

   public DismissLoadingTask(PayNativeController controller) {
      super(0);
      this.controller = controller;
   }

   @Override
   public final void onStart() {
      if (this.controller.host != null && ((NativePayFragment)this.controller.host).activity != null) {
         ((NativePayFragment)this.controller.host).activity.showLoading();
      }

   }
}
