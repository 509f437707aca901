/*
 * Coroutine exception handler that logs each uncaught exception through the shared Logger's d
 * call, with a tag and message prefix both passed through stripNoiseChars and the throwable's
 * string form appended.
 */
package app.account2;

import analytics.sender.Logger;

import app.text.AppUtils;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class AccountSession extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        Logger logger = Logger.LoggerHolder.getLogger();
        String stripNoiseChars = AppUtils.stripNoiseChars("Acc$oun%tSe&ssi'on");
        logger.d(stripNoiseChars,
                AppUtils.stripNoiseChars("exc$ ") + th);
    }

    public AccountSession(CoroutineContext.Key key) {
        super(key);
    }
}
