package app.jsbridge3;

import kotlin.coroutines.Continuation;

import java.util.Map;

/**
 * A bridge command: name() is the key it is called by, and execute returns the reply or
 * COROUTINE_SUSPENDED.
 */
public interface JsCommand {
    String name();
    Object execute(Map<?, ?> data, Continuation<? super Map<?, ?>> completion);
}
