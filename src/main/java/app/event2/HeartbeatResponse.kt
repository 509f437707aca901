package app.event2

/**
 * Which kind of product a payment was for: coins, or anything else (posted as Vip). The pay
 * result events carry the constant, and a waiter matches its order by identity.
 */
enum class HeartbeatResponse {
    Coin,
    Vip,
}
