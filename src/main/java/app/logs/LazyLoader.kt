package app.logs

/**
 * A load step held for later: the device info page keeps its debug-enable check as one ([block]),
 * which guards its own repeats.
 */
class LazyLoader(val block: () -> Unit)
