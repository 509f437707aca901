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

    /** {@link #getVersionName()} under the name the Adjust tracker (app.adjust.AdjustTracker) gives it: its stored attribution key. */
    default String getRefererKey() {
        return getVersionName();
    }
    String getChannel();
}
