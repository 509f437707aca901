/*
 * Bridge command that checks a feedback id argument and submits it with an optional ext map
 * through SessionRepository.submitFeedback. It turns the returned CommandResult into a result map.
 * execute is a hand-written suspend state machine: the local SubmitFeedbackContinuation records
 * the label and the resumed value, and its invokeSuspend re-enters execute with null args so the
 * label-1 branch picks up the result. Exceptions raised while reading arguments, submitting or
 * converting the result become a map with code 20001 and the exception's message.
 */
package app.jsbridge3;

import com.beltevik.lib.js_bridge.biz.model.BaseCommandResponse;

import app.bridge.SessionRepository;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import log.Logger;
import app.fee.FeeSubmitRequest;
import app.result2.CommandResult;
import text.StringDecoder;

import java.util.Map;

public final class SubmitFeedbackHandler implements app.jsbridge3.JsCommand {
    /**
     * Its submitFeedback either suspends or returns the CommandResult directly.
     */
    public final app.bridge.SessionRepository service;
    /**
     * Simple class name, used as the log tag.
     */
    public final java.lang.String tag;
    
    public SubmitFeedbackHandler(app.bridge.SessionRepository service) {
        super();
        this.service = service;
        tag = SubmitFeedbackHandler.class.getSimpleName();
    }
    
    @java.lang.Override()
    public final java.lang.String name() {
        return StringDecoder.decode("sub$mit%Fee&dba'ckI(d");
    }
    
    @java.lang.Override()
    public final java.lang.Object execute(java.util.Map<?, ?> args, kotlin.coroutines.Continuation<? super java.util.Map<?, ?>> $completion) {
        // Resumes this call once the service has finished suspending
        final class SubmitFeedbackContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public SubmitFeedbackContinuation(Continuation completion) {
                super(completion);
            }

            @java.lang.Override()
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The top bit marks this continuation as being resumed, so execute reuses it
                // instead of wrapping it again.
                label |= 0x80000000;
                // Passing null args is harmless because the label-1 path never reads args.
                return SubmitFeedbackHandler.this.execute(null, this);
            }
        }
        SubmitFeedbackContinuation continuation;
        setup: {
            // A completion of this type with the top bit set is a resume of this same call; the
            // bit is cleared before the label is read, e.g. 0x80000001 minus Integer.MIN_VALUE
            // gives 1.
            if ((Object) $completion instanceof SubmitFeedbackContinuation) {
                continuation = (SubmitFeedbackContinuation) (Object) $completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break setup;
                }
            }
            continuation = new SubmitFeedbackContinuation($completion);
        }
        // Null on first entry; on resume it holds the repository's value or a failure.
        Object outcome = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        Throwable error;
        failure: {
            if (label != 0) {
                if (label != 1) {
                    String message = StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
                    throw new IllegalStateException(message);
                }
                // A submission that failed while suspended arrives here as a failure and is
                // reported through the 20001 map.
                try {
                    ResultKt.throwOnFailure(outcome);
                } catch (Exception e) {
                    error = e;
                    break failure;
                }
            } else {
                ResultKt.throwOnFailure(outcome);
                Logger logger = Logger.INSTANCE;
                String logMessage = Intrinsics.stringPlus("bf987f0415", args);
                logger.d(tag, logMessage);
                try {
                    // ext and id are cast without type checks, so a value of the wrong type throws
                    // ClassCastException, reported with code 20001; a missing ext stays null and
                    // is passed on as is.
                    Map ext = (Map) (args != null ? args.get(StringDecoder.decode("ext")) : null);
                    String id = (String) (args != null ? args.get(StringDecoder.decode("fee$dba%ckI&d")) : null);
                    if (id == null) {
                        id = StringDecoder.decode("");
                    }
                    // An empty id returns code 20001 with a message naming the parameter, and the
                    // repository is never called.
                    if (id.length() == 0) {
                        Pair[] pairs = new Pair[4];
                        String codeKey = StringDecoder.decode("cod$e");
                        Integer code = new Integer(20001);
                        pairs[0] = new Pair<>(codeKey, code);
                        String timestampKey = StringDecoder.decode("tim$est%amp");
                        long currentTimeMillis = System.currentTimeMillis();
                        Long timestamp = new Long(currentTimeMillis);
                        pairs[1] = new Pair<>(timestampKey, timestamp);
                        String messageKey = StringDecoder.decode("msg");
                        String idKey = StringDecoder.decode("fee$dba%ckI&d");
                        String message = StringDecoder.decode("Mis$sin%g p&ara'met(er )\"") + idKey + StringDecoder.decode("\".");
                        pairs[2] = new Pair<>(messageKey, message);
                        String dataKey = StringDecoder.decode("dat$a");
                        java.util.Map emptyData = kotlin.collections.MapsKt.emptyMap();
                        pairs[3] = new Pair<>(dataKey, emptyData);
                        return MapsKt.mapOf(pairs);
                    }
                    SessionRepository repository = this.service;
                    FeeSubmitRequest request = new FeeSubmitRequest(id, ext);
                    // The label is set before the call so that a suspension resumes into the
                    // label-1 branch.
                    continuation.label = 1;
                    outcome = repository.submitFeedback(request);
                    // A result returned without suspending falls through to the conversion below
                    // with outcome already holding it.
                    if (outcome == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    error = e;
                    break failure;
                }
            }
            try {
                // A value that is not a CommandResult, or a null one whose code is read, throws
                // and is reported through the 20001 map.
                CommandResult commandResult = (CommandResult) outcome;
                Pair[] pairs = new Pair[4];
                String codeKey = StringDecoder.decode("cod$e");
                int resultCode = commandResult.code;
                // HTTP-style 200 is reported as 1
                int mappedCode = resultCode == 200 ? 1 : resultCode;
                // Any other code, such as 500, is passed through unchanged.
                Integer code = new Integer(mappedCode);
                pairs[0] = new Pair<>(codeKey, code);
                String timestampKey = StringDecoder.decode("tim$est%amp");
                long currentTimeMillis = System.currentTimeMillis();
                Long timestamp = new Long(currentTimeMillis);
                pairs[1] = new Pair<>(timestampKey, timestamp);
                String messageKey = StringDecoder.decode("msg");
                String message = commandResult.message;
                pairs[2] = new Pair<>(messageKey, message);
                String dataKey = StringDecoder.decode("dat$a");
                BaseCommandResponse data = commandResult.data;
                pairs[3] = new Pair<>(dataKey, data);
                return MapsKt.mapOf(pairs);
            } catch (Exception e) {
                error = e;
            }
        }
        // Every caught exception ends here with code 20001, not the 20002 SaveImageHandler uses
        // for failures; the message is the exception's message, which may be null.
        Pair[] pairs = new Pair[4];
        String codeKey = StringDecoder.decode("cod$e");
        Integer code = new Integer(20001);
        pairs[0] = new Pair<>(codeKey, code);
        String timestampKey = StringDecoder.decode("tim$est%amp");
        long currentTimeMillis = System.currentTimeMillis();
        Long timestamp = new Long(currentTimeMillis);
        pairs[1] = new Pair<>(timestampKey, timestamp);
        String messageKey = StringDecoder.decode("msg");
        String message = error.getMessage();
        pairs[2] = new Pair<>(messageKey, message);
        String dataKey = StringDecoder.decode("dat$a");
        java.util.Map emptyData = kotlin.collections.MapsKt.emptyMap();
        pairs[3] = new Pair<>(dataKey, emptyData);
        return MapsKt.mapOf(pairs);
    }
}
