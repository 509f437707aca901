package app.security

/**
 * Whether the native environment checks' library has been loaded. EnvironmentCheckInit sets it
 * (under a lock on this class) after a load, and each check reads it before calling into the
 * library.
 */
object SolrovikState {
    @JvmStatic
    var isLoaded: Boolean = false
}
