package dispatch;

import app.network3.ApiRequest;
import app.network3.ResultCallback;

import java.io.IOException;

/**
 * The pay request's posted step for an answer that came back unsuccessful (app.network3.ApiRequest,
 * kind 5): the request's callback is told of the failure. GUESS: the step is handed no response, so
 * the failure is a plain IOException with no detail.
 */
public final class TargetTask implements Runnable {
    public final ApiRequest<?> request;
    public final int kind;

    public TargetTask(ApiRequest<?> request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        ResultCallback<?> callback = request.callback2;
        if (callback != null) {
            callback.onFailure(new IOException());
        }
    }
}
