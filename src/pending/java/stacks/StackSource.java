package stacks;

import java.util.Stack;

/**
 * Stack helpers of the diagnostics code: a stack factory and a time mark set by the lifecycle
 * calls.
 */
public final class StackSource {
    /** Load time of this class; reset-style calls return the mark to it. */
    private static final long LOADED_AT = System.currentTimeMillis();
    /** Time of the last mark-setting call, read by the stamp getters. */
    private static volatile long markedAt = LOADED_AT;

    private StackSource() {
    }

    /** Sets the mark to the current time. */
    public static void warmUp() {
        markedAt = System.currentTimeMillis();
    }

    /** A new empty stack. The two strings are not read. */
    public static <T> Stack<T> createStack(String key, String name) {
        return new Stack<>();
    }
}
