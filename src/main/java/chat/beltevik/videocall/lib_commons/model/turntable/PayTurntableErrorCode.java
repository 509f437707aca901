/*
 * Holds the string codes for why entry into the paid turntable activity is refused; the private
 * constructor leaves INSTANCE as the only object.
 */
package chat.beltevik.videocall.lib_commons.model.turntable;

/**
 * 进入付费大转盘活动的错误原因
 */
public final class PayTurntableErrorCode {

    private PayTurntableErrorCode() {
    }

    public static final int $stable = 0;
    public static final PayTurntableErrorCode INSTANCE = new PayTurntableErrorCode();

    //version change
    public static final String VERSION_CHANGE = "1001";
    //activityOffline
    public static final String ACTIVITY_OFFLINE = "1002";
    //drawTimesLimit
    public static final String DRAW_TIMES_LIMIT = "1003";

}
