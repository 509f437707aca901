/*
 * Runs one of three deferred actions chosen by opcode, so several callers can post work to a
 * handler through one Runnable class holding a target and two arguments. Opcode 0 hands an
 * ApiRequest's parsed result to its callback, and opcode 1 completes a custom-tab login step. Any
 * other value forwards to the Firebase config parameter handler.
 */
package app.network3;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import app.paysdk.PaymentManager;

import app.core.Logger;

import app.text.StringDecoder;

import okhttp3.Response;

public final class DispatchTask implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public DispatchTask(Object target, int opcode, Object firstArg, Object secondArg) {
        this.opcode = opcode;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        Object target = this.target;
        switch (opcode) {
            case 0 -> {
                ApiRequest apiRequest = (ApiRequest) target;
                Response response = (Response) secondArg;
                apiRequest.getClass();
                // A null callback or response throws inside this try and is logged like any other
                // failure. With the payment manager's debug switch on, the exception is rethrown
                // and reaches the handler thread instead of being swallowed.
                try {
                    ResultCallback callback = apiRequest.callback2;
                    response.cacheResponse();
                    callback.onSuccess(firstArg);
                } catch (Exception e) {
                    Logger.logError(ApiRequest.logger, StringDecoder.stripNoiseChars("net$wor%k r&esp'ons(e e)xce*pti+on=") + e.getMessage());
                    e.printStackTrace();
                    if (PaymentManager.INSTANCE.debug) {
                        throw e;
                    }
                }
            }
            case 1 -> {
                CustomTabLoginMethodHandler handler = (CustomTabLoginMethodHandler) target;
                LoginClient.Request request = (LoginClient.Request) firstArg;
                Bundle bundle = (Bundle) secondArg;
                // A FacebookException from either call leads to ha being called again, with a null
                // bundle and the exception.
                try {
                    handler.gh(bundle, request);
                    handler.ha(request, bundle, null);
                } catch (FacebookException e) {
                    handler.ha(request, null, e);
                }
            }
            default ->
                    ConfigGetParameterHandler.b5((BiConsumer) target, (String) firstArg, (ConfigContainer) secondArg);
        }
    }
}
