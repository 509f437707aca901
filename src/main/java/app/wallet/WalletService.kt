package app.wallet

import app.account6.BalanceInfo
import app.account6.CurrencyType
import app.locator.ListFetcher
import app.locator.sessionLazy
import app.paging2.Result2

/**
 * The wallet's balances, as the game tab asks for them: the balance lookup the app component binds
 * ([ListFetcher], reached through [sessionLazy]).
 */
class WalletService(private val fetcher: () -> ListFetcher) {
    /** The balances of these currencies: a Success holding the list, or a Failure. */
    suspend fun fetchBalances(currencyTypes: List<CurrencyType>): Result2<out List<BalanceInfo>> =
        fetcher().fetchList(currencyTypes)
}

val walletService = WalletService { sessionLazy.value }
