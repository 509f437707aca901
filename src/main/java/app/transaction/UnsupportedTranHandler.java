/*
 * Fallback handler that rejects each task kind. handleIpu, handleCard, handleOption, handleSimple
 * and handleActivityResult each report error code 6 with a message naming what was refused.
 * handleOdrResult does nothing, so a returned order is ignored.
 */
package app.transaction;

import android.app.Activity;

import com.renvero.yapsdk.yap.model.TranOdr;

import app.text.AppUtils;
import app.tran.base.TranCallback;

final public class UnsupportedTranHandler extends TranHandler {

    /**
     * reportError later casts this listener to an order controller's callback, so it must be one.
     */
    public UnsupportedTranHandler(Activity activity, TranCallback listener) {
        super(activity, listener);
    }

    @Override
    public final void handleActivityResult() {
        final String errMsg = AppUtils.stripNoiseChars("Tra$nOd%rIm&pl 'onA(cti)vit*yRe+sul,t t-he .def/aul0t n1ot 2sup3por4t");
        AppUtils.stripNoiseChars("");
        // Every rejecting method here uses the same code 6, so only the message tells which kind
        // was refused.
        reportError(6, errMsg);
    }

    /**
     * Left empty: no order is ever started here, so there is no result to act on.
     */
    @Override
    public final void handleOdrResult(TranOdr odr, TranTask task) {
    }

    @Override
    public final void handleIpu(TranTask.IpuTask ipuTask) {
        final String errMsg = AppUtils.stripNoiseChars("Tra$nOd%rIm&pl 'the( de)fau*lt +not, su-ppo.rt /ipu");
        AppUtils.stripNoiseChars("");
        // Reporting fails the controller's current order and sends the message to its running
        // task.
        reportError(6, errMsg);
    }

    @Override
    public final void handleCard(TranTask.CardTask cardTask) {
        final String errMsg = AppUtils.stripNoiseChars("Tra$nOd%rIm&pl 'the( de)fau*lt +not, su-ppo.rt /car0d");
        AppUtils.stripNoiseChars("");
        reportError(6, errMsg);
    }

    @Override
    public final void handleOption(TranTask.OptionTask optionTask) {
        final String errMsg = AppUtils.stripNoiseChars("Tra$nOd%rIm&pl 'the( de)fau*lt +not, su-ppo.rt /opt0ion");
        AppUtils.stripNoiseChars("");
        reportError(6, errMsg);
    }

    @Override
    public final void handleSimple(TranTask.SimpleTask simpleTask) {
        final String errMsg = AppUtils.stripNoiseChars("Tra$nOd%rIm&pl 'the( de)fau*lt +not, su-ppo.rt /sim0ple");
        AppUtils.stripNoiseChars("");
        reportError(6, errMsg);
    }
}
