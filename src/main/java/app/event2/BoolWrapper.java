/*
 * Wraps one boolean flag, which is set once and never changed afterwards.
 */
package app.event2;

public final class BoolWrapper {
    public final boolean flag;

    public BoolWrapper(boolean flag) {
        this.flag = flag;
    }
}
