/*
 * A Runnable that delivers a stored code and data to the callback in the target's n field, so the
 * result is passed on from whatever thread or executor runs it.
 */
package app.call;

import java.io.Serializable;

public final class ResultDispatcher implements Runnable {
    public final androidx.profileinstaller.cx target;
    public final int code;
    public final Object data;

    public ResultDispatcher(androidx.profileinstaller.cx target, int code, Serializable data) {
        this.target = target;
        this.code = code;
        this.data = data;
    }

    @Override
    public final void run() {
        this.target.n.onResultReceived(this.code, this.data);
    }
}
