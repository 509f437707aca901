/*
 * Splits the NIM SDK RequestCallback into three Kotlin functions, one per outcome: success,
 * failure with an error code, and exception. The SDK method that is called decides which of the
 * three functions runs.
 */
package app.chatroom.send;

import com.netease.nimlib.sdk.RequestCallback;

import kotlin.Unit;

public final class RequestResultCallback implements RequestCallback {
    public final kotlin.jvm.functions.Function1<Throwable, Unit> exceptionCallback;
    public final kotlin.jvm.functions.Function1<Integer, Unit> failedCallback;
    public final kotlin.jvm.functions.Function0<Unit> successCallback;

    /**
     * The failure and exception handlers are accepted with wildcard parameter types and stored
     * through raw casts, so a handler taking a supertype of Integer or Throwable also fits.
     */
    public RequestResultCallback(kotlin.jvm.functions.Function0<Unit> successCallback, kotlin.jvm.functions.Function1<? super Integer, Unit> failedCallback, kotlin.jvm.functions.Function1<? super Throwable, Unit> exceptionCallback) {
        this.successCallback = successCallback;
        this.failedCallback = (kotlin.jvm.functions.Function1) failedCallback;
        this.exceptionCallback = (kotlin.jvm.functions.Function1) exceptionCallback;
    }

    @Override // com.netease.nimlib.sdk.RequestCallback
    public void onException(Throwable throwable) {
        this.exceptionCallback.invoke(throwable);
    }

    @Override // com.netease.nimlib.sdk.RequestCallback
    public void onFailed(int code) {
        // The int code is boxed to Integer because Kotlin function objects take reference types.
        this.failedCallback.invoke(Integer.valueOf(code));
    }

    /**
     * Any result object the SDK delivers is ignored; success is signalled with no value.
     */
    @Override // com.netease.nimlib.sdk.RequestCallback
    public void onSuccess(Object result) {
        this.successCallback.invoke();
    }
}
