/*
 * Builds a new LevelUpdateHandler on each invocation, for use wherever a () -> LevelUpdateHandler
 * initializer is expected.
 */
package app.login

import app.chat.session.LevelUpdateHandler

internal object EventBusHolderFactory : () -> LevelUpdateHandler {
    override fun invoke(): LevelUpdateHandler {
        return LevelUpdateHandler()
    }
}
