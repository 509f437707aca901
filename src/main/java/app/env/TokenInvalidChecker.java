/*
 * A request processor that passes each request down the interceptor chain and inspects the
 * response before returning it unchanged. process follows the Kotlin suspend convention together
 * with TokenCheckContinuation. Step 0 forwards the request; step 1 picks up the chain's result
 * after a suspension. In both cases the code ends at the error-code check, which may trigger a
 * logout when a session is stored.
 */
package app.env;

import app.network8.HttpRequest;
import app.network8.Response2;
import app.network8.RequestProcessor;

import connection.InterceptorChain;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.account3.AccountRepository;
import app.abtest.LogoutController;

import text.StringDecoder;

public final class TokenInvalidChecker implements RequestProcessor {
    public static final TokenInvalidChecker INSTANCE = new TokenInvalidChecker();

    @Override
    public final Object process(InterceptorChain chain, Continuation continuation) {
        TokenCheckContinuation tokenCheckContinuation;
        resolve: {
            // A TokenCheckContinuation with the sign bit set is a resume, so the bit is removed
            // and its saved step is kept. Any other continuation comes from a fresh call and gets
            // wrapped.
            if (continuation instanceof TokenCheckContinuation) {
                tokenCheckContinuation = (TokenCheckContinuation) continuation;
                int flags = tokenCheckContinuation.state;
                if ((flags & Integer.MIN_VALUE) != 0) {
                    tokenCheckContinuation.state = flags - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            tokenCheckContinuation = new TokenCheckContinuation(this, continuation);
        }
        Object result = tokenCheckContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = tokenCheckContinuation.state;
        if (state != 0) {
            if (state != 1) {
                // Only steps 0 and 1 exist; any other value throws.
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            HttpRequest config = chain.config;
            // The step is stored before handle is called, so a suspended chain resumes straight
            // into the response check.
            tokenCheckContinuation.state = 1;
            result = chain.handle(config, tokenCheckContinuation);
            // If the chain suspended, the marker goes back to the caller, and the logout check
            // runs later on resume.
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Response2 response = (Response2) result;
        // Error code 10002 while a session is stored logs the user out
        if (response.errorCode == 10002L) {
            // A non-empty user id or a non-empty access token each counts as a stored session.
            // With both empty, the error response just passes through.
            if (AccountRepository.getUserId().length() > 0 || AccountRepository.preferences.getAccessToken().length() > 0) {
                LogoutController.performLogout(StringDecoder.decode("tok$en_%inv&ali'd"), null);
            }
        }
        return response;
    }
}
