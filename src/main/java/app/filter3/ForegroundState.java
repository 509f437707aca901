/*
 * Static foreground flag, started-activity count and listener list that ActivityTracker updates
 * and reads.
 */
package app.filter3;

import java.util.ArrayList;

public final class ForegroundState {
    public static boolean foreground;
    public static int activeCount = 0;
    public static final ArrayList listeners = new ArrayList();

    public interface ForegroundListener {
        void onChanged(boolean z);
    }
}
