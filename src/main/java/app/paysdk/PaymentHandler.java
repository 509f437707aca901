/*
 * Drives one payment through a PayProcessor session bound to an activity and a callback holder.
 * setOrder stores the order while the session is idle (status -1). startPay checks the order,
 * picks a result handler (the first adapter flow supporting the order's channel key, else a
 * default handler), hands it the order and reports it to analytics. onActivityResult forwards to
 * that handler, and release detaches it and drops the session. setOrder and onActivityResult act
 * only on the main thread.
 */
package app.paysdk;

import static app.text.StringDecoder.stripNoiseChars;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import app.analytics5.AnalyticsReporter;
import app.core.Logger;
import app.pay3.DefaultPayResultHandler;
import app.pay3.PayResultHandler;
import app.pay3.PayTask;
import app.pay4.PayRegistry;
import app.pay5.PayProcessor;
import app.pay5.PayProcessor.ProcessorCallback;

import com.base.paysdk.pay.model.PayOption;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.util.PayReporter;

import java.util.ArrayList;

import pay.channel.PayChannel;
import pay.channel.PayFlow;

public final class PaymentHandler {

    public static final Logger.LogTag LOG = new Logger.LogTag(stripNoiseChars("Pay$Ser%vic&e"));

    /** {@link #LOG}, under the name the Google Play pay manager reads it by. */
    public static final Logger.LogTag logger = LOG;

    /**
     * Null after release, after which every public entry point returns without effect.
     */
    public PayProcessor session;

    public PaymentHandler(Activity activity, CallbackHolder callbackHolder) {
        session = new PayProcessor(activity, callbackHolder);
    }

    /**
     * Whether the current thread is the main (UI) thread.
     *
     * @return true if the current is the main (UI) thread
     */
    public static boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    /**
     * @param payOrder PayOrder
     */
    public final void setOrder(PayOrder payOrder) {
        // Off the main thread the call is logged and ignored rather than thrown.
        if (!isMainThread()) {
            Logger.logError(LOG, stripNoiseChars("Err$ ->% Me&tho'd m(ust) be* ca+lle,d i-n U.I t/hre0ad."));
            return;
        }
        // The order can be replaced only while idle; once startPay has set status 1, later calls
        // are ignored.
        if (session != null && session.status == -1) {
            session.order = payOrder;
        }
    }

    /**
     * @param requestCode the integer request code
     * @param resultCode the integer result code returned
     * @param data an Intent, which can return result data to the caller
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!isMainThread()) {
            Logger.logError(LOG, stripNoiseChars("Err$ ->% Me&tho'd m(ust) be* ca+lle,d i-n U.I t/hre0ad."));
            return;
        }
        // Before startPay has chosen a handler, or after release, there is nothing to forward to
        // and the result is dropped.
        if (session != null && session.config != null) {
            session.config.handleActivityResult();
        }
    }

    public final void release() {
        // Detaches the handler first, then clears the activity and resets status to idle before
        // dropping the session, so anyone still holding the processor sees it detached and idle.
        if (session != null) {
            if (session.config != null) {
                session.config.detach();
            }
            session.activity = null;
            session.status = -1;
            session = null;
        }
    }

    /** {@link #release}, under the name the Google Play pay manager calls it by. */
    public final void cancel() {
        release();
    }

