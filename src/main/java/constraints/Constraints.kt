package constraints

/**
 * Immutable set of constraints.
 */
class Constraints(
    override val enabled: Boolean = true,
    val requiresNetworkType: Int = 0,
    val requiresCharging: Boolean = false,
    val requiresDeviceIdle: Boolean = false,
    val requiresBatteryNotLow: Boolean = false,
    val restartAfterCrash: Boolean = false
): AudioProfile {
}
