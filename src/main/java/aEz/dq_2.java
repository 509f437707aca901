package aEz;

import android.util.TypedValue;

/**
 * AndroidX's ResourcesCompat under its short names: the per-thread typed value ({@link #b5_5}),
 * which the served ResourcesCompat keeps private (sTempTypedValue).
 */
public final class dq_2 {

    public static final ThreadLocal<TypedValue> b5_5 = new ThreadLocal<>();

    private dq_2() {
    }
}
