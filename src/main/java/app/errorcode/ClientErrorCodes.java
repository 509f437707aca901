/*
 * Three client error codes, -1001 to -1003, each an ErrorCode2 with flag false.
 */
package app.errorcode;

public interface ClientErrorCodes {
    public static final ErrorCode2 CLIENT_ERROR_1001 = new ErrorCode2((short) -1001, false);
    public static final ErrorCode2 CLIENT_ERROR_1002 = new ErrorCode2((short) -1002, false);
    public static final ErrorCode2 CLIENT_ERROR_1003 = new ErrorCode2((short) -1003, false);
}
