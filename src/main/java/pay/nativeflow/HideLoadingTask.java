package pay.nativeflow;

import app.pay3.PayTaskListener;

public final class HideLoadingTask extends PayTaskListener {
   public final PayNativeController controller;

   public HideLoadingTask(PayNativeController controller) {
      super(0);
      this.controller = controller;
   }

   /**
    * Shows the host activity's loading indicator when the task starts, provided the host and its activity
    * are both present.
    */
   @Override
   public final void onStart() {
      if (this.controller.host != null && ((NativePayFragment)this.controller.host).activity != null) {
         ((NativePayFragment)this.controller.host).activity.showLoading();
      }

   }
}
