/*
 * Single-method interface; implementers supply a no-argument clear with no result.
 */
package app.account2;

public interface Clearable {
    void clear();
}
