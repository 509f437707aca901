/*
 * No-argument callback that makes the host fragment reload its data by calling loadData(true).
 */
package app.live.filter

class HostPanelToggle(val host: PrivateWallListFragment) : () -> Unit {
    override fun invoke() {
        host.loadData(true)
    }

}
