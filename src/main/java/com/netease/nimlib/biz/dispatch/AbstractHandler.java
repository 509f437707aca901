package com.netease.nimlib.biz.dispatch;

import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.transaction.InvokeManager;
import com.netease.nimlib.transaction.Transaction;

/**
 * Handler of responses to requests made for an API call. The request carries the call's
 * transaction as its extra; the reply methods complete that transaction with a result and code.
 */
public abstract class AbstractHandler extends BaseHandler {

    /** The request this response answers; null when none is waiting. */
    protected BaseRequest getRequest(BaseResponse response) {
        return RequestDispatcher.getInstance().findRequest(response);
    }

    /** Completes the call waiting on the response's request with the result and code. */
    protected void reply(BaseResponse response, Object result, int code) {
        BaseRequest request = getRequest(response);
        Object extra = request != null ? request.getExtra() : null;
        if (extra instanceof Transaction) {
            Transaction transaction = (Transaction) extra;
            transaction.setResultCode(code);
            transaction.setResult(result);
            InvokeManager.reportResult(transaction);
        }
    }

    /** Completes the waiting call with the result and the response's own status (as replyResult). */
    protected void reply(BaseResponse response, Object result) {
        replyResult(response, result);
    }

    /** Completes the waiting call with the result and the response's own status. */
    protected void replyResult(BaseResponse response, Object result) {
        reply(response, result, response.getStatusCode());
    }

    protected void notifyResult(BaseResponse response, Object result) {
        replyResult(response, result);
    }

    protected void dispatchResult(BaseResponse response, Object result) {
        replyResult(response, result);
    }

    @Override
    public void onResponse(BaseResponse response) {
        replyResult(response, null);
    }
}
