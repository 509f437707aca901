package app.pay3;

/**
 * Hears the steps of a PayTask: the task started (onStart), the order came back (onReady), the
 * request finished (onResume) and an error (onMessage). PayTask is one itself and hands each step
 * on to the listener it was started with. Every step is a no-op until a subclass overrides it.
 */
public abstract class PayTaskListener {

    public PayTaskListener() {
    }

    public PayTaskListener(int i) {
    }

    public void onStart() {
    }

    public void onReady() {
    }

    public void onResume() {
    }

    public void onMessage(String message) {
    }

    // The steps under the names the Google Play order reports them by: the order came back
    // (onSuccess), the purchase request was handed on (onComplete), an error (onError).

    public final void onSuccess() {
        onReady();
    }

    public final void onComplete() {
        onResume();
    }

    public final void onError(String message) {
        onMessage(message);
    }
}
