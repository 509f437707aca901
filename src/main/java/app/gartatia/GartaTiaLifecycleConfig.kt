package app.gartatia

import supervisor.SupervisorConfig

/**
 * Configuration for the GartaTia lifecycle component.
 */
public data class GartaTiaLifecycleConfig(

    /**
     * Supervisor configuration.
     */
    val supervisorConfig: SupervisorConfig = SupervisorConfig(),

    /**
     * Whether to monitor foreground service state.
     */
    val enableFgServiceMonitor: Boolean = false,

    /**
     * Whether to monitor overlay windows.
     */
    val enableOverlayWindowMonitor: Boolean = false,

    /**
     * Background thread configuration.
     * @see LifecycleThreadConfig
     */
    val lifecycleThreadConfig: LifecycleThreadConfig = LifecycleThreadConfig(),

    /**
     * Whether to enable lifecycle logging.
     */
    val enableLifecycleLogger: Boolean = false,

    /**
     * Added to each lifecycle logger line (LoggerSettings.extraTag); none by default.
     */
    val extraTag: String? = null,
) {
    /** The defaults, in the form GazeManager's builder calls (its argument is the defaults mask). */
    constructor(defaultsMask: Int) : this()
}
