package debug

import app.filter3.LogFlags

/**
 * The app's debug settings switch, as the social game controller asks it (a debug build skips the
 * cloud-config preload interval). It reads the debug flag the app's logging already keeps
 * (LogFlags.isDebug): GUESSED join, the tree shows no other debug-settings store.
 */
object DebugSettings {
    @JvmStatic
    fun isEnabled(): Boolean = LogFlags.isDebug()
}
