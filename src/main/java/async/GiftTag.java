package async;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * A coroutine exception handler (kotlinx's CoroutineExceptionHandler under this name): the
 * process-wide ones that unnamed.ChatHelperUtils.handleCoroutineException runs each in turn
 * (registered through java.util.ServiceLoader, see exec.CoroutineExceptionHandlers), and a
 * scope's own (app.recent.ContactCache, keyed by {@code GiftTag.Key}).
 */
public interface GiftTag extends CoroutineExceptionHandler {
    /** handleException under the name ChatHelperUtils' handler loop calls it by. */
    default void handle(CoroutineContext context, Throwable exception) {
        handleException(context, exception);
    }
}
