package app.media.api;

/**
 * The noise suppressor's strength. The value is the config level that maps to it (0 to 4), which
 * the noise-suppress processor compares with the suppressor's own level.
 */
public enum NoiseLevel {
    LOW(0),
    MEDIUM(1),
    HIGH(2),
    MAX(3),
    PRO_MAX(4);

    private final int value;

    NoiseLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
