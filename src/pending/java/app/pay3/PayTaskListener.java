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
}
