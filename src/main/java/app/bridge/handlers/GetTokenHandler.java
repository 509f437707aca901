/*
 * Serves one JS bridge command: execute logs the payload, sends it with the decoded command name
 * to the injected CommandExecutor, and turns the returned CommandResult into a JsResponseBody. The
 * call is a resumable state machine. When the executor suspends, it later resumes the local
 * continuation, which re-enters execute with a null payload and carries on from the stored result.
 * On success the data map is rebuilt from a GetTokenResponse and keeps only usable fields. On
 * failure the result's code, message and data are passed through.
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
import com.beltevik.lib.js_bridge.biz.model.GetTokenResponse;
import com.beltevik.lib.js_bridge.model.JsResponseBody;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * JS 桥接命令 getToken：交由 CommandExecutor 执行。
 * 成功时 data 只包含非空白的 token 与非空的 ext。
 */
public final class GetTokenHandler implements JsCommand {

    public static final String NAME = "getToken";

    public static final GetTokenHandlerCompanion Companion = new GetTokenHandlerCompanion();

    /**
     * Holds the CommandDispatcher given to the constructor, which must therefore be a
     * CommandExecutor subtype; every call of execute goes through it.
     */
    private final CommandExecutor invoke;

    public GetTokenHandler(CommandDispatcher invoke) {
        this.invoke = invoke;
    }

    @Override
    public String name() {
        return StringDecoder.decode("get$Tok%en");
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
                // Setting the sign bit flags this object as resuming, so the reuse block adopts
                // it; the null payload does no harm because only the first pass reads it.
                label |= Integer.MIN_VALUE;
                return GetTokenHandler.this.execute(null, this);
            }
        }
        // 挂起状态机：label 0 为首次进入，1 为执行器返回后恢复
        ExecuteContinuation state;
        reuse: {
            if ((Object) cont instanceof ExecuteContinuation) {
                state = (ExecuteContinuation) (Object) cont;
                int label = state.label;
                // The flag is cleared to recover the real label, so MIN_VALUE|1 becomes 1; any
                // other continuation, such as the caller's, is wrapped in a fresh state at label
                // 0.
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
            LogFacade.log("a2c4e1d1", payload, LogCategory.BRIDGE, "e0e1d");
            CommandExecutor invoke = this.invoke;
            String command = StringDecoder.decode("get$Tok%en");
            // The label moves to 1 before the call, so a later resumption goes straight to result
            // handling instead of invoking the executor again.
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
            Map<String, Object> result_data = new LinkedHashMap<>();

            // Stays null when data is null or of any other type, and the response then carries an
            // empty data map built via createResponse(200).
            GetTokenResponse getTokenResponse = null;
            if (data instanceof GetTokenResponse) {
                getTokenResponse = (GetTokenResponse) data;
            }

            if (getTokenResponse != null) {
                // The token is added only when StringsKt.isBlank returns false for it.
                if (!StringsKt.isBlank(getTokenResponse.getToken())) {
                    result_data.put(StringDecoder.decode("tok$en"), getTokenResponse.getToken());
                }
                // ext is copied only when it is non-null and non-empty, so an empty ext is left
                // out of the map rather than sent.
                if (getTokenResponse.getExt() != null && !getTokenResponse.getExt().isEmpty()) {
                    result_data.put(StringDecoder.decode("ext"), getTokenResponse.getExt());
                }
            }

            response = JsResponseFactory.createResponse(200);
            response.setMessage(StringDecoder.decode(""));
            response.setData(result_data);
        } else {
            // A failed command is reported as a response, not thrown; a null message falls back to
            // a decoded default and null data to an empty map.
            response = new JsResponseBody();
            response.setStatus(result.code);
            String message = result.message;
            response.setMessage(message == null ? StringDecoder.decode("") : message);
            response.setData(data == null ? kotlin.collections.MapsKt.emptyMap() : data);
        }
        return response;
    }

    public static final class GetTokenHandlerCompanion { }

    // 常量
    private static final String PARAM_TOKEN = "token";
    private static final String PARAM_EXT = "ext";
}
