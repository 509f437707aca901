/*
 * Runs a boolean check, then logs its result under a decoded tag, with the caller's tag shown in
 * square brackets before it; it also holds a shared ContextScope.
 */
package app.env;

import app.util3.AppLogger;

import debug.LogFormatter;

import text.StringDecoder;

import coroutines.DispatchersHolder;
import dispatch.ContextScope;
import kotlin.jvm.functions.Function0;

public final class DebugResultLogger {
    public static final ContextScope ioScope = DispatchersHolder.CoroutineScope();

    public static final void logResult(String tag, boolean statusOnly, Function0 block) {
        // When statusOnly is false, the block is never invoked and nothing is logged.
        if (statusOnly) {
            // The block must return a Boolean. A null result fails on unboxing, and any other type
            // fails the cast.
            boolean result = (Boolean) block.invoke();
            AppLogger aliased = AppLogger.instance;
            String logTag = StringDecoder.decode("Ant$ixL%ibI&nit");
            LogFormatter.logBoolean("] r$esu%lt &-> ", new StringBuilder("[").append(tag), result, logTag);
        }
    }
}
