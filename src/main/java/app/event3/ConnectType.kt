package app.event3

/**
 * Why a long link is being connected again, as [LinkFailedEvent] reports it by [code]. The tree
 * shows no code: 1 is a guess (the first of the list).
 */
enum class ConnectType(val code: Int) {
    /** A retry after a connect attempt that failed. */
    RECONNECT(1),
}
