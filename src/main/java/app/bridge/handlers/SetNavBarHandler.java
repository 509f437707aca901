/*
 * Serves one JS bridge command by logging the payload, sending it with the decoded command name to
 * the injected CommandExecutor, and wrapping the returned CommandResult in a JsResponseBody.
 * execute runs as a resumable state machine. A suspended executor call later resumes the local
 * continuation, which re-enters execute with a null payload and picks up the stored result.
 * Success and failure both pass the result data through, replacing null with an empty map.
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
 * JS 桥接命令 setNavBar：交由 CommandExecutor 执行，并把结果包装为 JsResponseBody。
 */
public final class SetNavBarHandler implements JsCommand {

    public static final String NAME = "setNavBar";

    public static final SetNavBarHandlerCompanion Companion = new SetNavBarHandlerCompanion();

    private final CommandExecutor invoke;

    public SetNavBarHandler(CommandDispatcher invoke) {
        this.invoke = invoke;
    }

    @Override
    public String name() {
        return StringDecoder.decode("set$Nav%Bar");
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
                // Flagging the sign bit lets the reuse block recognise this as a resumption; the
                // null payload is harmless because the step that reads it is not re-run.
                label |= Integer.MIN_VALUE;
                return SetNavBarHandler.this.execute(null, this);
            }
        }
        // 挂起状态机：label 0 为首次进入，1 为执行器返回后恢复
        ExecuteContinuation state;
        reuse: {
            if ((Object) cont instanceof ExecuteContinuation) {
                state = (ExecuteContinuation) (Object) cont;
                int label = state.label;
                // Clearing the flag recovers the stored label, so MIN_VALUE|1 gives 1; an
                // unflagged or foreign continuation gets a new state starting at label 0.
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
            // On resumption, outcome holds the executor's delivered value, and a failed Result is
            // rethrown here rather than turned into an error response.
            ResultKt.throwOnFailure(outcome);
        } else {
            ResultKt.throwOnFailure(outcome);
            LogFacade.log("dbb16d7", payload, LogCategory.BRIDGE, "69e53b");
            CommandExecutor invoke = this.invoke;
            String command = StringDecoder.decode("set$Nav%Bar");
            // The label is advanced first, so that a resumption skips the executor call and goes
            // straight to building the response.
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
            // A failed command is still answered with a response: status comes from the result's
            // code, and a null message is replaced by a decoded default.
            response = new JsResponseBody();
            response.setStatus(result.code);
            String message = result.message;
            response.setMessage(message == null ? StringDecoder.decode("") : message);
            response.setData(data == null ? kotlin.collections.MapsKt.emptyMap() : data);
        }
        return response;
    }

    public static final class SetNavBarHandlerCompanion { }
}
