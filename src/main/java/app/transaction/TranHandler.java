/*
 * Base for payment handlers that hold an activity and a fixed callback. Subclasses implement one
 * entry point per task kind (IPU, card, option, simple), plus hooks for an activity result and a
 * returned order. reportError turns an error code and message into a TranError. It then fails the
 * order held by the callback's controller: it reports the failure, marks the controller failed,
 * tells the result listener and passes the message to the controller's running task.
 */
package app.transaction;

import android.app.Activity;

import com.renvero.yapsdk.yap.model.TranError;
import com.renvero.yapsdk.yap.model.TranOdr;

import app.pay6.PayUtils;
import pay.core.PayListener;
import app.tran.base.TranCallback;
import app.tran.base.TranOrderController;
import app.tran.base.TranOrderController.OrderCallback;

public abstract class TranHandler {

    public final TranCallback listener;
    public Activity activity;

    public TranHandler(Activity activity, TranCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** listener, under the name the Google Play handler reads it by. */
    public final TranCallback getCallback() {
        return listener;
    }

    public void detachActivity() {
        // Only the handler's own reference is cleared; reportError uses the controller's activity
        // instead, so it still works after detaching.
        this.activity = null;
    }
    public abstract void handleActivityResult();
  public abstract void handleIpu(TranTask.IpuTask ipuTask);
    public abstract void handleCard(TranTask.CardTask cardTask);
    public abstract void handleOption(TranTask.OptionTask optionTask);
    public abstract void handleSimple(TranTask.SimpleTask simpleTask);
    public abstract void handleOdrResult(TranOdr odr, TranTask task);

    /**
     * With a null listener nothing is reported at all, not even the status change.
     */
    public final void reportError(int errorCode, String msg) {
        TranCallback t = listener;
        if (t == null) {
            return;
        }
        TranError error = new TranError(errorCode, msg);
        // The callback belongs to an order controller; fail the controller's current order.
        TranOrderController controller = ((OrderCallback) t).controller;
        PayUtils.reportOrderFail(controller.activity, controller.tranOdr, error, PayUtils.PayOption.fromTask(controller.listener), controller.listener);
        // Status -1 is set only after the failure report, so that report runs with the
        // controller's earlier status.
        controller.status = -1;
        PayListener resultListener = controller.listener2;
        if (resultListener != null) {
            TranOdr order = controller.tranOdr;
            // The result listener is told only when both it and the order exist, since the order
            // id comes from the order.
            if (order != null) {
                resultListener.onPayError(error, order.getmOdrId());
            }
        }
        TranTask currentTask = controller.listener;
        if (currentTask != null) {
            // TranTask.onError logs the message and forwards it to the task's next listener, then
            // calls that listener's onConnect.
            currentTask.onError(error.getMsg());
        }
    }

}
