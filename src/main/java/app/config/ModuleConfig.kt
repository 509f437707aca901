package app.config

/**
 * A module's configuration, which app.util.AppUtils (a map factory) can be built with. GUESS: no
 * file shows its settings or builds one, so it holds none.
 */
class ModuleConfig
