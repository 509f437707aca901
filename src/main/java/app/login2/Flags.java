/*
 * Two Boolean constants that are both false; the second one is unboxed and then boxed again.
 */
package app.login2;

public final class Flags {
    public static final Boolean FALSE_FLAG = false;
    public static final Boolean FALSE_ALIAS = FALSE_FLAG.booleanValue();
}
