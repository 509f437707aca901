/*
 * Looks up a class by name at run time and, through reflection, calls its static method that takes
 * a Context, then calls two no-argument getters on the returned object and returns their String
 * and Boolean as a Pair. A null at any step, or any Throwable from loading or invoking, ends in
 * one Exception with a fixed message. Callers therefore only need to handle Exception, and the
 * original cause is not kept.
 */
package app.adid;

import android.content.Context;
import android.util.Pair;
import app.diagnostics2.DiagnosticLog;
import app.handlers.LogMessages;
import app.text.AppUtils;
import java.lang.reflect.Method;
import logging.Logger;
import logging.TaggedLogger;

public final class HuaweiAdIdUtil {
    public static final TaggedLogger logger;

    static {
        Logger diagnosticLog = DiagnosticLog.getInstance();
        logger = LogMessages.createChild(diagnosticLog, diagnosticLog, AppUtils.stripNoiseChars("Tra$cke%r"), AppUtils.stripNoiseChars("Hua$wei%Uti&l"));
    }

    public static Pair<String, Boolean> fetchAdvertisingId(Context context) throws Exception {
        try {
            // No compile-time reference to the class is needed; if it is absent at run time,
            // Class.forName throws and the catch below turns that into the fixed Exception.
            Class<?> client = Class.forName(AppUtils.stripNoiseChars("com$.hu%awe&i.h'ms.(ads).id*ent+ifi,er.-Adv.ert/isi0ngI1dCl2ien3t"));
            Method method = client.getMethod(AppUtils.stripNoiseChars("get$Adv%ert&isi'ngI(dIn)fo"), Context.class);
            // The receiver is null because the method is invoked as a static one; an instance
            // method here would throw, and the catch below would turn that into the same
            // Exception.
            Object info = method.invoke(null, context);

            if (info == null) {
                throw new Exception();
            }

            method = info.getClass().getMethod(AppUtils.stripNoiseChars("get$Id"));

            String advertisingId = (String) method.invoke(info);

            if (advertisingId == null) {
                throw new Exception();
            }

            method = info.getClass().getMethod(AppUtils.stripNoiseChars("isL$imi%tAd&Tra'cki(ngE)nab*led"));

            Boolean isLimitAdTrackingEnabled = (Boolean) method.invoke(info);

            if (isLimitAdTrackingEnabled == null) {
                throw new Exception();
            }

            return Pair.create(advertisingId, isLimitAdTrackingEnabled);
        } catch (Throwable ignored) {
            throw new Exception(AppUtils.stripNoiseChars("Can$not% re&tri'eve( Hu)awe*i A+dve,rti-sin.g I/D, 0Not1 ru2nni3ng 4on 5dev6ice7 wi8th 9HMS: Co;re <or =mis>sin?g r@equAireBd lCibrDaryE."));
        }
    }
}
