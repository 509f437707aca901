package app.message;

/**
 * What the chat does once a user's free IM messages are used up, as the server's free-times status
 * reports it (0, 1, 2 in this order; StoreApiClient maps them): nothing, a lock over the input, or
 * the recharge popup.
 */
public enum ImFreeTimesExhaustedState {
    IM_FREE_TIMES_EXHAUSTED_NONE,
    IM_FREE_TIMES_EXHAUSTED_LOCK,
    IM_FREE_TIMES_EXHAUSTED_RECHARGE_POPUP
}
