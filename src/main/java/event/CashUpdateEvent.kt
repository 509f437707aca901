package event

/** Posted after a cash change of the earn module; [message] is the tip to show over the tasks. */
class CashUpdateEvent(val message: String)
