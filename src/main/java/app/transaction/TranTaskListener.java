package app.transaction;

/**
 * Hears the steps of a TranTask: the task started (clearState), the order came back
 * (onDisconnect), an error (onError), the request finished (onReset) and the step is over
 * (onConnect, after an error or a finished request). TranTask is one itself and hands each step
 * on to the next task it was started with. Every step is a no-op until a subclass overrides it.
 */
public abstract class TranTaskListener {

    public TranTaskListener() {
    }

    public TranTaskListener(int i) {
    }

    public void clearState() {
    }

    public void onDisconnect() {
    }

    public void onError(String msg) {
    }

    public void onReset() {
    }

    public void onConnect() {
    }
}
