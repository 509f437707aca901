package app.state

/** Reads of the app's foreground state (ActivityStack.appState: true while the app is in front). */
object AppStateUtils {
    @JvmStatic
    fun isBackground(inForeground: Boolean): Boolean = !inForeground
}
