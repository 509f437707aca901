package app.sdk;

/** The pay SDK's own facts, as PaySdk reads them when it loads. */
public final class SdkInfo {
    /** The pay SDK's version name. GUESS: the tree shows no version for it; 1.0.0 as the plainest. */
    public static final String version = "1.0.0";

    private SdkInfo() {
    }
}
