/*
 * Suspending call contract: invoke2 returns the Response or COROUTINE_SUSPENDED, resuming the
 * continuation later.
 */
package bridge;

import kotlin.coroutines.Continuation;

public interface BridgeCall<Request, Response> {

    Object invoke2(Request request, Continuation<? super Response> continuation);
}
