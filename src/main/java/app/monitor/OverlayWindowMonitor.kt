package app.monitor

/**
 * Windows added to and removed from this process's window manager (overlays among them). The
 * start-up hook swaps the window manager's root list for [roots], which reports through
 * [rootsListener]; [hooked] keeps the swap to one.
 */
object OverlayWindowMonitor : MonitorListeners() {
    const val TAG = "GE#OverlayWindowMonitor"

    @Volatile
    var hooked = false

    var roots: ObservableArrayList? = null

    val rootsListener = object : ObservableArrayList.Listener {
        override fun onAdded(item: Any) = dispatch(item.javaClass.name, "added")

        override fun onRemoved(item: Any) = dispatch(item.javaClass.name, "removed")
    }
}
