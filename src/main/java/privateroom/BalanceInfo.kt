package privateroom

/** The chat screen's name for the balance the private-call view model publishes. */
typealias BalanceInfo = app.permission.RoomResult
