package supervisor

/**
 * Every default is off or empty, so SupervisorConfig() leaves supervision disabled.
 */
data class SupervisorConfig(
    val enable: Boolean = false,
    val autoCreate: Boolean = false,
    val lruKillerWhiteList: List<String> = emptyList()
) {
    /** [enable], under the name the gaze manager reads it by. */
    val enabled: Boolean get() = enable
}
