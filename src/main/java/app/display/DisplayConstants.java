/*
 * Exposes a zero default value and, when the class is first loaded, calls
 * PlayerManager.getSharedConfig once.
 */
package app.display;

import app.videoplayer.PlayerManager;

public final class DisplayConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        PlayerManager.getSharedConfig();
    }
}
