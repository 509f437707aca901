package app.concurrency

/**
 * What a guarded action does with a call while its previous launch runs: cancel that launch and
 * start anew, drop the call, or queue it behind the shared mutex (see [ConcurrencyAction]).
 */
enum class ConcurrencyPolicy {
    CancelPrevious,
    IgnoreNew,
    Suspend
}
