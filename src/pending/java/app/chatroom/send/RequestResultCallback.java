package app.chatroom.send;

import com.netease.nimlib.sdk.RequestCallback;

import common.kV;

/**
 * Adapts the SDK request callback to three stored functions. None is checked for null, so all
 * three must be set.
 */
public final class RequestResultCallback implements RequestCallback {
    public final keN.e8_2<Throwable, kV> exceptionCallback;
    public final keN.e8_2<Integer, kV> failedCallback;
    public final keN.b5<kV> successCallback;

    public RequestResultCallback(keN.b5<kV> successCallback, keN.e8_2<? super Integer, kV> failedCallback, keN.e8_2<? super Throwable, kV> exceptionCallback) {
        this.successCallback = successCallback;
        // Stored raw so a handler that accepts a supertype of Integer or Throwable can still be
        // held in the narrower field type.
        this.failedCallback = (keN.e8_2) failedCallback;
        this.exceptionCallback = (keN.e8_2) exceptionCallback;
    }

    @Override // com.netease.nimlib.sdk.RequestCallback
    public void onException(Throwable throwable) {
        this.exceptionCallback.invoke(throwable);
    }

    @Override // com.netease.nimlib.sdk.RequestCallback
    public void onFailed(int code) {
        // The int failure code is boxed before it is passed on.
        this.failedCallback.invoke(Integer.valueOf(code));
    }

    @Override // com.netease.nimlib.sdk.RequestCallback
    public void onSuccess(Object result) {
        // The result object is ignored, so success handlers get no data.
        this.successCallback.invoke();
    }
}
