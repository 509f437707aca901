package job.referrer;

import app.json3.JsonObjectWrapper;

/**
 * Gathered referrer state, stored on the profile and event tracker stores.
 */
public interface ReferrerSnapshot {
    long getGatherTimeMillis();
    JsonObjectWrapper toMap();
    JsonObjectWrapper toStorageMap();
    boolean isSuccessful();
    boolean isGathered();
    boolean isSupported();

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
