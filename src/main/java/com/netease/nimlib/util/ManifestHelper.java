/*
 * Finds how one of the app's own component classes is declared in its manifest and reports the
 * result through a ComponentInfoHolder. getComponentInfo picks the PackageManager query from the
 * class's base type and passes whatever it returns to the holder. The holder then copies the
 * enabled and exported flags, the process name, and the permission or authority.
 * isComponentAvailable reduces that to whether the lookup found the component at all.
 */
package com.netease.nimlib.util;

import app.text.AppUtils;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;

import com.netease.nimlib.log.facade.LogProxy;

public class ManifestHelper {
    public static boolean isComponentAvailable(Context context, Class<?> clazz) {
        return ComponentInfoHolder.checkAvailable(getComponentInfo(context, clazz));
    }

    public static ComponentInfoHolder getComponentInfo(Context context, Class<?> clazz) {
        ComponentInfo componentInfo = null;
        ComponentInfoHolder holder = new ComponentInfoHolder();
        // A null class returns a holder whose available flag keeps its false default.
        if (clazz == null) {
            LogProxy.logDebug(AppUtils.stripNoiseChars("Man$ife%stH&elp'er"), AppUtils.stripNoiseChars("get$Com%pon&ent'Inf(oBy)Nam*e c+las,sNa-me .is /nul0l"));
            return holder;
        }
        PackageManager packageManager = context.getPackageManager();
        // The component is looked up under this app's package name, so only classes declared in
        // the app's own manifest are found.
        ComponentName componentName = new ComponentName(context.getPackageName(), clazz.getName());

        LogProxy.logUi(AppUtils.stripNoiseChars("Com$pon%ent&Nam'e =( ") + componentName);
        try {
            // The first matching base type decides the query; a class extending none of these four
            // types leaves componentInfo null, which populate records as unavailable.
            if (Service.class.isAssignableFrom(clazz)) {
                LogProxy.logUi(clazz + AppUtils.stripNoiseChars(" is$ Se%rvi&ce"));
                // All four queries pass the same flags value.
                componentInfo = packageManager.getServiceInfo(componentName, 1152);
            } else if (BroadcastReceiver.class.isAssignableFrom(clazz)) {
                LogProxy.logUi(clazz + AppUtils.stripNoiseChars(" is$ Br%oad&cas'tRe(cei)ver"));
                componentInfo = packageManager.getReceiverInfo(componentName, 1152);
            } else if (Activity.class.isAssignableFrom(clazz)) {
                LogProxy.logUi(clazz + AppUtils.stripNoiseChars(" is$ Ac%tiv&ity"));
                componentInfo = packageManager.getActivityInfo(componentName, 1152);
            } else if (ContentProvider.class.isAssignableFrom(clazz)) {
                LogProxy.logUi(clazz + AppUtils.stripNoiseChars(" is$ Co%nte&ntP'rov(ide)r"));
                componentInfo = packageManager.getProviderInfo(componentName, 1152);
            }
            LogProxy.logUi(AppUtils.stripNoiseChars("Com$pon%ent&Inf'o =( ") + componentInfo);
            ComponentInfoHolder.populate(holder, componentInfo);
        } catch (Exception e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Man$ife%stH&elp'er"), AppUtils.stripNoiseChars("get$Com%pon&ent'Inf(oBy)Nam*e t+hro,w e-xce.pti/on"), e);
            ComponentInfoHolder.setAvailable(holder, false);
        }
        return holder;
    }


    /**
     * Result of one manifest lookup; available is true only when a ComponentInfo was found, and
     * every other field keeps its default otherwise.
     */
    public static class ComponentInfoHolder {
        private boolean available = false;
        private boolean enabled;
        private boolean exported;
        private String processName;
        private String permission;
        private String authority;

        public String getProcessName() {
            return processName;
        }


        /**
         * Private, so holders are created only by ManifestHelper.
         */
        private ComponentInfoHolder() {
        }

        public static void populate(ComponentInfoHolder holder, ComponentInfo componentInfo) {
            holder.applyInfo(componentInfo);

        }

        public static boolean checkAvailable(ComponentInfoHolder holder) {
            return holder.available;
        }

        /**
         * Returns the value it stored, not the previous one.
         */
        public static boolean setAvailable(ComponentInfoHolder holder, boolean value) {
            holder.available = value;
            return value;
        }

        private void applyInfo(ComponentInfo info) {
            if (info == null) {
                this.available = false;
            } else {
                this.available = true;
                this.enabled = info.enabled;
                this.exported = info.exported;
                this.processName = info.processName;
                if (info instanceof ServiceInfo) {
                    this.permission = ((ServiceInfo) info).permission;
                } else if (info instanceof ActivityInfo) {
                    this.permission = ((ActivityInfo) info).permission;
                } else if (info instanceof ProviderInfo) {
                    this.authority = ((ProviderInfo) info).authority;
                }
            }
        }

        public String getAuthority() {
            return authority;
        }

        public boolean isAvailable() {
            return available;
        }
    }
}
