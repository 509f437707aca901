package app.account2

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL

/**
 * The account module: a root-scope single AccountHolder over the token source, a factory for the
 * current LoginSession, and the caller's definitions scoped to LoginSession. The decompiled body
 * spelt out what Koin's single, factory and scope do (build the bean definition and its instance
 * factory, index it, add a single to the eager instances when the module is created at start,
 * record the scope qualifier); those steps use Koin's internal members, so they are its calls.
 */
class AppModuleDefinition(
    val tokenProvider: () -> String,
    val definition: ScopeDSL.() -> Unit,
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        val holderFactory: (Scope, ParametersHolder) -> AccountHolder = TokenHolderFactory(tokenProvider)
        module.single(null, false, holderFactory)

        val scopeFactory: (Scope, ParametersHolder) -> LoginSession = TokenScopeResolver
        // Factory, so each lookup reruns TokenScopeResolver, which hands back the cached scope
        // while it has an id.
        module.factory(null, scopeFactory)

        val scopeQualifier = TypeQualifier(LoginSession::class)
        // The caller's definitions are registered under the LoginSession class qualifier, the same
        // one scopeLazy creates scopes with.
        module.scope(scopeQualifier, definition)
    }
}
