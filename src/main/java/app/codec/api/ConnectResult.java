package app.codec.api;

/**
 * Outcome of connecting two media pins: connected, or why their formats do not fit. code is the
 * number the format negotiation returns for each outcome (0 connected, -1 failed).
 */
public enum ConnectResult {
    CONNECTED_SUCCESS(0),
    CONNECTED_FAILED(-1),
    MAJOR_TYPE_NOT_MATCHED(1),
    SUB_TYPE_NOT_MATCHED(2),
    FORMAT_TYPE_NOT_MATCHED(3),
    FORMAT_TYPE_NOT_OFFER(4),
    EXTRA_DATA_NOT_OFFER(5),
    BIT_WIDTH_NOT_MATCHED(6),
    CHANNEL_NOT_MATCHED(7),
    RANGE_INVALIDATE(8);

    private final int code;

    ConnectResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return this == CONNECTED_SUCCESS;
    }

    public static boolean isConnected(ConnectResult result) {
        return result == CONNECTED_SUCCESS;
    }

    /** The result with this code; CONNECTED_FAILED for an unknown code. */
    public static ConnectResult fromStatus(int status) {
        for (ConnectResult r : values()) {
            if (r.code == status) return r;
        }
        return CONNECTED_FAILED;
    }

    public static ConnectResult fromResult(int status) {
        return fromStatus(status);
    }

    /**
     * Maps a format matcher's result by name: MEDIA_FORMAT_MATCHED connects, a result named like a
     * constant here gives that constant, anything else (or null) fails.
     */
    public static ConnectResult fromMatch(Enum<?> match) {
        if (match == null) return CONNECTED_FAILED;
        String name = match.name();
        if ("MEDIA_FORMAT_MATCHED".equals(name)) return CONNECTED_SUCCESS;
        for (ConnectResult r : values()) {
            if (r.name().equals(name)) return r;
        }
        return CONNECTED_FAILED;
    }
}
