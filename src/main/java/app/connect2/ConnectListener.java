/*
 * Bridges the advertising id lookup to the tracker. A ready id marks a start as pending and
 * launches a ConnectJob on the main thread through FileUtils.launchOnMain; a failure leaves the
 * tracker unchanged.
 */
package app.connect2;

import app.adid2.AdvertisingIdFetcher;
import app.files.FileUtils;

public final class ConnectListener implements AdvertisingIdFetcher.Listener {
    public final InstallTracker owner;

    public ConnectListener(InstallTracker installTracker) {
        this.owner = installTracker;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onIdReady(String advertisingId) {
        InstallTracker installTracker = this.owner;
        installTracker.pendingStart = true;
        FileUtils.launchOnMain(new ConnectJob(installTracker, null));
    }
}
