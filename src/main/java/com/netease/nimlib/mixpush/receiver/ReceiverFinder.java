/*
 * Finds, through PackageManager, the broadcast receivers this app declares for one action, keeps
 * those whose class is a subtype of a given base class, and instantiates them by reflection. The
 * list is built once per finder, on the first findReceiver call, and reused afterwards.
 */
package com.netease.nimlib.mixpush.receiver;

import app.text.AppUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.netease.nimlib.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 厂商推送消息广播接收者 查找类
 */

public class ReceiverFinder<T extends BroadcastReceiver> {

    /**
     * Null until the first query; never null afterwards, though it may be empty.
     */
    private List<T> receivers;

    @SuppressWarnings("unchecked")
    private void queryReceivers(Context context, String action, Class defReceiver) {
        receivers = new ArrayList<>();

        // A null context leaves an empty list, which later calls reuse, so this finder then always
        // returns null.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());

        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfoList;
        try {
            resolveInfoList = pm.queryBroadcastReceivers(intent, PackageManager.GET_RESOLVED_FILTER);
            if (resolveInfoList == null) {
                return;
            }

            for (ResolveInfo resInfo : resolveInfoList) {
                ActivityInfo activityInfo = resInfo.activityInfo;
                // Entries whose package differs from this app's are skipped even though they were
                // resolved.
                if (activityInfo != null && activityInfo.packageName.equals(context.getPackageName())) {
                    String receiverName = resInfo.activityInfo.name;
                    // newInstance needs an accessible no-argument constructor. A class that fails
                    // to load or instantiate ends the loop, and the receivers found before it are
                    // kept.
                    if (defReceiver.isAssignableFrom(Class.forName(receiverName))) {
                        T receiver = (T) Class.forName(receiverName).newInstance();
                        receivers.add(receiver);
                    }
                }
            }
        } catch (Throwable error) {
            Logger.error(AppUtils.stripNoiseChars("fin$dNI%MPu&shR'ece(ive)rIn*ner+ er,ror- ") + error);
        }
    }

    /**
     * action and defReceiver matter only on the first call. Later calls return the cached first
     * match, or null when nothing matched.
     */
    public T findReceiver(Context context, String action, Class defReceiver) {
        if (receivers == null) {
            queryReceivers(context, action, defReceiver);
        }

        return receivers.size() > 0 ? receivers.get(0) : null;
    }

}
