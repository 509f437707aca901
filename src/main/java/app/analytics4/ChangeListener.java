/*
 * Single-method callback taking two ints and a key string.
 */
package app.analytics4;

public interface ChangeListener {
    void onChanged(int dimension, int valid, String keys);
}
