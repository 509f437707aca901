/*
 * Holds one shared default Timestamp, built by Timestamp.fromMillis from 50.
 */
package app.limits;

import app.time.Timestamp;

public final class Limits {
    public static final Timestamp DEFAULT_LIMIT = Timestamp.fromMillis(50L);

}
