/*
 * Turns the reply to the transaction-status request that WebTranImpl.handleActivityResult sends
 * into one call on the payer's listener held in the shared WebTranContext. A transaction status of
 * 2 reports success. A status of 3 reports an error carrying the server's message. Any other
 * status, a null reply or a request failure reports pending. Each call passes the order id from
 * the context's stored response, or null when none is stored, and nothing is reported when the
 * context has no callback.
 */
package app.webpay;

import app.net2.ResponseCallback;
import app.pay6.JsonUtils;
import app.support.Logger;
import app.tran.base.TranCallback;
import app.tran.base.TranCallbacks;

import com.renvero.webyap.yap.network.TortaTixResponse;
import com.renvero.yapsdk.yap.model.TranError;
import com.renvero.yapsdk.yap.network.response.SendTranParamResponse;

public final class WebTranCallback implements ResponseCallback<SendTranParamResponse> {
    /**
     * This context is shared with WebTranImpl, and its callback and response are read when the
     * reply arrives, not at construction.
     */
    public final WebTranContext tranContext;

    public WebTranCallback(final WebTranContext tranContext) {
        this.tranContext = tranContext;
    }

    @Override
    public final void onError(final Exception e) {
        // A request failure is reported as pending, not as an error, and the exception itself is
        // not passed on.
        final TranCallback tranCallback = (TranCallback) this.tranContext.callback;
        if (tranCallback != null) {
            final TortaTixResponse response = this.tranContext.response;
            ((TranCallbacks.Listener) tranCallback).onPending(((response == null) ? null : response.getOdrId()));
        }
    }

    @Override
    public final void onSuccess(final SendTranParamResponse sendTranParamResponse) {
        String getOdrId;
        final TranCallback tranCallback = (TranCallback) this.tranContext.callback;
        if (tranCallback != null) {
            if (sendTranParamResponse != null) {
                Logger.log(WebTranContext.logTag, JsonUtils.toJson(sendTranParamResponse));
                // For example, status 2 goes to onSuccess, and 3 goes to onError with TranError
                // code 4 and the reply's resMsg. A status of 0, 1 or any other value falls through
                // to onPending.
                final int getTranStatus = sendTranParamResponse.getTranStatus();
                if (getTranStatus != 2) {
                    if (getTranStatus != 3) {
                        final TranCallbacks.Listener tranListener = (TranCallbacks.Listener) this.tranContext.callback;
                        if (this.tranContext.response == null) {
                            getOdrId = null;
                        } else {
                            getOdrId = this.tranContext.response.getOdrId();
                        }
                        tranListener.onPending(getOdrId);
                    } else {
                        final TranCallbacks.Listener tranListener2 = (TranCallbacks.Listener) this.tranContext.callback;

                        String getOdrId2;
                        getOdrId2 = (this.tranContext.response == null) ? null : this.tranContext.response.getOdrId();

                        tranListener2.onError(new TranError(4, sendTranParamResponse.getResMsg()), getOdrId2);
                    }
                } else {
                    final TranCallbacks.Listener tranListener3 = (TranCallbacks.Listener) this.tranContext.callback;
                    String getOdrId3;
                    if (this.tranContext.response == null) {
                        getOdrId3 = null;
                    } else {
                        getOdrId3 = this.tranContext.response.getOdrId();
                    }
                    tranListener3.onSuccess(getOdrId3);
                }
            } else {
                // A null reply is handled like an unknown status and reported as pending.
                final TranCallbacks.Listener tranListener4 = (TranCallbacks.Listener) tranCallback;
                if (this.tranContext.response == null) {
                    getOdrId = null;
                } else {
                    getOdrId = this.tranContext.response.getOdrId();
                }
                tranListener4.onPending(getOdrId);
            }
        }
    }
}
