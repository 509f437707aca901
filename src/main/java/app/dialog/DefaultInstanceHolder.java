/*
 * Exposes one eagerly created shared instance of an otherwise empty class.
 */
package app.dialog;

public final class DefaultInstanceHolder {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
