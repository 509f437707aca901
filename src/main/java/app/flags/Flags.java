package app.flags;

public final class Flags {
    public static final Boolean disabled = false;
    public static final Boolean enabled = true;
    /**
     * Both defaults resolve to false, since each chains back to disabled.
     */
    public static final Boolean defaultDisabled = disabled;
    public static final Boolean defaultEnabled = defaultDisabled;
    /**
     * Whether the remote config fetch succeeded, as the app config's rooted check reads it. GUESS:
     * nothing in the tree sets it, so it stays at false.
     */
    public static boolean isFetchSuccess;
}
