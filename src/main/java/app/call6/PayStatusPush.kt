package app.call6

/**
 * The push telling that a payment's status changed. Its receivers ([app.bus.PayStatusBus]) only
 * react to its arrival; the tree shows none of its fields.
 */
class PayStatusPush
