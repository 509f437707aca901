package support;

import java.util.Stack;

/** Stack helpers of the diagnostics routines, as support.StackFactory holds them. */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    public static void reset() {
        StackFactory.reset();
    }

    public static <T> Stack<T> createStack(String key, String name) {
        return StackFactory.createStack(key, name);
    }
}
