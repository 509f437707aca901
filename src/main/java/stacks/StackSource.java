package stacks;

import android.util.Log;
import java.util.Stack;

/**
 * Stack helpers of the diagnostics code: a stack factory and lifecycle hooks that log each call.
 */
public final class StackSource {
    private static final String TAG = "StackSource";

    private StackSource() {
    }

    private static void trace(String call) {
        Log.d(TAG, call);
    }

    /** Lifecycle hook: logs the call at debug level. */
    public static void warmUp() {
        trace("warmUp");
    }

    /** A new empty stack. The two strings are not read. */
    public static <T> Stack<T> createStack(String key, String name) {
        return new Stack<>();
    }
}
