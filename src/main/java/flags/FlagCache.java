package flags;

/** The review-version flag as last read from the store (true once it has been read as true). */
public final class FlagCache {
    public static volatile boolean cached;

    private FlagCache() {
    }
}
