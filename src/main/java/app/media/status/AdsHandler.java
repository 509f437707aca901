package app.media.status;

import app.codec.api.StatusCode2;

/**
 * Status categories of the media components. Each is a status of its own (subcode and index 0)
 * and gives its domain to the detailed statuses built on it: the components build those from the
 * category's code or packed value, which for a category is its domain. Only SUCCESS counts as
 * success.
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

    /** The domain: what a detailed status (PackedStatus) takes as its first field. */
    @Override
    public long getPacked() {
        return domain;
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

    /** The domain, as the components read a category's code. */
    @Override
    public short getCode() {
        return domain;
    }
}
