package app.config.info;

/**
 * Read-only app identity: id, version code, version name and channel.
 */
public interface ConfigInfo {
    String getAppId();
    int getVersionCode();
    /** The fourth value; by default {@link #getRefererKey()}, the name the Adjust tracker gives it. An implementer gives one of the two. */
    default String getVersionName() {
        return getRefererKey();
    }

    /** The stored attribution key, under the name the Adjust tracker (app.adjust.AdjustTracker) gives it; none by default. */
    default String getRefererKey() {
        // GUESS: no stored attribution key unless the implementer keeps one (AdjustTracker does); plain null so getVersionName's default can't loop
        return null;
    }
    String getChannel();
}
