package app.result;

/** Told the result of a launched activity (app.ui4.MultiCallbackListener2 hands it to a Kotlin callback). */
public interface ResultCallback {
    void onResult(Object result);
}
