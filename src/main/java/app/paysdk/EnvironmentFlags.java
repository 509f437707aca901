package app.paysdk;

public final class EnvironmentFlags {

    /**
     * PaySdk.init reads this to choose between its two sets of endpoint strings.
     */
    public static final Boolean testEnvironment = true;

}
