package app.fensatix;

import com.facebook.bZ_2;
import com.facebook.u_2;

import app.crashreport.BaseDialogFragment;
import app.crashreport.CrashReport;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashGuard {
    public static final Set<Object> ignoredClasses = Collections.newSetFromMap(new WeakHashMap());
    /** The same set, under the name the merged runnables check before they run a guarded owner. */
    public static final Set<Object> blockedClasses = ignoredClasses;
    /** The same set, under the name the live room's gift guide checks before its reflective listener. */
    public static final Set<Object> crashedClasses = ignoredClasses;
    /** The same set, under the name the merged camera and event runnables check. */
    public static final Set<Object> disabledClasses = ignoredClasses;
    public static boolean enabled;

    /**
     * Once an owner has thrown, it stays in the set, so guarded callers skip it from then on. The
     * weak map lets unreferenced owners drop out.
     */
    /** reportException under the name the merged runnables call it by. */
    public static void report(Object owner, Throwable throwable) {
        reportException(owner, throwable);
    }

    /** reportException under the name the merged camera and event runnables call it by. */
    public static void handle(Object owner, Throwable throwable) {
        reportException(owner, throwable);
    }

    /** reportException under the name the user-data store calls it by. */
    public static void handleThrowable(Object owner, Throwable throwable) {
        reportException(owner, throwable);
    }

    public static final void reportException(Object owner, Throwable throwable) {
        // When disabled, nothing is recorded, so failing callbacks keep running on every call.
        if (!enabled) return;
        ignoredClasses.add(owner);

        u_2 instance = u_2.b5_5;
        if (bZ_2.aM()) {
            BaseDialogFragment.process(throwable);
            CrashReport.Builder.build(throwable, CrashReport.Type.FensaTix).save();
        }
    }
}
