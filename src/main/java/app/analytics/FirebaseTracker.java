/*
 * Logs events to Firebase Analytics when the AppSettings service, read once at class load, returns
 * true from isRooted(); otherwise logEvent2 writes a debug log line with the flag and bundle
 * instead. logPurchase fills a Bundle with currency, value and item id and routes it through
 * logEvent2, so the same check gates purchases. A missing AppSettings implementation makes loading
 * the class throw IllegalStateException.
 */
package app.analytics;

import app.text.MessageFormatter;

import android.os.Bundle;

import app.util3.AppLogger;

import app.text.AppUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.beltevik.lib.appjoint.AppJoint;

import app.context2.MainApplication;

import settings.AppSettings;

public final class FirebaseTracker {

    public static final boolean SUPPORTED;

    static {
        Object settings = AppJoint.instance.getService(AppSettings.class);
        if (settings == null) {
            String message = MessageFormatter.formatClassMessage(
                    "Nee$d i%mpl& ",
                    new StringBuilder(),
                    AppSettings.class,
                    " in$ter%fac&e"
            );
            throw new IllegalStateException(message.toString());
        }
        SUPPORTED = ((AppSettings) settings).isRooted();
    }

    public static void logPurchase(double value, String productId) {
        Bundle bundle = new Bundle();
        // The purchase value is logged before the support check, so it appears even when nothing
        // reaches Firebase.
        AppLogger.info(
                AppUtils.stripNoiseChars("dq-$fb"),
                AppUtils.stripNoiseChars("dq-$pay% pu&rch'ase(,va)lue*=") + value
        );
        bundle.putString(AppUtils.stripNoiseChars("cur$ren%cy"), AppUtils.stripNoiseChars("USD"));
        bundle.putDouble(AppUtils.stripNoiseChars("val$ue"), value);
        // A null productId is swapped for a fixed fallback string, so the caller's null is not
        // stored under the item-id key.
        String itemId = productId == null ? AppUtils.stripNoiseChars("") : productId;
        bundle.putString(AppUtils.stripNoiseChars("ite$m_i%d"), itemId);
        logEvent2(AppUtils.stripNoiseChars("pur$cha%se"), bundle);
    }

    public static void logEvent2(String eventName, Bundle bundle) {
        if (!SUPPORTED) {
            AppLogger.instance.d(
                    AppUtils.stripNoiseChars("dq-$fb"),
                    AppUtils.stripNoiseChars("log$Eve%nt &IS_'SUP(POR)T_G*P=") + SUPPORTED +
                            AppUtils.stripNoiseChars(",bu$ndl%e=") + bundle
            );
            return;
        }
        // The application object serves as the context for the shared analytics instance.
        FirebaseAnalytics.getInstance(MainApplication.instance).logEvent(eventName, bundle);
    }
}
