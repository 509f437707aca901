/*
 * Handles one bridge command by logging its parameters, passing them to the injected executor
 * under the decoded command name, and building a JsResponseBody from the returned CommandResult.
 * execute is a two-state machine: label 0 does the log and the call, label 1 picks up a result
 * delivered after a suspension through the nested continuation. Unlike a plain pass-through,
 * success only exposes the map inside a GetUserInfoResponse payload, while a failure copies code,
 * message and raw data; null data becomes an empty map on both paths.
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

import com.beltevik.lib.js_bridge.biz.model.GetUserInfoResponse;
import com.beltevik.lib.js_bridge.model.JsResponseBody;


import java.util.Map;

public final class GetUserInfoHandler implements JsCommand {
    private final CommandExecutor invoke;
    public static final GetUserInfoCompanion Companion = new GetUserInfoCompanion();
    public static final String NAME = "getUserInfo";

    // Continuation state for execute(); resumes it after the dispatcher suspends.
    final class GetUserInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
        int label;
        Object result;

        GetUserInfoContinuation(kotlin.coroutines.Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Flagging the sign bit tells execute that this is a resume of the same call; params
            // is null because the switch never reads it past label 0.
            this.label |= Integer.MIN_VALUE;
            return GetUserInfoHandler.this.execute(null, this);
        }
    }

    public static final class GetUserInfoCompanion {
    }

    public GetUserInfoHandler(CommandDispatcher dispatcher) {
        this.invoke = dispatcher;
    }

    @Override
    public String name() {
        return StringDecoder.decode("get$Use%rIn&fo");
    }

    @Override
    public Object execute(Map<String, ? extends Object> params, kotlin.coroutines.Continuation<? super JsResponseBody> continuation) {
        GetUserInfoContinuation getUserInfoContinuation = null;
        if (continuation instanceof GetUserInfoContinuation) {
            int i = ((GetUserInfoContinuation) continuation).label;
            // Example: label 1 plus the flag is 0x80000001, so the check passes and label returns
            // to 1; a continuation of this class lacking the flag is wrapped as a new frame.
            if ((i & Integer.MIN_VALUE) != 0) {
                ((GetUserInfoContinuation) continuation).label = i - Integer.MIN_VALUE;
                getUserInfoContinuation = (GetUserInfoContinuation) continuation;
            }
        }
        if (getUserInfoContinuation == null) {
            getUserInfoContinuation = new GetUserInfoContinuation(continuation);
        }
        Object resultValue = getUserInfoContinuation.result;
        Object coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (getUserInfoContinuation.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(resultValue);
                LogFacade.log("fe08d821", params, LogChannel.BRIDGE, "9d9374bf");
                // Advancing first ensures a suspension resumes into case 1 rather than re-running
                // the log and the executor call.
                getUserInfoContinuation.label = 1;
                resultValue = this.invoke.invoke(StringDecoder.decode("get$Use%rIn&fo"), params, getUserInfoContinuation);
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
            Object payload = result.data;
            // Only a GetUserInfoResponse payload contributes its getData() map; a payload of any
            // other type, or a null map from getData(), yields an empty map, so a plain Map in
            // result.data is not passed through here.
            GetUserInfoResponse userInfoResponse = payload instanceof GetUserInfoResponse ? (GetUserInfoResponse) payload : null;
            Map<String, Object> data = userInfoResponse != null ? userInfoResponse.getData() : null;
            JsResponseBody response = JsResponseFactory.create(200);
            response.setMessage(StringDecoder.decode(""));
            response.setData(data == null ? kotlin.collections.MapsKt.emptyMap() : data);
            return response;
        }
        JsResponseBody response2 = new JsResponseBody();
        response2.setStatus(result.code);
        response2.setMessage(result.message != null ? result.message : StringDecoder.decode(""));
        // The failure path keeps result.data as it is, whatever its type, substituting an empty
        // map only for null.
        Object failureData = result.data;
        if (failureData == null) {
            failureData = kotlin.collections.MapsKt.emptyMap();
        }
        response2.setData(failureData);
        return response2;
    }
}
