/*
 * Produces the scope that WsClient2 launches its work on: an IO-dispatcher scope combined with a
 * RethrowingExceptionHandler, which becomes the scope's coroutine exception handler.
 */
package app.websocket

import app.errors.RethrowingExceptionHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus

object WsScopeFactory : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        val scope = CoroutineScope(Dispatchers.IO)
        val handler = RethrowingExceptionHandler(CoroutineExceptionHandler.Key)
        return scope + handler
    }
}
