package maps;

import java.util.Map;

/** Map-filling steps that return the next loop index. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** Puts key to value in the map and returns index + step, the next loop index. */
    public static int putAndAdvance(int index, Map map, String key, int value, int step) {
        return format.StringFormatter.putAndAdvance(index, map, key, value, step);
    }
}
