package app.log3

/**
 * The request strategy a network request result reports for its cache mode: the numbers the web
 * bridges' rpc types give the same modes (0 one-off, 1 persistent, 2 persistent first, 3 one-off
 * first; NetRequestBridge, NetworkRequestHandler).
 */
enum class StrategyType(private val value: Int) {
    INCONSTANT(0),
    PERSISTENT(1),
    PERSISTENT_PRECEDE(2),
    INCONSTANT_PRECEDE(3);

    fun code(): Int = value
}
