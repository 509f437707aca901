/*
 * Logs a bridge command's parameters, hands them to the injected executor under the decoded
 * command name, and wraps the CommandResult it gets back in a JsResponseBody. execute is written
 * as a resumable state machine: label 0 performs the log and the executor call, and if the
 * executor suspends the nested continuation records its result and re-enters execute at label 1.
 * Success yields a status-200 body from JsResponseFactory, failure yields a body with the result's
 * code and message, and null data is turned into an empty map either way.
 */
package app.bridge.handlers;

import app.bridge.LogChannel;
import app.bridge3.JsCommand;
import app.bridge4.CommandDispatcher;
import app.bridge4.CommandExecutor;
import app.bridge.LogFacade;
import app.response.JsResponseFactory;
import app.result2.CommandResult;
import app.text.StringDecoder;

import com.beltevik.lib.js_bridge.model.JsResponseBody;


import java.util.Map;

public final class OpenRechargeHandler implements JsCommand {
    /**
     * Executor reached through the dispatcher given to the constructor; its answer is either a
     * CommandResult or the suspension marker.
     */
    private final CommandExecutor invoke;
    public static final OpenRechargeCompanion Companion = new OpenRechargeCompanion();
    public static final String NAME = "openRecharge";

    // Continuation state for execute(); resumes it after the dispatcher suspends.
    final class OpenRechargeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
        int label;
        Object result;

        OpenRechargeContinuation(kotlin.coroutines.Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Setting the sign bit is how execute tells a resume from a fresh call; params is null
            // because parameters matter only in the first state.
            this.label |= Integer.MIN_VALUE;
            return OpenRechargeHandler.this.execute(null, this);
        }
    }

    public static final class OpenRechargeCompanion {
    }

    public OpenRechargeHandler(CommandDispatcher dispatcher) {
        this.invoke = dispatcher;
    }

    @Override
    public String name() {
        return StringDecoder.decode("ope$nRe%cha&rge");
    }

    @Override
    public Object execute(Map<String, ? extends Object> params, kotlin.coroutines.Continuation<? super JsResponseBody> continuation) {
        OpenRechargeContinuation openRechargeContinuation = null;
        if (continuation instanceof OpenRechargeContinuation) {
            int i = ((OpenRechargeContinuation) continuation).label;
            // Example: a call parked at label 1 comes back as 0x80000001, passes this check and is
            // reset to 1; without the flag a fresh continuation wraps the incoming one.
            if ((i & Integer.MIN_VALUE) != 0) {
                ((OpenRechargeContinuation) continuation).label = i - Integer.MIN_VALUE;
                openRechargeContinuation = (OpenRechargeContinuation) continuation;
            }
        }
        if (openRechargeContinuation == null) {
            openRechargeContinuation = new OpenRechargeContinuation(continuation);
        }
        Object resultValue = openRechargeContinuation.result;
        Object coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (openRechargeContinuation.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(resultValue);
                LogFacade.log("2eedc1ba0", params, LogChannel.BRIDGE, "b4668c4");
                // Set ahead of the call because a suspended executor resumes into whatever label
                // is stored, and case 0 would log and invoke again.
                openRechargeContinuation.label = 1;
                resultValue = this.invoke.invoke(StringDecoder.decode("ope$nRe%cha&rge"), params, openRechargeContinuation);
                if (resultValue == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(resultValue);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        CommandResult result = (CommandResult) resultValue;
        if (result.isSuccess()) {
            JsResponseBody response = JsResponseFactory.create(200);
            response.setMessage(StringDecoder.decode(""));
            Object payload = result.data;
            if (payload == null) {
                payload = kotlin.collections.MapsKt.emptyMap();
            }
            response.setData(payload);
            return response;
        }
        JsResponseBody response2 = new JsResponseBody();
        response2.setStatus(result.code);
        // A null message falls back to a decoded default so the failed body always gets a message
        // set.
        response2.setMessage(result.message != null ? result.message : StringDecoder.decode(""));
        Object failureData = result.data;
        if (failureData == null) {
            failureData = kotlin.collections.MapsKt.emptyMap();
        }
        response2.setData(failureData);
        return response2;
    }
}
