/*
 * Contract for one payment provider: callers check isReady, isEnabled and option support or
 * validation, call init, query required permissions and a completion listener, then start a
 * payment that returns a TranHandler.
 */
package app.payment2;

import android.app.Activity;
import android.content.ContextWrapper;

import com.renvero.yapsdk.yap.model.TranOption;

import app.pay6.CompletionListener;
import app.tran.base.TranCallback;
import app.transaction.TranHandler;

public interface PaymentService {

   void setCallback(CompletionListener listener);

   TranHandler startPayment(Activity activity, TranCallback paymentCallback);

   boolean isOptionSupported(TranOption paymentOption);

   boolean isReady();

   boolean isEnabled();

   String getSdkName();

   String getVersion();

   void init();

   boolean validateOption(TranOption paymentOption, String s);

   String[] getPermissions(ContextWrapper contextWrapper);
}
