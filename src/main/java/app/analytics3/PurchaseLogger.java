/*
 * Records purchase amounts and hands them to an events handler, and answers purchase queries with
 * an empty list. The static block must find the AppSettings service and refresh it before
 * `enabled` is set. Only after that does the `instance` initializer run `Factory.create`.
 * `Factory.create` reads an id and a token from a remote config section, with defaults taken from
 * the app's credentials, and stores both in MmkvStore and on `u_2`. When enabled, it also attaches
 * an `AdsHandler`. `logPurchase` always writes a debug line, then forwards to that handler's
 * `GiftLevel` unless `CrashGuard` lists it as ignored.
 */
package app.analytics3;

import app.camera.impl.ComposeBridge;

import app.config.sync.JsonSettings;

import app.context2.MainApplication;

import app.fensatix.CrashGuard;

import app.diagnostics.AppUtilsKt;
import app.diagnostics.MmkvStore;

import app.text.AppUtils;
import app.text.MessageFormatter;

import app.userdata.AdsHandler;
import app.userdata.GiftLevel;

import app.util3.AppLogger;

import android.app.Application;
import android.content.pm.PackageManager;

import com.facebook.bZ_2;
import com.facebook.u_2;
import com.beltevik.lib.appjoint.AppJoint;
import com.beltevik.lib.cloudconfig.core.ConfigManager;

import settings.AppSettings;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Set;

public final class PurchaseLogger {
    /**
     * Set only in the static block, and only after the settings service is found, so any code that
     * can read it sees true.
     */
    public static final boolean enabled;
    /**
     * Stays null when `Factory.create` gets a null application; `logPurchase` then writes its
     * debug line and forwards nothing.
     */
    public AdsHandler appEventsLogger;

    /**
     * Queries the purchases made in the app (packageName) for the purchase query task
     * (app.dispatch2.MiscTaskRunnable, case 4). No billing service stands behind this build: the
     * listener is told of none (unpaid).
     */
    public final void queryPurchases(app.billing.Billing.Listener listener, String packageName) {
        listener.onPurchases(packageName, java.util.Collections.emptyList());
    }

    /** The events logger, under the name the analytics loggers read it by. */
    public final AdsHandler getEventSink() {
        return appEventsLogger;
    }

    static {
        // With no AppSettings service, class initialization throws, and every later use of
        // `PurchaseLogger`, including `instance`, fails with an initialization error.
        Object service = AppJoint.instance.getService(AppSettings.class);
        if (service == null) {
            String message = MessageFormatter.appendClass("Nee$d i%mpl& ", new StringBuilder(), AppSettings.class, " in$ter%fac&e");
            throw new IllegalStateException(message);
        }
        ((AppSettings) service).refresh();
        // Static initializers run in textual order, so this assignment happens before the
        // `instance` field below calls `Factory.create`, which checks `enabled`.
        enabled = true;
    }

    /** The app's purchase logger, made once by {@link Factory#create}, as the purchase query task reads it. */
    public static final PurchaseLogger instance = Factory.create(MainApplication.instance);

