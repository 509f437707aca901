package app.call.report;

import java.util.HashMap;

public final class SessionRegistry {
    /**
     * This is a plain HashMap, so concurrent use must be synchronized by its callers.
     */
    public static final HashMap sValues = new HashMap<>();

    /**
     * The field of {@link #sValues}, read reflectively (get(null)) by the video player manager
     * (app.player3.VideoPlayerManager) to find a player registered under its class name.
     */
    public static final java.lang.reflect.Field instances;

    static {
        try {
            instances = SessionRegistry.class.getField("sValues");
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
