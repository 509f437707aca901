/*
 * Refreshes the config on each run and reposts itself on the main-thread handler, so refreshes
 * repeat every intervalSeconds until its callbacks are removed.
 */
package app.config.sync;

import android.os.Handler;
import android.os.Looper;

import com.beltevik.lib.cloudconfig.core.ConfigManager;

public final class PeriodicRefresh implements Runnable {

    public long intervalSeconds;

    public static final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void run() {
        ConfigManager.refresh();
        handler.postDelayed(this, this.intervalSeconds * 1000);
    }
}
