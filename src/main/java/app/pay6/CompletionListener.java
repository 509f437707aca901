package app.pay6;

/** Told once a payment SDK step (setup, dispatch) has run its course. */
public interface CompletionListener {
    void onComplete();
}
