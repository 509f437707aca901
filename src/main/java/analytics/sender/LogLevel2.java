/*
 * Holds one integer log-level constant, levelNone, set to zero.
 */
package analytics.sender;

public final class LogLevel2 {
    public static final int levelNone = 0;
}
