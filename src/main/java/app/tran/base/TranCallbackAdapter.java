package app.tran.base;

import com.renvero.yapsdk.yap.model.TranError;

/**
 * A plain TranCallback in the listener forms the pay plugins take (TranCallbacks.Listener and
 * TranOrderController.Listener): every step hands on to the wrapped callback, through its own
 * form of the step where the callback has it.
 */
public final class TranCallbackAdapter implements TranCallbacks.Listener, TranOrderController.Listener {
    public final TranCallback callback;

    private TranCallbackAdapter(TranCallback callback) {
        this.callback = callback;
    }

    /** The callback in the listener forms; null stays null, an adapter is kept as it is. */
    public static TranCallbackAdapter of(TranCallback callback) {
        if (callback == null) {
            return null;
        }
        if (callback instanceof TranCallbackAdapter) {
            return (TranCallbackAdapter) callback;
        }
        return new TranCallbackAdapter(callback);
    }

    @Override
    public void onStart(String odrId) {
        callback.onStart(odrId);
    }

    @Override
    public void onError(TranError error, String odrId) {
        callback.onError(error, odrId);
    }

    @Override
    public void onCancel(String odrId) {
        callback.onCancel(odrId);
    }

    @Override
    public void onTranError(TranError error, String odrId) {
        callback.onTranError(error, odrId);
    }

    @Override
    public void onFailure(TranError error, String odrId) {
        callback.onFailure(error, odrId);
    }

    @Override
    public void onSuccess(String odrId) {
        if (callback instanceof TranCallbacks.Listener) {
            ((TranCallbacks.Listener) callback).onSuccess(odrId);
        } else {
            callback.onStart(odrId);
        }
    }

    @Override
    public void onPending(String odrId) {
        if (callback instanceof TranCallbacks.Listener) {
            ((TranCallbacks.Listener) callback).onPending(odrId);
        } else {
            callback.onCancel(odrId);
        }
    }

    @Override
    public void onFailed(TranError error, String odrId) {
        if (callback instanceof TranOrderController.Listener) {
            ((TranOrderController.Listener) callback).onFailed(error, odrId);
        } else {
            callback.onError(error, odrId);
        }
    }
}
