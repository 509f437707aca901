package app.coroutine;

import app.concurrency.CoroutineScopes;

/**
 * The background context under the name the game sound handler launches its sound loading on:
 * the app's IO dispatcher.
 */
public final class CoroutineContexts {
    public static final kotlinx.coroutines.CoroutineDispatcher background = CoroutineScopes.ioDispatcher;

    private CoroutineContexts() {
    }
}
