package app.runtime;

/**
 * The target of CallbackRunnable's type 0 step, which hands it to handle. Nothing posts type 0 and
 * the tree shows no more of it than this call, so the step does nothing.
 */
public final class GiftName {
    public static void handle(GiftName target) {
    }
}
