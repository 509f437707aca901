package currency

import app.exchange.ExchangeBalance
import app.paging2.Result2

interface CurrencyRepository {

    /**
     * The specie-to-gold exchange balance: its gears, frozen and available amounts (a Success), or
     * what went wrong (a Failure).
     */
    suspend fun loadCurrency(): Result2<ExchangeBalance>
}
