package app.log3

/**
 * The connection a request went over, as the traffic stats interceptor reports it: its
 * [StrategyType] (a persistent connection, or a one-off request), whose number [getValue] gives.
 */
enum class ConnectionType(private val strategy: StrategyType) {
    INCONSTANT(StrategyType.INCONSTANT),
    PERSISTENT(StrategyType.PERSISTENT);

    fun getValue(): Int = strategy.code()
}
