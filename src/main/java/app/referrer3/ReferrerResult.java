package app.referrer3;

import app.json3.JsonObjectWrapper;

/**
 * Common view of a referrer result, read and written as JSON bundles.
 */
public interface ReferrerResult extends ReferrerSource {
    long getGatherTimeMillis();
    JsonObjectWrapper toBundle();
    boolean isSuccessful();
    boolean isGathered();
    boolean isSupported();
    JsonObjectWrapper toFullBundle();

    /**
     * {@link #isSuccessful} and {@link #getGatherTimeMillis}, under the names the profile manager
     * checks a stored referrer by.
     */
    default boolean isValid() {
        return isSuccessful();
    }

    default long getTimestampMillis() {
        return getGatherTimeMillis();
    }
}
