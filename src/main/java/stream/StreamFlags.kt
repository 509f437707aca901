package stream

/**
 * Whether this process is the one the memory canary (pelletra.PelleTra) uploads its reports from.
 * GUESS: nothing in the tree sets or names it otherwise, so it stays on and the canary's own
 * active flag and throttle decide.
 */
object StreamFlags {
    @JvmField
    var isTargetStream: Boolean = true // GUESS: on; no setter in the tree
}
