package app.codec.api;

/**
 * Outcome of connecting two pins, with the pin and node checks that come before the format match.
 * The format outcomes carry the same codes as {@link ConnectResult}.
 */
public enum CallBizInfo {
    CONNECTED_SUCCESS(0),
    CONNECTED_FAILED(-1),
    MAJOR_TYPE_NOT_MATCHED(1),
    SUB_TYPE_NOT_MATCHED(2),
    FORMAT_TYPE_NOT_MATCHED(3),
    FORMAT_TYPE_NOT_OFFER(4),
    EXTRA_DATA_NOT_OFFER(5),
    BIT_WIDTH_NOT_MATCHED(6),
    CHANNEL_NOT_MATCHED(7),
    RANGE_INVALIDATE(8),
    RANGE_NOT_SPECIFIC(9),
    PIN_TYPE_NOT_MATCHED(10),
    PIN_ALREADY_CONNECTED(11),
    NODE_STATE_NOT_MATCHED(12),
    ALLOCATOR_NOT_CREATED(13);

    public final int code;

    CallBizInfo(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return this == CONNECTED_SUCCESS;
    }

    /**
     * Maps a format matcher's result by name: MEDIA_FORMAT_MATCHED connects, a result named like a
     * constant here gives that constant, anything else (or null) fails.
     */
    public static CallBizInfo fromMatch(Enum<?> match) {
        if (match == null) {
            return CONNECTED_FAILED;
        }
        String name = match.name();
        if ("MEDIA_FORMAT_MATCHED".equals(name)) {
            return CONNECTED_SUCCESS;
        }
        for (CallBizInfo r : values()) {
            if (r.name().equals(name)) {
                return r;
            }
        }
        return CONNECTED_FAILED;
    }

    public static CallBizInfo of(Enum<?> match) {
        return fromMatch(match);
    }
}
