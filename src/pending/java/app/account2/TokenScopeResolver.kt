package app.account2

import app.text.AppUtils

object TokenScopeResolver : (kSk.cx, kM9.b5) -> TokenScope {
	override fun invoke(scope: kSk.cx, parameters: kM9.b5): TokenScope {
        val holder = scope.b5(TokenScopeHolder::class, null, null) as TokenScopeHolder
        var current = holder.cachedScope
        // Keep the cached scope while it has an id; otherwise replace it once the source yields one.
        if (current == null || !current!!.hasId) {
            // Re-read under the holder lock so that only one thread replaces the cached scope
            // after the unlocked check.
            synchronized(holder) {
                current = holder.cachedScope
                if (current == null || !current!!.hasId) {
                    val token = holder.source()
                    if (token.length > 0) {
                        current = TokenScope(token)
                        // The scope being replaced is released before the new one is published to
                        // the holder.
                        holder.cachedScope?.release()
                        holder.cachedScope = current
                    } else if (current == null) {
                        // An empty token with nothing cached still yields a placeholder, so
                        // callers never get null.
                        current = TokenScope(AppUtils.stripNoiseChars(""))
                        holder.cachedScope = current
                    }
                }
            }
        }
        return current!!
    }
}
