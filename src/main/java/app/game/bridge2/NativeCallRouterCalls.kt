package app.game.bridge2

import app.jsbridge4.NativeCallRouter

/**
 * [NativeCallRouter.callHandlerAsync] as the suspend call the game's native command handler
 * makes: the command's result map, or null when no handler answers.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun NativeCallRouter.callHandler(name: String?, params: Map<*, *>?): Map<String, Any>? =
    callHandlerAsync(name, params) as Map<String, Any>?
