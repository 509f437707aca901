package app.liveroom

/**
 * Process-wide switches of the live room. The host link presenter restarts a failed media relay
 * (state 3) only while mediaRelayRecovery is on.
 */
object LiveSwitches {

    // GUESSED: the tree shows no default for this switch; on, so the relay recovery the presenter
    // holds runs.
    @JvmStatic
    var mediaRelayRecovery: Boolean = true
}
