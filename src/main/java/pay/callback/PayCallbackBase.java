/*
 * Holds an activity and a callback, and reports failures to that callback as a TranError with code
 * 6, tagged with the channel.
 */
package pay.callback;

import android.app.Activity;

import com.renvero.yapsdk.yap.model.TranError;

import app.tran.base.TranCallback;
import app.tran.base.TranClient;

public abstract class PayCallbackBase {

    public Activity activity;
    public Object callback;

    public final void reportError(String msg, String channel) {
        // The callback must implement both TranCallback and TranClient.ErrorListener, or one of
        // the casts fails.
        TranCallback listener = (TranCallback) callback;
        if (listener != null) {
            TranError error = new TranError(6, msg);
            ((TranClient.ErrorListener) listener).onError(error, channel);
        }
    }

    public void reset() {
        activity = null;
        callback = null;
    }
}
