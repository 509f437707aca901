package app.main;

/**
 * Shared boxed Boolean constants; each alias is the same instance as its value.
 */
public final class BooleanConstants {
    public static final Boolean falseValue = Boolean.FALSE;
    public static final Boolean falseAlias = falseValue;
    public static final Boolean trueValue = Boolean.TRUE;
    public static final Boolean trueAlias = trueValue;
}
