package dispatch;

import app.network3.ApiRequest;
import app.network3.ResultCallback;

/**
 * The pay request's posted step for an answer that could not be read (app.network3.ApiRequest,
 * kind 7): the request's callback gets the exception that parsing threw.
 */
public final class SwitchTask implements Runnable {
    public final int kind;
    public final ApiRequest<?> request;
    public final Exception error;

    public SwitchTask(int kind, ApiRequest<?> request, Exception error) {
        this.kind = kind;
        this.request = request;
        this.error = error;
    }

    @Override
    public void run() {
        ResultCallback<?> callback = request.callback2;
        if (callback != null) {
            callback.onFailure(error);
        }
    }
}
