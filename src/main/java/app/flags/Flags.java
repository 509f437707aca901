/*
 * Boolean flag constants; the two defaults reference other constants rather than literals.
 */
package app.flags;

public final class Flags {
    public static final Boolean disabled = false;
    public static final Boolean enabled = true;
    public static final Boolean defaultDisabled = disabled;
    public static final Boolean defaultEnabled = defaultDisabled;
}
