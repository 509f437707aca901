/*
 * Interceptor-style step in which process receives the chain and a continuation for a suspending
 * call. RequestHandler turns an HttpRequest into a Response2 and exposes a numeric id.
 */
package app.network8;

import connection.InterceptorChain;

import kotlin.coroutines.Continuation;

public interface RequestProcessor {

    public interface RequestHandler {
        Object handle(HttpRequest httpRequest, Continuation<? super Response2> continuation) throws Exception;

        long id();
    }

    Object process(InterceptorChain chain, Continuation continuation) throws Exception;
}
