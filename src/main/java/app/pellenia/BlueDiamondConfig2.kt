package app.pellenia

/**
 * A blue diamond balance record (id, exchange page url, total), and the pay page's cached one.
 * CoinPayFragment builds an empty record to read the cache and shows its total on the blue diamond
 * entry.
 */
class BlueDiamondConfig2(val id: String, val url: String, val total: Int) {

    /** The cached record, null while none is kept. */
    fun getCacheBlueDiamond(): BlueDiamondConfig2? = cached

    companion object {
        // GUESS: no file stores a blue diamond record, so the cache stays empty and the entry's
        // label shows 0.
        @Volatile
        var cached: BlueDiamondConfig2? = null
    }
}
