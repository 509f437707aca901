/*
 * Bridges a Listener's callbacks to the application: onSuccess passes true and onFinish passes
 * false to DatingApplication.onConfigFetched, while onStart only writes an info log.
 */
package app.main;

import app.settings2.Listener;
import app.text.AppUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.DatingApplication;

public final class ConfigCallback implements Listener {
    public final DatingApplication application;

    public ConfigCallback(DatingApplication application) {
        this.application = application;
    }

    @Override
    public void onStart() {
        AppLogger logger = AppLogger.instance;
        AppLogger.info(
                AppUtils.stripNoiseChars("dq-$con%fig"),
                AppUtils.stripNoiseChars("Clo$udC%onf&ig 'onS(tar)t")
        );
    }

    @Override
    public void onSuccess() {
        DatingApplication.onConfigFetched(this.application, true);
    }

    @Override
    public void onFinish() {
        // If the caller invokes both onSuccess and onFinish, onConfigFetched runs twice, once with
        // each value.
        DatingApplication.onConfigFetched(this.application, false);
    }
}
