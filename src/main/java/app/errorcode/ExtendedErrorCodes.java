/*
 * Six extended error codes between -10001 and -10007, with -10002 not defined; every value fits in
 * a short, whose range reaches down to -32768.
 */
package app.errorcode;

public interface ExtendedErrorCodes {
    public static final ErrorCode2 ERROR_10001 = new ErrorCode2((short) -10001, false);
    public static final ErrorCode2 ERROR_10003 = new ErrorCode2((short) -10003, false);
    public static final ErrorCode2 ERROR_10004 = new ErrorCode2((short) -10004, false);
    public static final ErrorCode2 ERROR_10005 = new ErrorCode2((short) -10005, false);
    public static final ErrorCode2 ERROR_10006 = new ErrorCode2((short) -10006, false);
    public static final ErrorCode2 ERROR_10007 = new ErrorCode2((short) -10007, false);
}
