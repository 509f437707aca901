/*
 * Callback that takes two int values and returns a boolean.
 */
package app.dispatch2;

public interface IntPairPredicate {
    boolean test(int i, int i2);
}
