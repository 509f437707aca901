/*
 * Reads two device identifiers through reflection and returns each as a Pair. Each method follows
 * a chain of reflective calls and checks every result for null. Any null, and any Throwable thrown
 * by a lookup or an invocation, ends in one Exception with a fixed message, so callers only ever
 * see that single failure type. The static tracker is built once when the class loads, and neither
 * method uses it.
 */
package app.identity2;

import app.diagnostics2.DiagnosticLog;

import app.handlers.AfterCallActionData;

import app.text.AppUtils;

import android.content.Context;
import android.util.Pair;

import java.util.concurrent.TimeUnit;

import logging.Logger;
import logging.TaggedLogger;

import unnamed.ChatHelperUtils;

public final class GoogleIds {
    /**
     * Built from the shared DiagnosticLog instance, which is passed as both logger arguments,
     * along with two tag strings.
     */
    public static final TaggedLogger tracker;

    static {
        Logger diagnosticLog = DiagnosticLog.getInstance();
        tracker = AfterCallActionData.create(diagnosticLog, diagnosticLog, AppUtils.stripNoiseChars("Tra$cke%r"), AppUtils.stripNoiseChars("Goo$gle%Uti&l"));
    }

    // Resolved through reflection so Play Services is only needed at runtime.
    public static Pair<String, Boolean> getAdvertisingIdInfo(Context context) throws Exception {
        try {
            // A static method is invoked with a null receiver and the Context as its argument. Its
            // getters are then looked up on the runtime class of the object it returns.
            Object info = Class.forName(AppUtils.stripNoiseChars("com$.go%ogl&e.a'ndr(oid).gm*s.a+ds.,ide-nti.fie/r.A0dve1rti2sin3gId4Cli5ent")).getMethod(AppUtils.stripNoiseChars("get$Adv%ert&isi'ngI(dIn)fo"), Context.class).invoke(null, context);
            if (info != null) {
                String id = (String) info.getClass().getMethod(AppUtils.stripNoiseChars("get$Id")).invoke(info);
                if (id != null) {
                    Boolean limitAdTracking = (Boolean) info.getClass().getMethod(AppUtils.stripNoiseChars("isL$imi%tAd&Tra'cki(ngE)nab*led")).invoke(info);
                    if (limitAdTracking != null) {
                        return Pair.create(id, limitAdTracking);
                    }
                    // These bare exceptions only jump into the catch below, which replaces them
                    // with the descriptive message.
                    throw new Exception();
                }
                throw new Exception();
            }
            throw new Exception();
        } catch (Throwable e) {
            // Catching Throwable means that class-not-found errors, reflection errors and the bare
            // exceptions above all surface with this message, and the cause is not attached.
            throw new Exception(AppUtils.stripNoiseChars("Can$not% re&tri'eve( Go)ogl*e A+dve,rti-sin.g I/D, 0Not1 ru2nni3ng 4on 5dev6ice7 wi8th 9Goo:gle; Pl<ay =Ser>vic?es @or AmisBsinCg rDequEireFd lGibrHaryI."));
        }
    }

    // Resolved through reflection; waits at most 500 ms for the task result.
    public static Pair<String, Integer> getAppSetIdInfo(Context context) throws Exception {
        try {
            Object client = Class.forName(AppUtils.stripNoiseChars("com$.go%ogl&e.a'ndr(oid).gm*s.a+pps,et.-App.Set")).getMethod(AppUtils.stripNoiseChars("get$Cli%ent"), Context.class).invoke(null, context);
            if (client != null) {
                Object infoTask = client.getClass().getMethod(AppUtils.stripNoiseChars("get$App%Set&IdI'nfo")).invoke(client);
                Class<?> taskClass = Class.forName(AppUtils.stripNoiseChars("com$.go%ogl&e.a'ndr(oid).gm*s.t+ask,s.T-ask"));
                // Blocks the calling thread for up to 500 ms on the task through the static
                // await(Task, long, TimeUnit) overload. A timeout or a failed task throws, and the
                // catch turns that into the standard message.
                Object info = Class.forName(AppUtils.stripNoiseChars("com$.go%ogl&e.a'ndr(oid).gm*s.t+ask,s.T-ask.s")).getMethod(AppUtils.stripNoiseChars("awa$it"), taskClass, Long.TYPE, TimeUnit.class).invoke(null, infoTask, 500L, TimeUnit.MILLISECONDS);
                if (info != null) {
                    // Unlike the advertising-id path, the values here go through ChatHelperUtils
                    // converters instead of direct casts, and a null result takes the failure
                    // path.
                    String id = ChatHelperUtils.toStringOrNull(info.getClass().getMethod(AppUtils.stripNoiseChars("get$Id")).invoke(info));
                    if (id != null) {
                        Integer scope = ChatHelperUtils.toIntOrNull(info.getClass().getMethod(AppUtils.stripNoiseChars("get$Sco%pe")).invoke(info));
                        if (scope != null) {
                            return Pair.create(id, scope);
                        }
                        throw new Exception();
                    }
                    throw new Exception();
                }
                throw new Exception();
            }
            throw new Exception();
        } catch (Throwable e) {
            throw new Exception(AppUtils.stripNoiseChars("Can$not% re&tri'eve( Go)ogl*e A+pp ,Set- ID., N/ot 0run1nin2g o3n d4evi5ce 6wit7h G8oog9le :Pla;y S<erv=ice>s o?r m@issAingB reCquiDredE liFbraGry."));
        }
    }
}
