package app.trace.flag;

public final class FlagConfig {

    /**
     * Default is `true`.
     * */
    public boolean enabled = true;
}
