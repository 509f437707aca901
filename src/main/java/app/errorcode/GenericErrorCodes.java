/*
 * Two generic error codes, -1 and -2, built as ErrorCode2 values.
 */
package app.errorcode;

public interface GenericErrorCodes {
    public static final ErrorCode2 ERROR_1 = new ErrorCode2((short) -1, false);
    public static final ErrorCode2 ERROR_2 = new ErrorCode2((short) -2, false);
}
