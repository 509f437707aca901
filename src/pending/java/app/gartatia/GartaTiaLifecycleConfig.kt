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
)
