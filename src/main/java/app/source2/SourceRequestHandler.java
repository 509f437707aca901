/*
 * Pass-through processor that adds nothing of its own. It hands the chain's config back to the
 * chain's handle method with the same continuation.
 */
package app.source2;

import app.network8.RequestProcessor;

import connection.InterceptorChain;

import kotlin.coroutines.Continuation;

public final class SourceRequestHandler implements RequestProcessor {
    @Override
    public final Object process(InterceptorChain chain, Continuation continuation) throws Exception {
        return chain.handle(chain.config, continuation);
    }
}
