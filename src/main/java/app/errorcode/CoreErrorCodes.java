/*
 * Three error codes, -1001 to -1003, equal in value to the client set but separate instances.
 */
package app.errorcode;

public interface CoreErrorCodes {
    public static final ErrorCode2 ERROR_1001 = new ErrorCode2((short) -1001, false);
    public static final ErrorCode2 ERROR_1002 = new ErrorCode2((short) -1002, false);
    public static final ErrorCode2 ERROR_1003 = new ErrorCode2((short) -1003, false);
}
