package app.payment2;

import android.app.Activity;
import android.content.ContextWrapper;

import com.renvero.yapsdk.yap.model.TranOption;

import app.pay6.CompletionListener;
import app.tran.base.TranCallback;
import app.transaction.TranHandler;

/**
 * Contract for a payment provider. startPayment returns a TranHandler for the payment it starts.
 */
public interface PaymentService extends trantype.TranTypeImpl {

   void setCallback(CompletionListener listener);

   TranHandler startPayment(Activity activity, TranCallback paymentCallback);

   /** startPayment with the callback held as a TranCallbacks.Listener (the web pay provider's form). */
   default TranHandler startPayment(Activity activity, app.tran.base.TranCallbacks.Listener listener) {
      return startPayment(activity, (TranCallback) listener);
   }

   /** startPayment with the callback held as a TranOrderController.Listener (the IPU and multi-pay plugins' form). */
   default TranHandler startPayment(Activity activity, app.tran.base.TranOrderController.Listener listener) {
      return startPayment(activity, (TranCallback) listener);
   }

   boolean isOptionSupported(TranOption paymentOption);

   boolean isReady();

   boolean isEnabled();

   String getSdkName();

   String getVersion();

   void init();

   boolean validateOption(TranOption paymentOption, String s);

   String[] getPermissions(ContextWrapper contextWrapper);
}