    /**
     * @param payType PayTask
     */
    public final void startPay(PayTask payType) {
        // A payment starts only from an idle session; a second call after status became 1 returns
        // at once.
        if (session == null || session.status != -1) {
            return;
        }

        // Stored before the checks so the fail paths below already see the pay type.
        session.payType = payType;
        if (session.order == null) {
            // Checks run in this order and stop at the first problem: missing order, then empty
            // mid, order id, uid and amount. Each failure goes through session.fail, and status
            // stays -1, so startPay may be retried.
            session.fail(stripNoiseChars("Pay$Ord%erI&mpl': t(he )Pay*Ord+er ,obj- is. nu/ll."));
        } else if (TextUtils.isEmpty(session.order.getMid())) {
            session.fail(stripNoiseChars("The$ mi%d c&an 'not( be) em*pty+."));
        } else if (TextUtils.isEmpty(session.order.getOrderId())) {
            session.fail(stripNoiseChars("The$ m_%ord&er_'id (can) no*t b+e e,mpt-y."));
        } else if (TextUtils.isEmpty(session.order.getUid())) {
            session.fail(stripNoiseChars("The$ ui%d c&an 'not( be) em*pty+."));
        } else if (TextUtils.isEmpty(session.order.getPayAmount())) {
            session.fail(stripNoiseChars("The$ am%oun&t c'an (not) be* em+pty,."));
        } else {
            // When validate returns true the method ends here with status still -1 and no handler
            // chosen.
            boolean result = session.validate(payType);
            if (result) {
                return;
            }
            // Marks the session busy before any handler runs, so re-entrant startPay calls are
            // rejected.
            session.status = 1;
            Activity payActivity = session.activity;
            PayOrder currentOrder = session.order;
            int requestCode = PayRegistry.requestCode;
            ProcessorCallback callback = session.callback;
            PayOption option = null;
            // use the first adapter that supports the order's channel key, else the default handler
            PayResultHandler handler;
            // Labeled block: a break skips the default handler. Adapters are tried in list order,
            // and one whose flow yields a null handler is passed over. Example: if adapters A and
            // B both support key k and A's flow returns null, B's handler is used; if neither
            // yields one, or the activity or callback is null, or the key is empty, the default
            // handler is used.
            lookup:
            {
                if (currentOrder != null) {
                    String channelKey = currentOrder.resolveChannelKey(payType.payType, payType.extra);
                    if (!TextUtils.isEmpty(channelKey)) {
                        for (PayChannel channel : (ArrayList<PayChannel>) PaySdk.getAdapters()) {
                            if (channel.supports.containsKey(channelKey)) {
                                PayFlow flow;
                                if (channel.supports.containsKey(channelKey) && payActivity != null && callback != null
                                        && (flow = (PayFlow) channel.supports.get(channelKey)) != null) {
                                    handler = flow.createHandler(payActivity, callback);
                                } else {
                                    handler = null;
                                }
                                if (handler != null) {
                                    break lookup;
                                }
                            }
                        }
                    }
                }
                handler = new DefaultPayResultHandler(payActivity, callback);
            }
            // Stored before the order is handed over so onActivityResult and release can reach
            // this handler.
            session.config = handler;
            handler.handlePayOrder(session.order, payType);

            // report track
            Activity activity = session.activity;
            PayOrder payOrder = session.order;
            PayReporter.PaymentMethod config = PayReporter.PaymentMethod.fromRequest(payType);
            Logger.LogTag reporterTag = PayReporter.LOG;
            // Analytics is sent only when both the order and the activity are present; otherwise
            // startPay ends silently after the hand-off.
            if (payOrder != null && activity != null) {
                String contact = payOrder.getContact();
                if (TextUtils.isEmpty(contact)) {
                    contact = stripNoiseChars("");
                }
                Object extValue = payOrder.getExt(stripNoiseChars("ord$er_%pay&_ty'pe"));
                String extText = stripNoiseChars("");
                // The ext value is reported through toString, and only when present.
                if (extValue != null) {
                    extText = extValue.toString();
                }
                String description;
                String priority;
                String label;
                String key;
                // Without a payment method the four method fields take the fallback values below.
                if (config != null) {
                    description = config.describe();
                    priority = String.valueOf(config.priority);
                    label = config.label;
                    key = config.key;
                } else {
                    description = stripNoiseChars("");
                    label = stripNoiseChars("");
                    key = stripNoiseChars("");
                    priority = stripNoiseChars("");
                }
                String variant;
                if (payType != null) {
                    option = payType.payType;
                    variant = payType.extra;
                } else {
                    variant = null;
                }
                // After the activity, event name and uid, the arguments alternate key and value;
                // the channel key and group are recomputed from the option and variant taken from
                // payType.
                AnalyticsReporter.getInstance()
                        .track(activity, stripNoiseChars("pay$_or%der"), payOrder.getUid(), stripNoiseChars("gam$e_p%ay_&mid"), payOrder.getMid(),
                                stripNoiseChars("m_o$rde%r_i&d"), payOrder.getOrderId(), stripNoiseChars("uid"), payOrder.getUid(), stripNoiseChars("amo$unt"),
                                payOrder.getPayAmount(), stripNoiseChars("uni$t"), payOrder.getDenomination(), stripNoiseChars("pho$ne"), contact,
                                stripNoiseChars("cal$lba%ck_&url"), payOrder.getEndpoint(), stripNoiseChars("pay$_ch%ann&el"), payOrder.resolveChannelKey(option, variant),
                                stripNoiseChars("p_m$id_%gro&up"), payOrder.resolveGroup(option, variant), stripNoiseChars("cha$nne%l_i&d"), payOrder.getSource(),
                                stripNoiseChars("ord$er_%nam&e"), payOrder.getTitle(), stripNoiseChars("che$cks%um"), payOrder.getDigest(),
                                stripNoiseChars("pay$_sd%k_a&nm"), stripNoiseChars("pay$_sd%k"), stripNoiseChars("pay$_ty%pe_&nam'e"), description,
                                stripNoiseChars("pay$_or%der&_na'me"), label, stripNoiseChars("pay$_or%der&_co'de"), key,
                                stripNoiseChars("pay$_or%der&_le'vel"), priority, stripNoiseChars("ord$er_%pay&_ty'pe"), extText);
            }
        }
    }
}
