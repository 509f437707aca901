package app.crashreport;

import android.util.Log;

/**
 * Stand-in for the Facebook SDK's instrument report under the name app.fensatix.CrashGuard builds it
 * by (the SDK isn't served): one caught exception of a kind; save() would keep it for upload to
 * Facebook, which can't be reached here, so it is logged instead.
 */
public final class CrashReport {
    /** The kind of report: FensaTix is the crash shield's (CrashGuard's) own. */
    public enum Type {
        FensaTix
    }

    private final Throwable throwable;
    private final Type type;

    private CrashReport(Throwable throwable, Type type) {
        this.throwable = throwable;
        this.type = type;
    }

    /** Logs the report (no upload: Facebook's servers can't be had). */
    public void save() {
        Log.w("CrashReport", String.valueOf(type), throwable);
    }

    public static final class Builder {
        private Builder() {
        }

        public static CrashReport build(Throwable throwable, Type type) {
            return new CrashReport(throwable, type);
        }
    }
}
