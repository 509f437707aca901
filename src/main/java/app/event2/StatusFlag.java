package app.event2;

public final class StatusFlag {
    public final int level;

    public StatusFlag(int level) {
        this.level = level;
    }

    /**
     * True only when level is exactly 1; zero and negative levels give false.
     */
    public final boolean isLevelOne() {
        return this.level == 1;
    }
}
