package app;

import java.text.SimpleDateFormat;

/** Date format factory of the diagnostics routines, as StackFiller makes them. */
public final class DateFormatFactory {
    private DateFormatFactory() {
    }

    public static SimpleDateFormat create(String key, String name) {
        return StackFiller.createDateFormat(key, name);
    }
}
