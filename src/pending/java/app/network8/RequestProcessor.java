package app.network8;

import connection.InterceptorChain;

import coroutines.Continuation2;

public interface RequestProcessor {

    public interface RequestHandler {
        Object handle(HttpRequest httpRequest, Continuation2<? super Response2> continuation) throws Exception;

        long id();
    }

    /**
     * One step of an InterceptorChain; its result may arrive through the continuation.
     */
    Object process(InterceptorChain chain, Continuation2 continuation) throws Exception;
}
