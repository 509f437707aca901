package com.netease.nimlib.report.constant;

import com.netease.nim.highavailable.enums.HAvailableFCSErrorCode;

/** State of a reported event. SUCCESS is also named SUCCEED and FAILURE FAILED. */
public enum EventState {
    SUCCESS(1),
    FAILURE(2),
    CANCELED(3),
    ABORT(4),
    DISORDER(5),
    CHUNK_DISORDER(6);

    private final int value;

    EventState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** Same as SUCCESS. */
    public static final EventState SUCCEED = SUCCESS;

    /** Same as FAILURE. */
    public static final EventState FAILED = FAILURE;

    public int getCode() {
        return value;
    }

    /** The state for a result of the file-transfer library: OK succeeds, a cancel is CANCELED, the rest fail. */
    public static EventState fromErrorCode(HAvailableFCSErrorCode code) {
        if (code == HAvailableFCSErrorCode.kOK) {
            return SUCCESS;
        }
        if (code == HAvailableFCSErrorCode.kCancel) {
            return CANCELED;
        }
        return FAILURE;
    }
}
