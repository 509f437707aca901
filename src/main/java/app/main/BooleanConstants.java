package app.main;

/**
 * Shared boxed Boolean constants; each alias is the same instance as its value.
 */
public final class BooleanConstants {
    public static final Boolean falseValue = Boolean.FALSE;
    public static final Boolean falseAlias = falseValue;
    public static final Boolean trueValue = Boolean.TRUE;
    public static final Boolean trueAlias = trueValue;

    /**
     * Whether this is a release build, as the IM start-up logs it beside the app key. No code in
     * the tree shows its value: true (GUESS: the shipped build), the same instance as trueValue.
     */
    public static final Boolean isRelease = trueValue;

    /**
     * Whether this is the Google Play build (the pay utilities' mIsGp: with it their device,
     * country and level checks run). No code in the tree shows its value: true, the build the
     * Play billing client serves, so the checks run.
     */
    public static final boolean FLAG = true;
}
