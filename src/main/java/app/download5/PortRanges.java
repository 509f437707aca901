/*
 * Holds one shared inclusive port range, 8000 through 8999.
 */
package app.download5;

public final class PortRanges
{
    public static final kotlin.ranges.IntRange portRange = new kotlin.ranges.IntRange(8000, 8999);
}
