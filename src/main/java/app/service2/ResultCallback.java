/*
 * A binder callback object that turns a map delivered over MapCallback into the resumption of a
 * waiting coroutine. WebCallCoroutine hands one to WebServiceImpl.invokeRouted, and whichever side
 * runs the command calls deliverMap once the result is ready.
 */
package app.service2;

import android.os.RemoteException;

import app.game.web.MapCallback;

import app.text.AppUtils;

import kotlinx.coroutines.CancellableContinuation;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ResultCallback extends MapCallback.Stub {
    public final CancellableContinuation<Map<?, ?>> callback;

    public ResultCallback(CancellableContinuation<? super Map<?, ?>> continuation) {
        this.callback = (CancellableContinuation<Map<?, ?>>) (CancellableContinuation) continuation;
        // Registering itself under this descriptor lets the binder hand this same object back to
        // callers in the same process.
        attachInterface(this, AppUtils.stripNoiseChars("com$.st%rea&mme't.l(ib.)gam*e.e+ngi,ne.-web..IC/all0bac1kFr2omM3ain4ToW5ebV6iew"));
    }

    @Override // app.game.web.MapCallback
    public final void deliverMap(Map map) throws RemoteException {
        // A null map becomes an empty one, so the caller never gets null from this path; a null
        // result comes only from WebCallCoroutine, when no command handled the call.
        if (map == null) {
            map = new LinkedHashMap<>();
        }
        this.callback.resumeWith(map);
    }
}
