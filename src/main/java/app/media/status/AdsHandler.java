package app.media.status;

import app.codec.api.StatusCode2;

/**
 * Status categories of the media components. Each is a status of its own (code, subcode and index
 * 0) and gives its domain to the detailed statuses built on it; only SUCCESS counts as success.
 */
public enum AdsHandler implements MediaStatus, ResultCode, app.codec.api.Status {
    SUCCESS((short) 0),
    STATE_ERROR((short) 1),
    PARAMETER_ERROR((short) 2),
    DEVICE_ERROR((short) 3),
    ALLOCATOR_ERROR((short) 4),
    PROCESSOR_ERROR((short) 5),
    CODEC_ERROR((short) 6);

    private final short domain;

    AdsHandler(short domain) {
        this.domain = domain;
    }

    @Override
    public short getDomain() {
        return domain;
    }

    /** Same as the domain. */
    public short getCategory() {
        return domain;
    }

    /** Packed like PackedStatus: the 12-bit domain in the top bits, the other fields 0. */
    @Override
    public long getPacked() {
        return (domain & 0xFFFL) << 48;
    }

    @Override
    public boolean isSuccess() {
        return this == SUCCESS;
    }

    @Override
    public short getIndex() {
        return 0;
    }

    @Override
    public short getSubcode() {
        return 0;
    }

    @Override
    public short getCode() {
        return 0;
    }
}
