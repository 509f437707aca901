package app.time;

/** Reads a time value of a parsed JSON payload. */
public final class DateParser {
    private DateParser() {
    }

    /**
     * The time in milliseconds that the raw value holds: a number as it is (truncated), a text of
     * digits parsed; null when absent or not a number.
     */
    public static Long parseTime(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return (long) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
