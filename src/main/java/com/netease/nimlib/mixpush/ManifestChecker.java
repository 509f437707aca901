/*
 * Checks at runtime that the app declares named services and receivers, throwing
 * ManifestCheckException with a message that names the first one not found. checkServices reads
 * the installed package's list of declared services. checkService and checkReceiver ask
 * PackageManager which components resolve for a given Intent and look for an exact class-name
 * match. No method returns a value: returning normally means every component was found.
 */
package com.netease.nimlib.mixpush;

import app.text.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import java.util.ArrayList;

public class ManifestChecker {
    /**
     * Mutates arrayList, removing each declared service name, and stops scanning once it is empty.
     * If any name is left, the exception names the first one still listed.
     */
    public static void checkServices(Context context, ArrayList arrayList) throws ManifestCheckException {
        ServiceInfo[] serviceInfoArr;
        try {
            // GET_SERVICES fills packageInfo.services with the declared services. An unknown
            // package name raises NameNotFoundException, which is rethrown wrapped below.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            // With no package info or no services, nothing is removed, so any non-empty list leads
            // to the exception below.
            if (!(packageInfo == null || (serviceInfoArr = packageInfo.services) == null)) {
                for (int i = 0; i < serviceInfoArr.length; i++) {
                    ServiceInfo serviceInfo = serviceInfoArr[i];
                    if (!TextUtils.isEmpty(serviceInfo.name) && arrayList.contains(serviceInfo.name)) {
                        arrayList.remove(serviceInfo.name);
                        if (arrayList.isEmpty()) {
                            break;
                        }
                    }
                }
            }
            if (!arrayList.isEmpty()) {
                throw new ManifestCheckException(String.format(AppUtils.stripNoiseChars("<se$rvi%ce &and'roi(d:n)ame*=\"%+1$s,\" /-> i.s m/iss0ing1, p2lea3se 4che5ck 6it 7in 8And9roi:dMa;nif<est"), new Object[]{arrayList.iterator().next()}));
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new ManifestCheckException(AppUtils.stripNoiseChars("can$'t %fin&d p'ack(age)Nam*e."), e);
        }
    }

    public static void checkService(PackageManager packageManager, Intent intent, String str) throws ManifestCheckException {
        // 64 is PackageManager.GET_RESOLVED_FILTER. Only services that resolve this Intent are
        // searched, so a declared service whose filter doesn't match the Intent still counts as
        // missing.
        for (ResolveInfo resolveInfo : packageManager.queryIntentServices(intent, 64)) {
            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
            if (serviceInfo != null && str.equals(serviceInfo.name)) {
                return;
            }
        }
        throw new ManifestCheckException(String.format(AppUtils.stripNoiseChars("<se$rvi%ce &and'roi(d:n)ame*=\"%+1$s,\" /-> i.s m/iss0ing1, p2lea3se 4che5ck 6it 7in 8And9roi:dMa;nif<est"), new Object[]{str}));
    }

    public static void checkReceiver(PackageManager packageManager, Intent intent, String str) throws ManifestCheckException {
        // Same search among the broadcast receivers that resolve the Intent, matching
        // activityInfo.name exactly.
        for (ResolveInfo resolveInfo : packageManager.queryBroadcastReceivers(intent, 0)) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (activityInfo != null && str.equals(activityInfo.name)) {
                return;
            }
        }
        throw new ManifestCheckException(String.format(AppUtils.stripNoiseChars("<re$cei%ver& an'dro(id:)nam*e=\"+%1$,s\" -/> .is /mis0sin1g, 2ple3ase4 ch5eck6 it7 in8 An9dro:idM;ani<fes=t"), new Object[]{str}));
    }
}
