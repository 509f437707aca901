/*
 * Holds one process-wide, mutable AlraRoInitConfig, first built from four null arguments.
 */
package app.config7;

import app.backup.config.AlraRoInitConfig;

public final class Holder {

    public static AlraRoInitConfig config = new AlraRoInitConfig(null, null, null, null);
}
