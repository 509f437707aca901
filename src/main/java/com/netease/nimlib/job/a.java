package com.netease.nimlib.job;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.netease.nimlib.log.facade.LogProxy;

/**
 * The SDK's scheduled jobs around a login, under the SDK's short name: b(context) at logout
 * cancels them (JobManager.cancelAll); a(context) at login looks for the SDK's job service in the
 * app's manifest, the only thing such a job could run (this app declares none, so nothing is
 * scheduled).
 */
public final class a {

    private static final a INSTANCE = new a();

    private a() {
    }

    public static a a() {
        return INSTANCE;
    }

    public void a(Context context) {
        if (context == null) {
            return;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services != null) {
                for (ServiceInfo service : info.services) {
                    if (service.name != null && service.name.startsWith("com.netease.nimlib")
                            && "android.permission.BIND_JOB_SERVICE".equals(service.permission)) {
                        LogProxy.logCore("SDK job service declared: " + service.name);
                        return;
                    }
                }
            }
        } catch (Throwable e) {
            LogProxy.logCore("job service check failed: " + e);
            return;
        }
        LogProxy.logCore("no SDK job service declared, nothing to schedule");
    }

    public void b(Context context) {
        JobManager.getInstance().cancelAll(context);
    }
}
