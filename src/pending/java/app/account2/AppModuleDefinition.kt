package app.account2

class AppModuleDefinition(
    val tokenProvider: () -> String,
    val definition: kSM.b5.() -> Unit,
) : (kMH.b5) -> Unit {
    override fun invoke(module: kMH.b5) {
        val holderFactory: (kSk.cx, kM9.b5) -> TokenScopeHolder = TokenHolderFactory(tokenProvider)
        val rootQualifier = kPQ.cx.bs
        val holderDefinition =
            kOA.cx(rootQualifier, TokenScopeHolder::class, null, holderFactory, kOA.a7_2.Singleton, emptyList())
        val holderOptions = kO2.dq_2(holderDefinition)
        module.b5(holderOptions)
        if (module.b5_5) {
            module.aM.add(holderOptions)
        }

        val scopeFactory: (kSk.cx, kM9.b5) -> TokenScope = TokenScopeResolver
        // Factory, so each lookup reruns TokenScopeResolver, which hands back the cached scope
        // while it has an id.
        val scopeDefinition = kOA.cx(
            rootQualifier, TokenScope::class, null, scopeFactory, kOA.a7_2.Factory, emptyList()
        )
        module.b5(kO2.cx(scopeDefinition))

        val scopeQualifier = kNB.u_2(TokenScope::class)
        val scopeDsl = kSM.b5(scopeQualifier, module)
        // The caller's definitions are registered under the TokenScope class qualifier, the same
        // one scopeLazy creates scopes with.
        definition(scopeDsl)
        module.bs.add(scopeQualifier)
    }
}
