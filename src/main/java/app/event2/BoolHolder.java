/*
 * Immutable holder for one boolean flag that is fixed at construction.
 */
package app.event2;

public final class BoolHolder {
    public final boolean flag;

    public BoolHolder(boolean flag) {
        this.flag = flag;
    }
}
