/*
 * Serializable SDK observer that passes each non-null StatusCode on to a StatusListener and drops
 * null events.
 */
package app.login;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import java.io.Serializable;

import listeners.StatusListener;

public final class LoginStatusForwarder implements Observer<StatusCode>, Serializable {
    public final StatusListener callback;

    public LoginStatusForwarder(StatusListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onEvent(StatusCode event) {
        StatusCode code = event;
        if(code != null) {
            this.callback.onStatus(code);
        }
    }
}
