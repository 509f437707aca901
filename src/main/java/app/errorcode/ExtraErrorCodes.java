/*
 * A single extra error code, -2001, built as an ErrorCode2.
 */
package app.errorcode;

public interface ExtraErrorCodes {
    public static final ErrorCode2 ERROR_2001 = new ErrorCode2((short) -2001, false);
}
