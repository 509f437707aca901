/*
 * Callback pair with one hook for a start and one for a stop.
 */
package app.image.compose;

public interface CallbackListener {

    void onStart();

    void onStop();
}
