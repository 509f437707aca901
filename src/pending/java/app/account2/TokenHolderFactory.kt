package app.account2

class TokenHolderFactory(
    val tokenSource: () -> String,
) : (kSk.cx, kM9.b5) -> TokenScopeHolder {
    /**
     * Scope and parameters are ignored; each call wraps the same token source in a new holder.
     */
    override fun invoke(scope: kSk.cx, parameters: kM9.b5): TokenScopeHolder = TokenScopeHolder(tokenSource)
}
