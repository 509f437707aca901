package fyK;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for the Facebook SDK's crash shield under its short name (the SDK can't be had here): a
 * class that threw once is kept in {@link #b5_5}, and its callers skip it afterwards.
 */
public final class b5 {
    public static final Set<Object> b5_5 = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<>()));

    private b5() {
    }

    public static void b5(Object source, Throwable error) {
        if (source != null) {
            b5_5.add(source);
        }
    }
}
