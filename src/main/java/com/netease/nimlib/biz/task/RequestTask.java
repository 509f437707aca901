package com.netease.nimlib.biz.task;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * A request on its way to the server with its retry settings. The dispatcher hands it the
 * response through onResponse; a timeout or a failure to send is handed over as a response whose
 * status is the failure code (408 timeout, 415 no connection).
 */
public class RequestTask {
    /** Status of a request that timed out. */
    public static final short CODE_TIMEOUT = 408;
    /** Status of a request that could not be sent: there is no link to the server. */
    public static final short CODE_NO_CONNECTION = 415;

    private final BaseRequest request;
    private final RetryConfig retryConfig;
    private int triesLeft;
    private short resultCode;

    public RequestTask(BaseRequest request) {
        this(request, RetryConfig.NONE);
    }

    public RequestTask(BaseRequest request, RetryConfig retryConfig) {
        this.request = request;
        this.retryConfig = retryConfig != null ? retryConfig : RetryConfig.NONE;
        this.triesLeft = this.retryConfig.getRetryCount();
    }

    public BaseRequest getRequest() {
        return request;
    }

    public RetryConfig getRetryConfig() {
        return retryConfig;
    }

    /** Seconds to wait for the response. */
    public int getTimeout() {
        return retryConfig.getTimeout();
    }

    public int getTimeoutSeconds() {
        return retryConfig.getTimeout();
    }

    public boolean isTimeoutEnabled() {
        return retryConfig.getTimeout() > 0;
    }

    /** A timed-out task is dropped once no retry is left; otherwise one retry is used up. */
    public boolean shouldRemoveOnTimeout() {
        if (triesLeft <= 0) {
            return true;
        }
        triesLeft--;
        return false;
    }

    public short getResultCode() {
        return resultCode;
    }

    public void setResultCode(short resultCode) {
        this.resultCode = resultCode;
    }

    /** The response, or a failure standing in for it. Subclasses handle it; by default onComplete. */
    public void onResponse(BaseResponse response) {
        onComplete(response);
    }

    /** Keeps the response's status as the task's result code. */
    public void onComplete(BaseResponse response) {
        if (response != null) {
            resultCode = response.getStatusCode();
        }
    }

    public void onTimeout() {
        fail(CODE_TIMEOUT);
    }

    /** A timeout forced by a new login: the old link is gone, so the request failed to reach it. */
    public void onForcedTimeout() {
        fail(CODE_NO_CONNECTION);
    }

    /** Ends the task with a failure response carrying the code. */
    public void fail(short code) {
        resultCode = code;
        onResponse(FailureResponse.of(request, code));
    }

    /** A response built locally for a request that got no answer from the server. */
    public static final class FailureResponse extends BaseResponse {
        public static FailureResponse of(BaseRequest request, short code) {
            FailureResponse response = new FailureResponse();
            PacketHeader header = request != null ? request.getPacket().copy() : new PacketHeader();
            header.setTag(code);
            response.setPacket(header);
            return response;
        }

        @Override
        public PacketReader decode(PacketReader reader) {
            return null;
        }
    }
}
