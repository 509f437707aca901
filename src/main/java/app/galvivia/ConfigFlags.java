/*
 * Holds one global switch, false until some code sets it.
 */
package app.galvivia;

public final class ConfigFlags {
    public static boolean enabled;
}
