/*
 * Serves one JS bridge command: the payload is logged, sent with the decoded command name to the
 * injected CommandExecutor, and the CommandResult is wrapped in a JsResponseBody. execute works as
 * a resumable state machine. If the executor suspends, it resumes the local continuation later,
 * which calls execute again with a null payload and continues from the stored result. Both
 * branches pass the result data through, with null replaced by an empty map.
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
 * JS 桥接命令 share：交由 CommandExecutor 执行，并把结果包装为 JsResponseBody。
 */
public final class ShareHandler implements JsCommand {

    public static final String NAME = "share";

    public static final ShareHandlerCompanion Companion = new ShareHandlerCompanion();

    private final CommandExecutor invoke;

    public ShareHandler(CommandDispatcher invoke) {
        this.invoke = invoke;
    }

    @Override
    public String name() {
        return StringDecoder.decode("sha$re");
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
                // The sign bit marks a resumption for the reuse block; passing null as payload is
                // fine because only the first pass reads it.
                label |= Integer.MIN_VALUE;
                return ShareHandler.this.execute(null, this);
            }
        }
        // 挂起状态机：label 0 为首次进入，1 为执行器返回后恢复
        ExecuteContinuation state;
        reuse: {
            if ((Object) cont instanceof ExecuteContinuation) {
                state = (ExecuteContinuation) (Object) cont;
                int label = state.label;
                // Reuse needs both this continuation type and the flag; clearing the flag restores
                // the label, so MIN_VALUE|1 becomes 1, while any other continuation is wrapped in
                // a fresh state at label 0.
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
                // Labels 0 and 1 are the only resume points; any other value means this state was
                // resumed in a way the method does not handle.
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(outcome);
        } else {
            ResultKt.throwOnFailure(outcome);
            LogFacade.log("a5266de", payload, LogCategory.BRIDGE, "a1f63e1612");
            CommandExecutor invoke = this.invoke;
            String command = StringDecoder.decode("sha$re");
            // Advanced before the call so that a later resumption handles the result instead of
            // invoking the executor again.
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
            // Failure is answered with a response, not an exception: status is the result's code
            // and a null message falls back to a decoded default.
            response = new JsResponseBody();
            response.setStatus(result.code);
            String message = result.message;
            response.setMessage(message == null ? StringDecoder.decode("") : message);
            response.setData(data == null ? kotlin.collections.MapsKt.emptyMap() : data);
        }
        return response;
    }

    public static final class ShareHandlerCompanion { }
}
