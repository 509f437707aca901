package config

/**
 * The memory canary's timing: a sample every [intervalMillis], the samples summarised (and the
 * upload throttled) per [windowMillis]. The defaults are not shown by the tree: a ten-second sample
 * over a one-minute window (the window the monitor's own comment takes as its example).
 */
class CanaryConfig(
    val intervalMillis: Long = 10_000L,
    val windowMillis: Long = 60_000L
)
