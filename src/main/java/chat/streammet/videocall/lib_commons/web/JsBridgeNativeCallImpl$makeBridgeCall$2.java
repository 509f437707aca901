package chat.streammet.videocall.lib_commons.web;

import bridge.JsBridgeCaller;

import chat.beltevik.videocall.lib_commons.web.MakeBridgeCallKt;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The bridge call's block under the name bridge.JsBridgeCaller runs it by (withContext on the main
 * dispatcher): calls the caller's web-view handler with the parameter map (makeBridgeCall) and
 * answers its parsed response.
 */
public final class JsBridgeNativeCallImpl$makeBridgeCall$2 implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    private final JsBridgeCaller caller;
    private final Map paramMap;

    public JsBridgeNativeCallImpl$makeBridgeCall$2(JsBridgeCaller caller, Map paramMap, Continuation<?> completion) {
        this.caller = caller;
        this.paramMap = paramMap;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
        return MakeBridgeCallKt.makeBridgeCall(caller, paramMap, continuation);
    }
}
