/*
 * Runs the startup load of cloud config. It restores the config map and signature saved in the
 * local store, then marks ConfigManager as ready. Next it sets up change tracking: the main
 * process refreshes at once, schedules PeriodicRefresh and registers a network callback. Other
 * processes instead observe the content URI so they follow changes made through it.
 */
package app.config.sync;

import app.api.Logger;
import app.api.UrlRequestFactory;
import app.cache3.ReportBuilder;
import app.cloudconfig.CloudConfigSource;
import app.cloudconfig.NetworkMonitor;
import app.cloudconfig.PackageCheck;
import app.device2.MmkvStore;
import app.settings2.ServerConfig;
import app.text.AppUtils;
import app.text.MessageFormatter;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Handler;

import com.beltevik.lib.appjoint.AppJoint;
import com.beltevik.lib.cloudconfig.core.ConfigManager;

import kotlin.Lazy;

import TextHelpers.StringUtils;

import java.util.Map;

public final class ConfigLoader implements Runnable {
    public final ServerConfig service;

    public ConfigLoader(ServerConfig service) {
        this.service = service;
    }

    @Override
    public final void run() {
        MmkvStore store = CloudConfigSource.store;
        String cachedJson = store.getString(AppUtils.stripNoiseChars("loc$al_%clo&ud_'con(fig"), AppUtils.stripNoiseChars(""));
        // A missing or blank stored value skips the restore and leaves the in-memory map as it
        // was.
        if (cachedJson != null && !StringUtils.isBlank(cachedJson)) {
            Map cachedData = ConfigManager.parseConfig(cachedJson);

            // A null or empty parse result is ignored, so the existing map is not wiped.
            if (cachedData != null && !cachedData.isEmpty()) {
                // The clear-and-fill, the valueCache clear and onConfigReplaced all run under
                // configLock, so code that takes that lock sees either the old map or the whole
                // new one.
                synchronized (ConfigManager.configLock) {
                    ConfigManager.configMap.clear();
                    ConfigManager.configMap.putAll(cachedData);
                    ConfigManager.valueCache.clear();
                    ConfigManager.onConfigReplaced();
                }
            }
        }

        String signature = store.getString(AppUtils.stripNoiseChars("sig$nat%ure"), AppUtils.stripNoiseChars(""));
        // A blank stored signature leaves ConfigManager.signature unchanged.
        if (signature != null && !StringUtils.isBlank(signature)) {
            ConfigManager.signature = signature;
        }

        ConfigManager.initialized = true;
        // Opening readyCondition releases ProviderWriteTask runs blocked on it. It comes after the
        // restore so those updates apply on top of the loaded map.
        ConfigManager.readyCondition.open();

        // 主进程负责定时刷新和网络监听，其他进程监听配置内容变化
        if (PackageCheck.processInfo.isMainProcess()) {
            ConfigManager.refresh();

            PeriodicRefresh task = new PeriodicRefresh();
            long interval = this.service.getIntervalSeconds();
            task.intervalSeconds = interval;
            Handler handler = PeriodicRefresh.handler;
            // A non-positive interval disables periodic refresh and logs an error. Otherwise the
            // first run is delayed by the interval in milliseconds, e.g. 300 seconds gives 300000,
            // and PeriodicRefresh then reposts itself.
            if (interval <= 0) {
                handler.removeCallbacks(task);
                Logger logger = LogProvider.get();
                if (logger != null) {
                    logger.error(AppUtils.stripNoiseChars("Tim$erT%ask"), AppUtils.stripNoiseChars("int$erv%alI&nSe'con(ds )can*'t +<= ,0"));
                }
            } else {
                handler.removeCallbacks(task);
                handler.postDelayed(task, interval * 1000);
            }
            try {
                if (!NetworkMonitor.connected) {
                    // The flag is set before registering, so registration is tried at most once
                    // per process even if it throws.
                    NetworkMonitor.connected = true;

                    Lazy contextLazy = NetworkMonitor.checker;
                    // The callback is only registered when the lazily supplied context is an
                    // Application.
                    if ((Context) contextLazy.getValue() instanceof Application) {

                        Object systemService = ((Context) contextLazy.getValue()).getSystemService(AppUtils.stripNoiseChars("con$nec%tiv&ity"));
                        NetworkRequest request = new NetworkRequest.Builder().build();
                        ((ConnectivityManager) systemService).registerNetworkCallback(request, NetworkMonitor.callback);
                    }
                }
            } catch (Exception ignored) {
            }
        } else {
            try {
                Uri uri = PackageCheck.contentUri.getValue();
                this.service.getAppContext().getContentResolver().registerContentObserver(uri, true, ConfigManager.configObserver);
            } catch (Exception e) {
                String message = e.getMessage();
                if (message == null) {
                    message = AppUtils.stripNoiseChars("");
                }
                String configError = AppUtils.stripNoiseChars("con$fig%_re&gis'ter(_co)_er*ror");
                // When the lookup gives no UrlRequestFactory, an IllegalStateException escapes run
                // instead of the failure being reported.
                Object factory = AppJoint.b5.b5(UrlRequestFactory.class);
                if (factory == null) {
                    String detail = MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
                    throw new IllegalStateException(detail.toString());
                }
                ReportBuilder report = ((UrlRequestFactory)factory).createRequest(configError);
                // The report carries the exception message, or the fallback when the message is
                // null, plus the server config's schema version.
                report.request(AppUtils.stripNoiseChars("rea$son"), message);
                report.setPercent(ConfigManager.serverConfig.getSchemaVersion());
            }
        }

    }
}
