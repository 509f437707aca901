/*
 * Builds the single UpdateConfig in a static initializer when the class is first loaded. The
 * config is filled from SharedFactories, and the prompt is wired back to an UpdateDelegate over
 * that same config. canUpdate, and hasNewVersion, which forwards to it, report whether any handler
 * is ready.
 */
package app.update3;

import app.api2.ContextChecker;
import app.factory2.SharedFactories;

import android.content.Context;

import java.util.ArrayList;

/**
 * 管理更新配置与更新条件
 */
public final class UpdateManager {

    public static UpdateConfig instance;

    static {
        ArrayList<ContextChecker> addins = new ArrayList<>();
        UpdateConfig config = new UpdateConfig();
        ArrayList<ContextChecker> handlers = new ArrayList<>();
        config.handlers = handlers;
        config.listener = SharedFactories.client.getValue();
        config.versionSource = SharedFactories.report.getValue();
        handlers.addAll(addins);
        handlers.addAll(SharedFactories.providers);
        config.configProvider = SharedFactories.stats.getValue();
        // enabled starts false, and nothing in this class sets it.
        config.enabled = false;
        instance = config;

        // The callback is set last, after instance is assigned, so UpdateDelegate receives the
        // filled config. listener must be non-null here, or class initialization fails.
        instance.listener.setCallback(new UpdateDelegate(instance));
    }

    /**
     * 判断是否有更新条件已就绪。
     *
     * @param context 上下文
     * @return 有就绪的更新条件时返回true
     */
    /** {@link #canUpdate} under the name the me page's update entry asks by. */
    public static boolean hasNewVersion(Context context) {
        return canUpdate(context);
    }

    public static boolean canUpdate(Context context) {
        // Unlike UpdateDelegate, readiness alone is enough here: isSupported and isAvailable are
        // not checked, and an empty list gives false.
        for (ContextChecker checker : instance.handlers) {
            if (checker.isReady(context)) return true;
        }
        return false;
    }
}
