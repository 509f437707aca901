/*
 * Process-wide statics; ClientInfoProvider checks debugMode before it adds its click id header.
 */
package app.feedback;

public final class RuntimeFlags {
    
    public static long lastTimestamp;

    public static boolean debugMode;
}
