/*
 * Serves one JS bridge command: it logs the payload, sends it with the decoded command name to the
 * injected CommandExecutor, and wraps the returned CommandResult in a JsResponseBody. execute is a
 * resumable state machine. If the executor suspends, it later resumes the local continuation,
 * which re-enters execute with a null payload and continues from the stored result. Both outcomes
 * pass the result data through, with null replaced by an empty map.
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
 * JS 桥接命令 openUrl：交由 CommandExecutor 执行，并把结果包装为 JsResponseBody。
 */
public final class OpenUrlHandler implements JsCommand {

    public static final String NAME = "openUrl";

    public static final OpenUrlHandlerCompanion Companion = new OpenUrlHandlerCompanion();

    private final CommandExecutor invoke;

    public OpenUrlHandler(CommandDispatcher invoke) {
        this.invoke = invoke;
    }

    @Override
    public String name() {
        return StringDecoder.decode("ope$nUr%l");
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
                // The sign bit marks this object as resuming, so the reuse block adopts it;
                // payload may be null because only the first pass reads it.
                label |= Integer.MIN_VALUE;
                return OpenUrlHandler.this.execute(null, this);
            }
        }
        // 挂起状态机：label 0 为首次进入，1 为执行器返回后恢复
        ExecuteContinuation state;
        reuse: {
            if ((Object) cont instanceof ExecuteContinuation) {
                state = (ExecuteContinuation) (Object) cont;
                int label = state.label;
                // Only a flagged continuation of this type is reused, and clearing the flag
                // restores its label, so MIN_VALUE|1 becomes 1; anything else is wrapped in a new
                // state at label 0.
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
            ResultKt.throwOnFailure(outcome);
        } else {
            ResultKt.throwOnFailure(outcome);
            LogFacade.log("67e2b5", payload, LogCategory.BRIDGE, "3b62699d");
            CommandExecutor invoke = this.invoke;
            String command = StringDecoder.decode("ope$nUr%l");
            // Set before the call so that resuming this state lands in result handling rather than
            // invoking the executor twice.
            state.label = 1;
            outcome = invoke.invoke(command, payload, state);
            // The suspension marker goes back to the caller; the response is built later, when the
            // executor resumes this state.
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
            // Failure still yields a response instead of an exception: status is the result's
            // code, and a null message falls back to a decoded default.
            response = new JsResponseBody();
            response.setStatus(result.code);
            String message = result.message;
            response.setMessage(message == null ? StringDecoder.decode("") : message);
            response.setData(data == null ? kotlin.collections.MapsKt.emptyMap() : data);
        }
        return response;
    }

    public static final class OpenUrlHandlerCompanion { }
}
