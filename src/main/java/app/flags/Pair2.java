/*
 * Mutable pair of Object fields; the empty constructor leaves both null.
 */
package app.flags;

public final class Pair2 {
    public Object first;
    public Object second;

    public Pair2(String a, String b) {
        first = a;
        second = b;
    }

    public Pair2() {}
}
