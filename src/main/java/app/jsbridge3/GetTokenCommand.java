/*
 * Answers a bridge request with a token from the session repository, using a hand-written Kotlin
 * suspend state machine. The first call, at label 0, logs the parameters, sets label to 1 and
 * calls getToken. If getToken returns COROUTINE_SUSPENDED, that is passed up, and execute is
 * entered again later through invokeSuspend with the result. Both paths end by turning the
 * CommandResult into a map with code, timestamp, message and data, where 200 is reported as 1. Any
 * exception becomes a map with code 20001 and the exception's message.
 */
package app.jsbridge3;

import app.bridge.SessionRepository;
import app.game4.Logger;
import app.result2.CommandResult;
import app.text.StringDecoder;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.LogPacketHelper;

import java.util.Map;

public final class GetTokenCommand implements JsCommand {

    public final String tag = GetTokenCommand.class.getSimpleName();
    public final SessionRepository tokenProvider;

    public GetTokenCommand(final SessionRepository tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public String name() {
        return StringDecoder.decode("get$Tok%en");
    }

    @Override
    public Object execute(final Map<?, ?> parameters, final Continuation<? super Map<?, ?>> cont) {
        // State of this suspending call; the top bit of label marks a re-entry from invokeSuspend.
        final class ExecuteContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public ExecuteContinuation(final Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(final Object result) {
                this.result = result;
                // The sign bit marks this continuation as resuming, so the next execute call
                // reuses it instead of wrapping it. Parameters are passed as null because they are
                // only read at label 0.
                label |= Integer.MIN_VALUE;
                return GetTokenCommand.this.execute(null, this);
            }
        }

        ExecuteContinuation continuation = null;
        // A continuation is reused only if it is this local class and carries the resume bit.
        // Clearing the bit restores the saved state, e.g. 0x80000001 becomes label 1; anything
        // else gets a fresh wrapper around the caller's cont.
        if ((Object) cont instanceof ExecuteContinuation) {
            final ExecuteContinuation resumed = (ExecuteContinuation) (Object) cont;
            if ((resumed.label & Integer.MIN_VALUE) != 0) {
                resumed.label -= Integer.MIN_VALUE;
                continuation = resumed;
            }
        }
        if (continuation == null) {
            continuation = new ExecuteContinuation(cont);
        }
        Object result = continuation.result;
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = continuation.label;
        if (label == 0) {
            // At label 0 the stored result is normally empty; throwOnFailure rethrows only a
            // stored failure.
            ResultKt.throwOnFailure(result);
            Logger.INSTANCE.d(tag, LogPacketHelper.concatWithMap("bf987f0415", parameters));
        } else if (label != 1) {
            // Any label other than 0 or 1 means the state machine was driven in the wrong order.
            throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        try {
            if (label == 0) {
                final Map<?, ?> extra = parameters != null ? (Map<?, ?>) parameters.get(StringDecoder.decode("ext")) : null;
                // The label is set before the call so that a later resume takes the else branch
                // and skips the request.
                continuation.label = 1;
                result = tokenProvider.getToken();
                if (result == suspended) {
                    return suspended;
                }
            } else {
                // On resume, a failed result is rethrown here and, if it is an Exception, caught
                // below as the error map.
                ResultKt.throwOnFailure(result);
            }
            // Code 200 becomes 1 and other codes pass through unchanged, e.g. 401 stays 401.
            final CommandResult commandResult = (CommandResult) result;
            final Pair[] pairs = {
                    new Pair(StringDecoder.decode("cod$e"), commandResult.code == 200 ? 1 : commandResult.code),
                    new Pair(StringDecoder.decode("tim$est%amp"), System.currentTimeMillis()),
                    new Pair(StringDecoder.decode("msg"), commandResult.message),
                    new Pair(StringDecoder.decode("dat$a"), commandResult.data),
            };

            return (Object) MapsKt.mapOf(pairs);
        } catch (final Exception e) {
            final Pair[] pairs = {
                    new Pair(StringDecoder.decode("cod$e"), 20001),
                    new Pair(StringDecoder.decode("tim$est%amp"), System.currentTimeMillis()),
                    new Pair(StringDecoder.decode("msg"), e.getMessage()),
                    new Pair(StringDecoder.decode("dat$a"), (Object) kotlin.collections.MapsKt.emptyMap()),
            };

            return (Object) MapsKt.mapOf(pairs);
        }
    }
}
