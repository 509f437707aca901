/*
 * Two server error codes, -501 and -502, each an ErrorCode2 with flag false.
 */
package app.errorcode;

public interface ServerErrorCodes {
    public static final ErrorCode2 SERVER_ERROR_501 = new ErrorCode2((short) -501, false);
    public static final ErrorCode2 SERVER_ERROR_502 = new ErrorCode2((short) -502, false);
}
