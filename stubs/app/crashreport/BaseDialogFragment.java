package app.crashreport;

/**
 * Stand-in for the Facebook SDK's exception analyzer under the name app.fensatix.CrashGuard calls it
 * by (the SDK isn't served): it would turn off the SDK features whose code the exception passed
 * through; the stand-in SDK has no such features, so there is nothing to turn off.
 */
public final class BaseDialogFragment {
    private BaseDialogFragment() {
    }

    /** Looks at the exception: nothing to turn off here. */
    public static void process(Throwable throwable) {
    }
}
