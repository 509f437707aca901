package app.account2

import app.text.AppUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The current login session out of the root scope's AccountHolder, replacing it once a token appears. */
object TokenScopeResolver : (Scope, ParametersHolder) -> LoginSession {
	override fun invoke(scope: Scope, parameters: ParametersHolder): LoginSession {
        val holder = scope.get<AccountHolder>(AccountHolder::class, null, null)
        var current = holder.cachedSession
        // Keep the cached scope while it has an id; otherwise replace it once the source yields one.
        if (current == null || !current!!.hasId) {
            // Re-read under the holder lock so that only one thread replaces the cached scope
            // after the unlocked check.
            synchronized(holder) {
                current = holder.cachedSession
                if (current == null || !current!!.hasId) {
                    val token = holder.source()
                    if (token.length > 0) {
                        current = LoginSession(token)
                        // The scope being replaced is released before the new one is published to
                        // the holder.
                        holder.cachedSession?.release()
                        holder.cachedSession = current
                    } else if (current == null) {
                        // An empty token with nothing cached still yields a placeholder, so
                        // callers never get null.
                        current = LoginSession(AppUtils.stripNoiseChars(""))
                        holder.cachedSession = current
                    }
                }
            }
        }
        return current!!
    }
}
