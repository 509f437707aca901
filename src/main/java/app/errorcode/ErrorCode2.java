/*
 * Wraps a short error code with 0 as OK; the boolean constructor argument is not stored, and
 * toString formats the code through LogBuilderUtils.
 */
package app.errorcode;

import analytics.params.LogBuilderUtils;

import pay.api.PayMarker;

public final class ErrorCode2 implements PayMarker {
    public static final ErrorCode2 OK = new ErrorCode2((short) 0, false);
    public final short code;

    public ErrorCode2(short code, boolean flag) {
        this.code = code;
    }

    public final boolean isZero() {
        return this.code == 0;
    }

    @Override
    public final String toString() {
        return LogBuilderUtils.appendIntTranslated(new StringBuilder(), this.code, "");
    }
}
