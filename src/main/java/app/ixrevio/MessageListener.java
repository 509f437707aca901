/*
 * Receives warning and error messages as plain strings through two callbacks.
 */
package app.ixrevio;

public interface MessageListener {

    void onWarning(String warning);

    void onError(String error);

}
