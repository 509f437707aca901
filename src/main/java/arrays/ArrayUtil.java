package arrays;

/** Array helpers under the name the RTC event handler checks its degraded quality levels by. */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    /** Whether [array] holds an element equal to [value]; a null array holds nothing. */
    public static boolean contains(Object[] array, Object value) {
        if (array == null) {
            return false;
        }
        for (Object element : array) {
            if (element == null ? value == null : element.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
