/*
 * Serves one JS bridge command: it logs the payload, sends it with the decoded command name to the
 * injected CommandExecutor, and wraps the CommandResult in a JsResponseBody. execute is a
 * resumable state machine. A suspended executor call later resumes the local continuation, which
 * re-enters execute with a null payload and continues from the stored result. Both outcomes pass
 * the result data through, replacing null with an empty map.
 */
package app.bridge.handlers;

import app.bridge.LogFacade;
import app.bridge3.JsCommand;
import app.bridge4.CommandDispatcher;
import app.bridge4.CommandExecutor;
import app.log.LogCategory;
import app.response.JsResponseFactory;
import app.result2.CommandResult;
import app.text.StringDecoder;
import com.beltevik.lib.js_bridge.model.JsResponseBody;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * JS 桥接命令 uploadPDF：交由 CommandExecutor 执行，并把结果包装为 JsResponseBody。
 */
public final class UploadPdfHandler implements JsCommand {

    public static final String NAME = "uploadPDF";

    public static final UploadPdfHandlerCompanion Companion = new UploadPdfHandlerCompanion();

    private final CommandExecutor invoke;

    public UploadPdfHandler(CommandDispatcher invoke) {
        this.invoke = invoke;
    }

    @Override
    public String name() {
        return StringDecoder.decode("upl$oad%PDF");
    }

    @Override
    public Object execute(Map<String, ?> payload, Continuation<? super JsResponseBody> cont) {
        final class ExecuteContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public ExecuteContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks this object as resuming, so the reuse block adopts
                // it; the null payload is harmless because only the first pass reads it.
                label |= Integer.MIN_VALUE;
                return UploadPdfHandler.this.execute(null, this);
            }
        }
        // 挂起状态机：label 0 为首次进入，1 为执行器返回后恢复
        ExecuteContinuation state;
        reuse: {
            if ((Object) cont instanceof ExecuteContinuation) {
                state = (ExecuteContinuation) (Object) cont;
                int label = state.label;
                // The flag is cleared to get the real label back, so MIN_VALUE|1 becomes 1; other
                // continuations are wrapped in a fresh state at label 0.
                if ((label & Integer.MIN_VALUE) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            state = new ExecuteContinuation(cont);
        }
        Object outcome = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // On resumption, outcome is the executor's delivered value, and a failed Result is
            // rethrown here rather than mapped to an error response.
            ResultKt.throwOnFailure(outcome);
        } else {
            ResultKt.throwOnFailure(outcome);
            LogFacade.log("c859615f", payload, LogCategory.BRIDGE, "75987c1dc");
            CommandExecutor invoke = this.invoke;
            String command = StringDecoder.decode("upl$oad%PDF");
            // The label moves to 1 before the call, so a resumption goes straight to building the
            // response instead of invoking again.
            state.label = 1;
            outcome = invoke.invoke(command, payload, state);
            if (outcome == suspended) {
                return suspended;
            }
        }
        CommandResult result = (CommandResult) outcome;
        boolean success = result.isSuccess();
        Object data = result.data;
        JsResponseBody response;
        if (success) {
            response = JsResponseFactory.createResponse(200);
            response.setMessage(StringDecoder.decode(""));
            response.setData(data == null ? kotlin.collections.MapsKt.emptyMap() : data);
        } else {
            // Failure is reported through a response rather than an exception: status comes from
            // the result's code, and a null message falls back to a decoded default.
            response = new JsResponseBody();
            response.setStatus(result.code);
            String message = result.message;
            response.setMessage(message == null ? StringDecoder.decode("") : message);
            response.setData(data == null ? kotlin.collections.MapsKt.emptyMap() : data);
        }
        return response;
    }

    public static final class UploadPdfHandlerCompanion { }
}
