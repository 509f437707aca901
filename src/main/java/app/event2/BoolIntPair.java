/*
 * Immutable pair of a boolean flag and an int count, fixed at construction.
 */
package app.event2;

public final class BoolIntPair {
    public final boolean flag;
    public final int count;

    public BoolIntPair(boolean flag, int count) {
        this.flag = flag;
        this.count = count;
    }
}
