package event

/** Posted when a withdrawal went through; [balance] is what is left to withdraw. */
class WithdrawSuccessEvent(val balance: String)
