package pay.core;

import static app.text.StringDecoder.stripNoiseChars;

import app.nativepay.NativePayActivity;
import app.payment2.PaymentService;
import app.service4.SessionAdapter;
import app.strings.MessageBuilder;
import app.support.Logger;
import app.webpay.WebPayActivity;
import pay.config2.TransactionHolder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;
import com.renvero.yapsdk.yap.network.response.ConfigResponse;

import java.util.HashMap;

/**
 * Session map keyed by order key. Map lookups take the INSTANCE lock, but Session fields are
 * written outside it.
 */
public final class TranService {
    public static final Logger.LogTag tag = new Logger.LogTag(stripNoiseChars("Tra$nSe%rvi&ceN'ati(ve"));
    /** The log tag under the name the KYC form logs by. */
    public static final Logger.LogTag TAG = tag;
    public static final TranService INSTANCE = new TranService();
    /** The instance, under the name the request-error step (app.dispatch2.DualTaskRunnable) reads. */
    public static final TranService config = INSTANCE;
    /** The instance, under the name the wallet select screen reads. */
    public static final TranService instance = INSTANCE;
    public final HashMap<String, Session> sessions = new HashMap<String, Session>();
    public boolean initialized;

    public static void startTran(
            ConfigResponse response,
            Activity ctx,
            TranOdr order,
            int requestCode
    ) {
        // The order is mutated from the response defaults before validation, even when the method
        // then returns early.
        order.setTranType(response.getDefaultSdkTranType());
        order.setPMidGroup(response.getDefaultPMidGroup());
        PaymentService handler = TransactionHolder.findSdkHandler(response.getDefaultSdkTranType());
        String uiType = response.getUiType();
        // On a missing handler or UI type, only a toast is shown. No activity starts and no result
        // comes back.
        if (handler == null || uiType == null || TextUtils.isEmpty(uiType)) {
            String message = stripNoiseChars("iTr$anT%ype& is' nu(ll )or *UI +Typ,e i-s n.ull");
            showErrorToast(message);
            return;
        }

        // The first UI type opens NativePayActivity with order and requestCode extras. Two others
        // open WebPayActivity; any other value shows a toast.
        if (uiType.equals(stripNoiseChars("nat$ive"))) {
            int activityFlags = NativePayActivity.DEFAULT_CODE;
            Intent intent = new Intent(ctx, NativePayActivity.class);
            intent.putExtra(stripNoiseChars("Tra$nOd%r"), order);
            intent.putExtra(stripNoiseChars("req$ues%tCo&de"), requestCode);
            ctx.startActivityForResult(intent, requestCode);
        } else if (uiType.equals(stripNoiseChars("sim$ple")) || uiType.equals(stripNoiseChars("web"))) {
            WebPayActivity.start(ctx, order, requestCode);
        } else {
            String message = stripNoiseChars("UI $typ%e ") + uiType + stripNoiseChars(" is$ no%t s&upp'ort");
            showErrorToast(message);
        }
    }

    /**
     * Parts are joined with no separator. For example, mid "12" + uid "3" and mid "1" + uid "23"
     * give the same key. A null part becomes "null".
     */
    public static String buildOrderKey(TranOdr order, String appExtra) {
        return order.getMid() + order.getUid() + appExtra;
    }

    /** {@link #startTran} under the name the KYC screen resumes the waiting payment by. */
    public static void startPayment(ConfigResponse response, Activity ctx, TranOdr order, int requestCode) {
        startTran(response, ctx, order, requestCode);
    }

    /** {@link #buildOrderKey} under the name the KYC screen keys its cached name and email by. */
    public static String buildKey(TranOdr order, String appExtra) {
        return buildOrderKey(order, appExtra);
    }

    /** {@link #showErrorToast} under the name the KYC screen reports a lost host activity by. */
    public static void reportError(String message) {
        showErrorToast(message);
    }

    public static void showErrorToast(String message) {
        // Always logged at error level. The toast appears only after initWithConfig has set
        // PaySdk.application.
        String logText = MessageBuilder.join("sho$wEr%ror&Toa'st (:", new StringBuilder(), message);
        boolean logEnabled = Logger.enabled;
        Log.e(tag.tag, String.valueOf(logText));
        if (PaySdk.application != null) {
            Toast.makeText(PaySdk.application, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns null both when no session exists and when the session has no adapter yet.
     */
    public static SessionAdapter getSessionAdapter(String key) {
        TranService service = INSTANCE;
        Session session;
        synchronized (service) {
            session = service.sessions.get(key);
        }
        if (session != null) {
            return session.adapter;
        }

        return null;
    }

    /**
     * Ignored when no session exists for the key; putSession must run first.
     */
    public final void setOption(TranOption option, String key) {
        Session session;
        synchronized (this) {
            session = this.sessions.get(key);
        }
        if (session != null) {
            session.option = option;
        }
    }

    /**
     * A session is created on first use under the lock. Its fields are filled only once: later
     * calls with the same key keep the first adapter and order, and a null order leaves it empty.
     */
    public final void putSession(String key, SessionAdapter adapter, TranOdr order, int requestCode) {
        Session session;
        synchronized (this) {
            session = this.sessions.get(key);
            if (session == null) {
                session = new Session();
                this.sessions.put(key, session);
            }
        }
        if (session.adapter == null && order != null) {
            session.requestCode = requestCode;
            session.adapter = adapter;
            session.order = order;
            // The amount is captured now, so a later change to the order's amount is not reflected
            // here.
            session.amount = order.getTranAmt();
        }
    }


    /**
     * Null when the key is unknown or the session was created without an order.
     */
    public final String getAmount(String key) {
        Session session;
        synchronized (this) {
            session = this.sessions.get(key);
        }
        if (session != null) {
            return session.amount;
        }
        return null;
    }

    /** getAmount, under the name the wallet select screen reads the order's amount text by. */
    public final String getAmountText(String key) {
        return getAmount(key);
    }

    /** getAmount, under the name the net-bank list screen reads its page head (the amount text) by. */
    public final String getTitle(String key) {
        return getAmount(key);
    }

    /** getOrder, under the name the native pay page looks its order up by. */
    public final TranOdr findOrder(String key) {
        return getOrder(key);
    }

    /** getOrder, under the name the net-bank list screen reads the order by. */
    public final TranOdr getOdr(String key) {
        return getOrder(key);
    }

    /** getOrder, under the name the wallet select screen reads the order by. */
    public final TranOdr getTranOdr(String key) {
        return getOrder(key);
    }

    public final TranOdr getOrder(String key) {
        Session session;
        synchronized (this) {
            session = this.sessions.get(key);
        }
        if (session != null) {
            return session.order;
        }
        return null;
    }

    /**
     * requestCode stays -1 until filled, and option defaults to TranOption.NULL rather than null.
     */
    public static final class Session {
        public int requestCode = -1;
        public String amount;
        public SessionAdapter adapter;
        public TranOdr order;
        public TranOption option = TranOption.NULL;
    }
}
