package app.mapping;

import app.events.EventBuffer;

import kotlin.Pair;

public final class StringEventsHolder {
    /**
     * One buffer for the whole process, created with size 0 when this class is first loaded.
     */
    public static final EventBuffer<Pair<String, String>> stringEvents = new EventBuffer<>(0);
}
