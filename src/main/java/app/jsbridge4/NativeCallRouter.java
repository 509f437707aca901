/*
 * Keeps JsCommand handlers by name and dispatches named calls to them. callHandler is a suspend
 * function written as a state machine. It looks up the handler, runs it with its own
 * CallContinuation, and hands the resulting map to the callback, either at once or after resuming.
 * It returns whether a handler was found. callHandlerAsync wraps this for callers that await a
 * map: it starts a FetchMapCoroutine with a scope on the default dispatcher and returns the
 * cancellable continuation's result.
 */
package app.jsbridge4;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kii.dq_2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.jsbridge3.JsCommand;

import app.game4.Logger;

import app.text.StringDecoder;

import callbacks.MapResultCallback;

public final class NativeCallRouter {
    /**
     * Keyed by JsCommand.name(). The first command registered under a name keeps that name.
     */
    public final HashMap<String, JsCommand> handlers = new HashMap<>();

    public final Object callHandler(String name, Map params, MapResultAdapter callback, Continuation $completion) {
        MapResultCallback resultCallback = callback;
        CallContinuation cont;
        label45: {
            // A CallContinuation with the sign bit set means this call is a resume. Anything else
            // is a fresh call, so a new CallContinuation wraps $completion.
            if ($completion instanceof CallContinuation) {
                cont = (CallContinuation)$completion;
                if ((cont.label & Integer.MIN_VALUE) != 0) {
                    cont.label -= Integer.MIN_VALUE;
                    break label45;
                }
            }

            cont = new CallContinuation(this, $completion);
        }

        Object result = cont.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        boolean handled = true;
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // An unknown name is logged, the callback is not called, and the method returns
                // false.
                JsCommand command = this.handlers.get(name);
                if (command == null) {
                    Logger.instance.info("dd32b7300c3", "e0f1b" + name);
                    handled = false;
                    break;
                } else {
                    Logger.instance.info("dd32b7300c3", "ef921716b6d" + name);
                    cont.callback = callback;
                    cont.label = 1;
                    // The callback is saved on cont before the command runs, because a resumed
                    // call arrives with a null callback argument.
                    result = command.execute(params, cont);
                    if (result == suspended) {
                        return suspended;
                    }

                    // The command finished without suspending, so its map goes to the callback
                    // now.
                    resultCallback.onResult((Map)result);
                    break;
                }
            // On the resume path the callback comes from cont, and result is the map the command
            // produced.
            case 1:
                resultCallback = cont.callback;
                ResultKt.throwOnFailure(result);
                resultCallback.onResult((Map)result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        // Returns true whenever a handler was found, whether it finished at once or after
        // resuming.
        return handled;
    }

    public final void registerHandler(JsCommand command) {
        String commandName = command.name();
        HashMap<String, JsCommand> handlers = this.handlers;
        // Duplicate names are ignored: registering a second command under an existing name leaves
        // the first in place.
        if (!handlers.containsKey(commandName)) {
            handlers.put(command.name(), command);
        }
    }

    public final Object callHandlerAsync(String name, Map params, Continuation $completion) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted($completion), 1);
        // initCancellability ties the continuation to the caller's job before the continuation is
        // handed to the coroutine.
        cancellable.initCancellability();

        try {
            // lets the RemoteException handler below compile
            if (false) {
                throw (RemoteException) null;
            }
            // The FetchMapCoroutine receives the cancellable continuation and is passed to dq_2.aM
            // along with a scope on Dispatchers.getDefault().
            dq_2.aM(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), null, null, new FetchMapCoroutine(this, name, params, cancellable, null), 3);
        }  catch (RemoteException e) {
            // On RemoteException the awaiting caller is resumed with null instead of staying
            // suspended.
            cancellable.resumeWith((Object)null);
        }

        // getResult returns COROUTINE_SUSPENDED until the continuation is resumed, or the value
        // directly if it was already resumed.
        return cancellable.getResult();
    }
}
