package app.paysdk;

public final class EnvironmentFlags {

    /**
     * PaySdk.init reads this to choose between its two sets of endpoint strings.
     */
    public static final Boolean testEnvironment = true;

    /** {@link #testEnvironment}, under the name the Google Play pay manager's init reads it by. */
    public static final Boolean isOnline = testEnvironment;

}
