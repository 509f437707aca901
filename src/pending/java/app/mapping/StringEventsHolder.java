package app.mapping;

import app.events.EventBuffer;

import common.gJ;

public final class StringEventsHolder {
    /**
     * One buffer for the whole process, created with size 0 when this class is first loaded.
     */
    public static final EventBuffer<gJ<String, String>> stringEvents = new EventBuffer<>(0);
}
