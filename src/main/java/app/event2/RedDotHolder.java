package app.event2;

import chat.beltevik.videocall.lib_commons.model.reddot.RedDotData;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The map is stored as passed, not copied, so every holder of that reference sees the same
 * updates.
 */
public final class RedDotHolder {
    public final ConcurrentHashMap<String, RedDotData> redDots;

    public RedDotHolder(ConcurrentHashMap<String, RedDotData> redDots) {
        this.redDots = redDots;
    }

    /** The dots, under the name the me page reads them by. */
    public final ConcurrentHashMap<String, RedDotData> getDots() {
        return redDots;
    }
}
