package app.billing2

/**
 * The billing step a listener's error or failure report is about: the client connection, a
 * product-details query, a purchase sync, the purchase history, or acknowledging or consuming a
 * purchase.
 */
enum class Operation {
    CONNECTION,
    QUERY,
    SYNC,
    HISTORY,
    ACKNOWLEDGE,
    CONSUME
    ;

    /** The step's name, as the pay events report it. */
    fun tag(): String = name
}
