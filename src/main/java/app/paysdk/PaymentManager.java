package app.paysdk;

import static app.text.StringDecoder.stripNoiseChars;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import app.camera.impl.LongAppender;
import app.core.Logger;
import app.model3.PayConfigResponse;
import app.pay.nativepage.PayNativeActivity;
import pay.simple.SimplePayActivity;
import app.pay.web.PayWebActivity;
import app.pay4.PayRegistry;

import com.base.paysdk.pay.model.PayOption;
import com.base.paysdk.pay.model.PayOrder;

import java.util.HashMap;

import pay.channel.PayFlow;

/**
 * Process-wide registry of payment sessions keyed by makeKey. It also picks the payment screen by
 * UI type.
 */
public final class PaymentManager {
    public static final Logger.LogTag LOG = new Logger.LogTag(stripNoiseChars("Pay$Ser%vic&eNa'tiv(e"));
    public static final PaymentManager INSTANCE = new PaymentManager();
    public boolean showErrorToast;
    /** Logs of the pay SDK are written when set (else only when the log tag is loggable). */
    public boolean debug;
    /** Set for a test build of the pay SDK; orders and purchase checks take their test paths. */
    public boolean testMode;
    /**
     * The native pay page's host switch (the first host of its pair when set). Like testMode,
     * nothing in the tree sets it.
     */
    public boolean useNewEndpoint;
    /** Rethrows an exception a network callback throws (DispatchTask) instead of only logging it. Like testMode, nothing in the tree sets it. */
    public boolean forceGooglePayV5;
    public final HashMap<String, Session> sessions = new HashMap<>();

    public static final class Session {
        public PaymentHandler handler;
        public PayOrder order;
        /**
         * Stays -1 until register stores a type.
         */
        public int requestCode = -1;
        public PayOption sdkType = PayOption.NULL;
    }

    /** The manager under the name the billing listeners and the native pay controller read it by. */
    public static final PaymentManager instance = INSTANCE;

    /** Whether orders go to the sandbox host: the test-build switch (testMode), which nothing sets. */
    public static boolean isSandboxEnabled() {
        return INSTANCE.testMode;
    }

    /** The log tag and the sessions under the names the Google Play pay manager reads them by. */
    public static final Logger.LogTag logger = LOG;
    public static final HashMap<String, Session> pendingOrders = INSTANCE.sessions;

    /** {@link #getHandler}, under the name the Google Play pay manager calls it by. */
    public static PaymentHandler getTask(String key) {
        return getHandler(key);
    }

    public static PaymentHandler getHandler(String key) {
        Session findSession = INSTANCE.findSession(key);
        if (findSession != null) {
            return findSession.handler;
        }
        return null;
    }

    /**
     * Plain concatenation; for example mid "m1", uid "u2" and suffix "x" give "m1u2x". A null part
     * becomes the text "null".
     */
    public static String makeKey(PayOrder payOrder, String suffix) {
        return payOrder.getMid() + payOrder.getUid() + suffix;
    }

    public final synchronized Session findSession(String key) {
        return this.sessions.get(key);
    }

    public final PayOrder getOrder(String key) {
        Session findSession = findSession(key);
        if (findSession != null) {
            return findSession.order;
        }
        return null;
    }

    /**
     * The lookup-or-create is synchronized. Fields are set only while the stored handler is null,
     * so later registrations for the same key are ignored.
     */
    public final void register(String key, PaymentHandler callback, PayOrder o, int type) {
        Session session;
        synchronized (this) {
            session = sessions.get(key);
            if (session == null) {
                session = new Session();
                sessions.put(key, session);
            }
        }
        if (session.handler == null) {
            session.requestCode = type;
            session.handler = callback;
            session.order = o;
        }
    }

    public final void startPayment(PayConfigResponse sdkPayType, Activity activity, PayOrder order, int requestCode) {
        // The order takes the config defaults before the flow lookup, so it carries them even when
        // an error is shown.
        order.setPayType(sdkPayType.getDefaultSdkPayType());
        order.setPMidGroup(sdkPayType.getDefaultPMidGroup());

        PayFlow flow = PayRegistry.findChannel(sdkPayType.getDefaultSdkPayType());

        String uiType = sdkPayType.getUiType();
        // A missing flow or an empty UI type shows an error and launches nothing.
        if (flow == null || uiType == null || TextUtils.isEmpty(uiType)) {
            showError(stripNoiseChars("iPa$yTy%pe &is 'nul(l o)r U*I T+ype, is- nu.ll"));
        } else {
            // The hash comparison only narrows candidates; equals makes the final match, so an
            // unknown type with a colliding hash still maps to -1.
            int hashCode = uiType.hashCode();
            int uiKind;
            if (hashCode != -1052618729) {
                if (hashCode != -902286926) {
                    if (hashCode == 117588 && uiType.equals(stripNoiseChars("web"))) {
                        uiKind = 2;
                    } else {
                        uiKind = -1;
                    }
                } else if (uiType.equals(stripNoiseChars("sim$ple"))) {
                    uiKind = 1;
                } else {
                    uiKind = -1;
                }
            } else if (uiType.equals(stripNoiseChars("nat$ive"))) {
                uiKind = 0;
            } else {
                uiKind = -1;
            }
            switch (uiKind) {

                case 0:
                    // The quick config is passed only when its type is 1, otherwise null.
                    if (sdkPayType.getQuickConfig() != null && sdkPayType.getQuickConfig().getType() == 1) {
                        PayNativeActivity.start(activity, order, sdkPayType.getQuickConfig(), requestCode);
                        break;
                    } else {
                        PayNativeActivity.start(activity, order, null, requestCode);
                        break;
                    }
                case 1:
                    SimplePayActivity.start(activity, order, requestCode);
                    break;
                case 2:
                    Logger.LogTag webTag = PayWebActivity.LOG;
                    // The web screen is started here, with the order and request code as extras.
                    Intent intent = new Intent(activity, PayWebActivity.class);
                    intent.putExtra(stripNoiseChars("pay$Ord%er"), order);
                    intent.putExtra(stripNoiseChars("req$ues%tCo&de"), requestCode);
                    activity.startActivityForResult(intent, requestCode);
                    break;

                default:
                    showError(stripNoiseChars("UI $typ%e ") + uiType + stripNoiseChars(" is$ no%t s&upp'ort"));
                    break;
            }
        }
    }

    public final void showError(String message) {
        Logger.error(LOG, LongAppender.append("sho$wEr%ror&Toa'st (:", new StringBuilder(), message));
        // The error is always logged; the toast shows only when showErrorToast is set and an
        // Application is found.
        if (PaySdk.getApplication() != null && this.showErrorToast) {
            Toast.makeText(PaySdk.getApplication(), message, Toast.LENGTH_LONG).show();
        }
    }
}
