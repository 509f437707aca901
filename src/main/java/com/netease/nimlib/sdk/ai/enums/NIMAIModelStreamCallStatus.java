/*
 * Maps wire integers to stream states. The codes are sparse (0, 2, 4, 5), so a code must be
 * converted with typeOfValue rather than by position with ordinal().
 */
package com.netease.nimlib.sdk.ai.enums;

/** State of a streamed model answer. */
public enum NIMAIModelStreamCallStatus {
    NIM_AI_MODEL_STREAM_CALL_STATUS_NONE(0),
    NIM_AI_MODEL_STREAM_CALL_STATUS_CANCEL(2),
    NIM_AI_MODEL_STREAM_CALL_STATUS_COMPLETE(4),
    NIM_AI_MODEL_STREAM_CALL_STATUS_EXCEPTION(5);

    private final int value;

    NIMAIModelStreamCallStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans values() in order. Any unmatched code, such as 3, falls back to NONE instead of
     * throwing or returning null.
     */
    public static NIMAIModelStreamCallStatus typeOfValue(int value) {
        for (NIMAIModelStreamCallStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return NIM_AI_MODEL_STREAM_CALL_STATUS_NONE;
    }
}
