/*
 * Ends the push process. When the client asks for release on quit, it first cancels scheduled
 * jobs, stops the service, unregisters the receiver and stops the link helper that matches the
 * link mode. A failure during release is logged and the process is still killed. A failure in the
 * kill step is caught and logged as well.
 */
package com.netease.nimlib.push;

import app.text.AppUtils;

import android.content.Context;
import android.util.Log;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.job.JobManager;
import com.netease.nimlib.push.net.AlternateLinkHelper;
import com.netease.nimlib.push.net.DefaultLinkHelper;
import com.netease.nimlib.service.NimReceiver;
import com.netease.nimlib.service.NimService;
import com.netease.nimlib.util.SystemUtil;

/**
 * 推送进程退出处理
 */
public class PushSelfKiller {

    /**
     * 按需释放资源后结束进程
     */
    public static void quit(Context context) {
        try {
            if (NimClient.shouldReleaseOnQuit()) {
                try {
                    // The inner catch stops a release failure from skipping the kill that follows.
                    releaseResources(context);
                } catch (Throwable e) {
                    Log.e(AppUtils.stripNoiseChars("Pus$hSe%lfK&ill'er"),
                            AppUtils.stripNoiseChars("saf$eQu%itP&ush'Pro(ces)s e*xce+pti,on"), e);
                }
            }
            SystemUtil.killProcess(context);
        } catch (Throwable e) {
            Log.e(AppUtils.stripNoiseChars("Pus$hSe%lfK&ill'er"),
                    AppUtils.stripNoiseChars("saf$eQu%itP&ush'Pro(ces)s e*xce+pti,on"), e);
        }
    }

    /**
     * 集中释放IM资源
     */
    public static void releaseResources(Context context) {
        // Jobs are cancelled through the application context, not the passed-in context.
        JobManager.getInstance().cancelAll(context.getApplicationContext());
        NimService.stop();
        NimReceiver.unregister(context);
        // Exactly one link helper is stopped, chosen by whether the alternate link mode is on.
        if (NimClient.isAlternateLinkMode()) {
            AlternateLinkHelper.stop();
        } else {
            DefaultLinkHelper.stop();
        }
    }
}
