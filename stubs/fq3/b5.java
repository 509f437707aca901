package fq3;

/**
 * Stand-in for one of the Facebook SDK's feature managers under its short name (the SDK is not
 * served): analytics.params.MiscCallbacks, told that the feature is on, sets {@link #n} and starts
 * the one instance {@link #b5_5}. There is no SDK work behind it here; starting only records it.
 */
public final class b5 {
    public static final b5 b5_5 = new b5();

    /** Whether the feature was turned on. */
    public static boolean n;

    private boolean started;

    private b5() {
    }

    /** Starts the manager once. */
    public synchronized void b5() {
        started = true;
    }
}
