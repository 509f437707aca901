package util;

import app.animation.MediaUtils;
import app.misc.AdsHandler;
import app.misc.TimeFormatter;

import time.TimeSpan;

/** The time conversion under the name the coupon row's binding calls; hands on to MediaUtils.scaleSize. */
public final class TimeUtils {

    private TimeUtils() {
    }

    /** span in target units, rounded up once it is at least one whole unit. */
    public static TimeSpan convert(TimeSpan<?> span, AdsHandler target) {
        TimeFormatter<?> scaled = MediaUtils.INSTANCE.scaleSize(new TimeFormatter<>(span.value, span.unit), target);
        return new TimeSpan<>(scaled.millis, scaled.source);
    }
}
