/*
 * Wraps the stored token source in a new AccountHolder each time it is invoked.
 */
package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TokenHolderFactory(
    val tokenSource: () -> String,
) : (Scope, ParametersHolder) -> AccountHolder {
    /**
     * The scope and parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountHolder = AccountHolder(tokenSource)
}
