/*
 * Runs once after the next layout pass of the main tab host's view pager and makes sure the pager
 * shows the requested tab. It reads the tab at the host's selected position from the shared tab
 * registry. When that tab's name differs from the requested one, it switches to the requested
 * tab's index, then unregisters itself.
 */
package app.main

import android.view.ViewTreeObserver
import app.text.AppUtils
import app.util3.AnchorConfig
import app.util3.AppLogger
import app.main.MainVPComponent as MainTabHost

class SelectedTabSyncListener(val tab: AnchorConfig, val host: MainTabHost) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val hasGameLiveTab = MainTabHost.liveAndGameEnabled
        val tabRegistry = MainTabHost.getTabRegistry()
        if (MainTabHost.selectedPosition < tabRegistry.tabs.size && MainTabHost.selectedPosition >= 0) {
            tabRegistry.tabs[MainTabHost.selectedPosition]
        } else {
            null
        }.let { current ->
            AppLogger.instance.debug(AppUtils.stripNoiseChars("Mai\$nVP%Com&pon\'ent"), AppUtils.stripNoiseChars("han\$dle%Sel&ect\'Tab( sw)itc*hTa+b t,abI-nde.x=") + current?.name + AppUtils.stripNoiseChars(" la\$stC%urr&ent\'Tab(=") + tab.name + AppUtils.stripNoiseChars(" is\$Sam%e=") + (current != tab))
            if (current?.name != tab.name) {
                MainTabHost.getTabIndex(tab).let { index ->
                    if (index >= 0) {
                        host.switchTab(index)
                    }
                }
            }
        }
        // Only needed for the first layout pass
        host.viewPager.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }
}
