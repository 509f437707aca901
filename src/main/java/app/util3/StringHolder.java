/*
 * Holds one mutable static string shared process-wide; it is null until something assigns it.
 */
package app.util3;

public final class StringHolder {
    public static String value;
}
