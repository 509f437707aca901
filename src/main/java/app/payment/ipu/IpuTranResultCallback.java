package app.payment.ipu;

import com.renvero.ipu.network.IPUOdrResponse;
import com.renvero.yapsdk.yap.model.TranError;
import com.renvero.yapsdk.yap.network.response.SendTranParamResponse;

import app.net2.ResponseCallback;
import app.pay6.JsonUtils;
import app.support.Logger;
import app.tran.base.TranCallback;
import app.tran.base.TranCallbacks;

/**
 * Turns the IPU payment's final status query into a callback, as the web payment's WebTranCallback
 * does: status 2 is a success, 3 a failure with the server's message, anything else (and a failed
 * query) pending. It always passes the jump handler's order id, or null without a response.
 */
public final class IpuTranResultCallback implements ResponseCallback<SendTranParamResponse> {
    public final IpuJumpHandler handler;

    public IpuTranResultCallback(IpuJumpHandler handler) {
        this.handler = handler;
    }

    private String odrId() {
        IPUOdrResponse response = handler.response;
        return response == null ? null : response.getOdrId();
    }

    @Override
    public final void onError(Exception e) {
        TranCallback callback = (TranCallback) handler.callback;
        if (callback != null) {
            ((TranCallbacks.Listener) callback).onPending(odrId());
        }
    }

    @Override
    public final void onSuccess(SendTranParamResponse response) {
        TranCallback callback = (TranCallback) handler.callback;
        if (callback == null) {
            return;
        }
        TranCallbacks.Listener listener = (TranCallbacks.Listener) callback;
        if (response == null) {
            listener.onPending(odrId());
            return;
        }
        Logger.log(IpuJumpHandler.LOG_TAG, JsonUtils.toJson(response));
        int status = response.getTranStatus();
        if (status == 2) {
            listener.onSuccess(odrId());
        } else if (status == 3) {
            listener.onError(new TranError(4, response.getResMsg()), odrId());
        } else {
            listener.onPending(odrId());
        }
    }
}
