package app.codec.api;

/**
 * The result of offering a format to a pin, under the name the two-input mixer uses; the codes are
 * those of {@link ConnectResult}.
 */
public enum ConnectStatus {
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

    public final int code;

    ConnectStatus(int code) {
        this.code = code;
    }

    /** The result with this code; an unknown code is a failure. */
    public static ConnectStatus fromStatus(int status) {
        for (ConnectStatus r : values()) {
            if (r.code == status) {
                return r;
            }
        }
        return CONNECTED_FAILED;
    }
}
