/*
 * Declares one callback, onResult, which takes no arguments and returns nothing.
 */
package app.ui8;

public interface ResultCallback {
    void onResult();
}
