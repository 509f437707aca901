package app.tran.base;

import android.app.Activity;
import android.text.TextUtils;

import com.renvero.yapsdk.yap.model.TranError;
import com.renvero.yapsdk.yap.model.TranOdr;

import java.util.Iterator;

import pay.core.PayListener;
import pay.core.PaySdk;
import app.payment2.BasePaymentHandler;
import app.pay6.PayUtils;
import app.service4.ServiceHolder;
import text.StringDecoder;
import pay.config2.TransactionHolder;
import app.transaction.TranHandler;
import app.transaction.TranTask;

/**
 * Holds the current order, checks it, and reports failures and transaction outcomes to the
 * PayListener taken from the service holder. status is set back to -1 on every failure and on
 * every callback.
 */
public final class TranOrderController {

    public TranOdr tranOdr;
    public TranTask listener;
    public TranHandler tranRequest;

    public int status = -1;
    public Activity activity;
    public final PayListener listener2;


    public TranOrderController(Activity activity, ServiceHolder holder) {
        this.activity = activity;
        // The holder's session must be a PayListener, or this cast throws ClassCastException.
        listener2 = (PayListener) holder.session;
    }

    // Fails the order when no TranOdr is set; returns true on failure
    public final boolean checkTranOdr() {
        if (tranOdr == null) {
            String msg = StringDecoder.stripNoiseChars("Tra$nOd%rIm&pl:' th(e T)ran*Odr+ ob,j i-s n.ull/.");
            failOrder(msg);
            return true;
        }
        return false;
    }

    // Check if the Transaction Type (TranType) of the current order is supported
    public final boolean checkTranType(TranTask task) {
        // Returns true, having failed the order, when tranOdr is null, so the lines after it can
        // dereference the order.
        if (checkTranOdr()) {
            return true;
        }
        String tranType = tranOdr != null ? tranOdr.getTranType(task.option, task.extra) : null;
        // Fails when the order yields no type or no SDK handler is registered for it. The type,
        // which may be null, is appended to the message.
        if (TextUtils.isEmpty(tranType) || TransactionHolder.findSdkHandler(tranType) == null) {
            String msg = StringDecoder.stripNoiseChars("Tra$nOd%rIm&pl:' th(e t)ran*Typ+e o,bj -is .err/or.0 :");
            failOrder(msg + tranType);
            return true;
        }
        return false;
    }

    //  Reset the transaction status
    //  Report the failure
    //  Notify the listener and the running task
    public final void failOrder(String errorMsg) {
        // The status is reset first, so it applies even when the early returns below skip
        // reporting.
        status = -1;
        PayListener listener = listener2;
        // Without a PayListener or an order, nothing is reported and no one is notified.
        if (listener == null) return;
        TranOdr tranOdr = this.tranOdr;
        if (tranOdr == null) return;
        Activity activity = this.activity;
        TranError e = new TranError(6, errorMsg);
        // The failure is reported before the listener and the running task are told.
        PayUtils.reportOrderFail(activity, tranOdr, e, PayUtils.PayOption.fromConfig(this.listener), this.listener);
        listener.onPayError(e, tranOdr.getmOdrId());
        TranTask transaction = this.listener;
        if (transaction != null) transaction.onFailure(errorMsg);
    }


    // Fails the order when the phone number of the current order is empty
    public final boolean validateCountryAndPhone() {
        if (checkTranOdr()) {
            return true;
        }
        String countryName = tranOdr.getCountry();
        if (!TextUtils.isEmpty(countryName)) {
            Iterator iterator = PaySdk.getAdapters().iterator();
            while (iterator.hasNext()) {
                BasePaymentHandler handler = (BasePaymentHandler) iterator.next();
                boolean equally = TextUtils.equals(handler.getName(), countryName);
                if (equally) break;
            }
        }

        String phone = tranOdr.getPhoneNumber();
        // An empty or null phone number fails the order.
        if (TextUtils.isEmpty(phone)) {
            String msg = StringDecoder.stripNoiseChars("Tra$nOd%rIm&pl:' mO(drP)hon*eIm+pl ,can- no.t b/e e0mpt1y.");
            failOrder(msg);
            return true;
        }
        return false;
    }

    /**
     * Each callback reports the result first (1 start, 2 error, 3 cancel). listener2 hears of it
     * only when an order is set.
     */
    public final TranCallback statusCallback = new OrderCallback(this) {
        @Override
        public void onStart(String odrId) {
            PayUtils.reportTranResult(activity, tranOdr, odrId, 1, null,
                    PayUtils.PayOption.fromConfig(listener), listener);
            status = -1;
            if (listener2 != null && tranOdr != null)
                listener2.onPayStart(tranOdr.getmOdrId());
        }

        @Override
        public void onError(TranError error, String odrId) {
            PayUtils.reportTranResult(activity, tranOdr, odrId, 2, error,
                    PayUtils.PayOption.fromConfig(listener), listener);

            status = -1;
            if (listener2 != null && tranOdr != null)
                listener2.onPayError(error, tranOdr.getmOdrId());
            // Only errors reach the running task; start and cancel do not.
            TranTask listener = TranOrderController.this.listener;
            if (listener != null)
                listener.onFailure(error.getMsg());
        }

        @Override
        public void onCancel(String odrId) {
            PayUtils.reportTranResult(activity, tranOdr, odrId, 3, null,
                    PayUtils.PayOption.fromConfig(listener), listener);
            status = -1;
            if (listener2 != null && tranOdr != null)
                listener2.onPayCancel(tranOdr.getmOdrId());
        }
    };

    /**
     * The pay callback under the name the IPU and multi-pay plugins take it by; onFailed is its
     * failure step, which reports as onError does.
     */
    public interface Listener extends TranCallback {
        default void onFailed(TranError error, String odrId) {
            onError(error, odrId);
        }
    }

    /**
     * The status callback's type: it hands back the controller it reports for, as
     * TranHandler.reportError reads it (as controller: javac keeps this$0 for the outer instance
     * of the anonymous callback and refuses a field of that name in its superclass).
     */
    public abstract static class OrderCallback implements TranCallbacks.Listener {
        public final TranOrderController controller;

        OrderCallback(TranOrderController controller) {
            this.controller = controller;
        }
    }
}
