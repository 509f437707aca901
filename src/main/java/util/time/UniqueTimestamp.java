package util.time;

public final class UniqueTimestamp {
    public static final UniqueTimestamp INSTANCE = new UniqueTimestamp();
    /**
     * Shared by all callers. It starts at the minimum so the first clock reading is always taken
     * as is.
     */
    public static long lastTimestamp = Long.MIN_VALUE;

    // Returns the current time in milliseconds, bumped so that every call yields a strictly larger value.
    public final synchronized long nextUniqueTime() {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis > lastTimestamp) {
            lastTimestamp = currentTimeMillis;
        } else {
            // The clock stalled or went back, so last + 1 is returned. With last 1000 and clock
            // 990 the result is 1001.
            currentTimeMillis = lastTimestamp + 1;
            lastTimestamp = currentTimeMillis;
        }
        return currentTimeMillis;
    }
}
