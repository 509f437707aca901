package app.log;

import app.api.Logger;
import app.bridge.LogChannel;

/**
 * The bridge log channels under the name part of the bridge handlers import; each is the one
 * {@link LogChannel} holds.
 */
public final class LogCategory {
    public static final Logger BRIDGE = LogChannel.BRIDGE;

    private LogCategory() {
    }
}
