/*
 * A mutable box holding one nullable Integer, which starts out null.
 */
package app.util2;

public final class IndexHolder {
    public Integer value;
}
