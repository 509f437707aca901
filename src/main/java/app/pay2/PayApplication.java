/*
 * Application subclass whose onCreate adds nothing beyond the superclass call.
 */
package app.pay2;

import android.app.Application;

/**
 * 支付模块的Application类
 */
public final class PayApplication
   extends Application
{


   @Override
   public final void onCreate() {
      super.onCreate();

   }

}
