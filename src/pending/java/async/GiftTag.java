package async;

import kotlin.coroutines.CoroutineContext;

/**
 * A process-wide coroutine exception handler, as unnamed.ChatHelperUtils.handleCoroutineException
 * runs each registered one in turn (registered through java.util.ServiceLoader, see
 * exec.CoroutineExceptionHandlers).
 */
public interface GiftTag {
    void handle(CoroutineContext context, Throwable exception);
}