    /**
     * Logs the amount and currency under a debug tag, then passes them to `GiftLevel.logPurchase`
     * with null, false and null for the remaining arguments.
     */
    public final void logPurchase(BigDecimal bigDecimal, Currency currency) {
        if (enabled) {
            AppLogger logger = AppLogger.instance;
            String stripNoiseChars = AppUtils.stripNoiseChars("dq-$fb");
            StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.stripNoiseChars("log$Pur%cha&se="));
            sb.append(bigDecimal);
            sb.append(AppUtils.stripNoiseChars(",cu$rre%ncy&="));
            sb.append(currency);
            logger.debug(stripNoiseChars, sb.toString());
            AdsHandler adsHandler2 = this.appEventsLogger;
            if (adsHandler2 != null) {
                GiftLevel level = adsHandler2.level;
                Set<Object> ignoredClasses = CrashGuard.ignoredClasses;
                // The ignored set is checked for the instance once here and again inside the try;
                // the second check runs the same test so that a failure there is also reported.
                if (!ignoredClasses.contains(level)) {
                    // Both the instance and its class may be disabled; failures are reported instead of thrown
                    try {
                        if (ignoredClasses.contains(level)) {
                            return;
                        }
                        try {
                            if (ignoredClasses.contains(GiftLevel.class)) {
                                return;
                            }
                            try {
                                level.logPurchase(bigDecimal, currency, null, false, null);
                            } catch (Throwable th) {
                                // Failures of the call itself are reported against the `GiftLevel`
                                // class; the outer handlers report against the `level` instance.
                                CrashGuard.reportException(GiftLevel.class, th);
                            }
                        } catch (Throwable th) {
                            CrashGuard.reportException(level, th);
                        }
                    } catch (Throwable th) {
                        CrashGuard.reportException(level, th);
                    }
                }
            }
        }
    }

    public static final class Factory {
        /**
         * The config reads and the writes to `u_2` happen even for a null application; only the
         * credential defaults and the handler setup need it.
         */
        public static PurchaseLogger create(Application application) {
            boolean initialized = u_2.kt_2.get();
            String[] credentials = null;
            // When `u_2.kt_2` reads false, `eG` runs under a lock on `u_2.class` with
            // `MainApplication.instance`, not with the `application` argument.
            if (!initialized) {
                Application mainApplication = MainApplication.instance;
                synchronized (u_2.class) {
                    u_2.eG(mainApplication != null ? mainApplication : null, null);
                }
            }
            PurchaseLogger purchaseLogger = new PurchaseLogger();
            AppUtils.stripNoiseChars("");
            AppUtils.stripNoiseChars("");
            if (application != null) {
                PackageManager packageManager = application.getPackageManager();
                if (packageManager != null) {
                    // Index 0 gives the id default and index 1 the token default; the array stays
                    // null when the application or its package manager is null.
                    credentials = AppUtilsKt.readAppCredentials(application, packageManager);
                }
            }
            // Both lookups name the same section and key group, so the id and the token come from
            // one config source.
            JsonSettings idSettings = ComposeBridge.getConfig("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.instance, AppUtils.stripNoiseChars("bas$e"), AppUtils.stripNoiseChars("log$in_%typ&e_c'onf(ig"));
            String idKey = AppUtils.stripNoiseChars("fac$ebo%ok_&id");
            String stripNoiseChars;
            // Falls back when there are no credentials at all or when the id element itself is
            // null.
            if (credentials == null || (stripNoiseChars = credentials[0]) == null) {
                stripNoiseChars = AppUtils.stripNoiseChars("");
            }
            // The configured value is read with the credential id passed as the default.
            String str = idSettings.getString(idKey, stripNoiseChars);
            JsonSettings tokenSettings = ComposeBridge.getConfig("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.instance, AppUtils.stripNoiseChars("bas$e"), AppUtils.stripNoiseChars("log$in_%typ&e_c'onf(ig"));
            String tokenKey = AppUtils.stripNoiseChars("fac$ebo%ok_&tok'en");
            String stripNoiseChars2;
            if (credentials == null || (stripNoiseChars2 = credentials[1]) == null) {
                stripNoiseChars2 = AppUtils.stripNoiseChars("");
            }
            String str2 = tokenSettings.getString(tokenKey, stripNoiseChars2);
            // Both values go into MmkvStore before `u_2` gets them, under the same key text used
            // for the config lookups.
            MmkvStore.putString(str, AppUtils.stripNoiseChars("fac$ebo%ok_&id"));
            MmkvStore.putString(str2, AppUtils.stripNoiseChars("fac$ebo%ok_&tok'en"));
            u_2.e8(str);
            u_2.cY = str2;
            // The handler and the `bZ_2` update below happen only for a non-null application;
            // otherwise the logger returns with no handler.
            if (PurchaseLogger.enabled && application != null) {
                purchaseLogger.appEventsLogger = new AdsHandler(application);
                bZ_2 instance = bZ_2.b5_5;
                if (!CrashGuard.ignoredClasses.contains(bZ_2.class)) {
                    try {
                        // The shared state gets `aM` set to false and `a7` set to the current
                        // time, then goes to `fA` when `bZ_2.aM` is set; otherwise `bs` runs.
                        bZ_2.b5 state = bZ_2.cY;
                        state.aM = Boolean.FALSE;
                        state.a7 = System.currentTimeMillis();
                        if (bZ_2.aM.get()) {
                            instance.fA(state);
                        } else {
                            instance.bs();
                        }
                    } catch (Throwable th) {
                        // A throw here is reported and swallowed, so `create` still returns the
                        // logger with its handler set.
                        CrashGuard.reportException(bZ_2.class, th);
                    }
                }
            }
            return purchaseLogger;
        }
    }
}
