package app.call.report;

import java.util.ArrayList;

/**
 * Keeps up to the last 20 recorded codes.
 */
public final class RecentCodes {
    public static final ArrayList<Integer> recentCodes = new ArrayList<>();

    /** record under the name the base screen calls with its background colour. */
    public static void recordColor(int code) {
        record(code);
    }

    /** record under the name the call pay window records its opening by. */
    public static void recentCodes(int code) {
        record(code);
    }

    public static void record(int code) {
        ArrayList<Integer> codes = recentCodes;
        // A 0 wipes the history, so the list then starts with that 0.
        if (code == 0) {
            codes.clear();
        }
        codes.add(Integer.valueOf(code));
        // Adding a 21st entry drops the oldest one at index 0.
        if (codes.size() > 20) {
            codes.remove(0);
        }
    }
}
