package time;

import app.misc.TimeUnit;

/** The time units under the name the coupon row's binding imports; the same app.misc.TimeUnit values. */
public final class TimeUnit2 {
    public static final TimeUnit Second = TimeUnit.Second;
    public static final TimeUnit Minute = TimeUnit.Minute;
    public static final TimeUnit Hour = TimeUnit.Hour;
    public static final TimeUnit Day = TimeUnit.Day;

    private TimeUnit2() {
    }
}
