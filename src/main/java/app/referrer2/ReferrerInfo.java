package app.referrer2;

import app.json3.JsonObjectWrapper;

/**
 * Referrer snapshot that can be checked and written out as a bundle.
 */
public interface ReferrerInfo {
    long getGatherTimeMillis();

    JsonObjectWrapper toBundle();

    boolean isValid();

    boolean isGathered();

    JsonObjectWrapper toFullBundle();

    /** {@link #getGatherTimeMillis}, under the name the profile manager checks a stored referrer's age by. */
    default long getTimestampMillis() {
        return getGatherTimeMillis();
    }
}
