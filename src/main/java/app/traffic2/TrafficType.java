package app.traffic2;

/**
 * The kind of traffic a traffic report counts (the diagnostics helper maps its channel profile to
 * one), with the number the report carries.
 */
public enum TrafficType {
    // GUESS: the numbers; nothing in the tree shows them, so they follow the declaration order from 1.
    VIDEO_CALL(1),
    LIVE(2),
    VOICE_CHAT(3);

    private final int type;

    TrafficType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
