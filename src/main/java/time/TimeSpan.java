package time;

import app.misc.AdsHandler;
import app.misc.TimeFormatter;

/**
 * A count of one time unit, as the coupon row's binding builds and reads it (value, format); the
 * text comes from app.misc.TimeFormatter, as for the bag items' expiry.
 */
public final class TimeSpan<T extends AdsHandler> {

    public final T unit;
    public long value;

    public TimeSpan(long value, T unit) {
        this.value = value;
        this.unit = unit;
    }

    /** The count with its unit's singular or plural text. */
    public final String format() {
        return new TimeFormatter<>(value, unit).format();
    }
}
