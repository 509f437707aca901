/*
 * Loads a single app-declared receiver for one push type by mapping the type to a broadcast action
 * and asking ReceiverFinder for a matching subclass of that type's base receiver. The result is
 * held in the static receiver, and each getter casts it, returning null when it is not of the
 * requested kind.
 */
package com.netease.nimlib.mixpush.receiver;

import app.text.AppUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.mixpush.MeiZuPushReceiver;
import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;
import com.netease.nimlib.sdk.mixpush.VivoPushMessageReceiver;

/**
 * 厂商推送消息广播接受者加载类
 */

public class ReceiverLoader {

    /**
     * Shared by all getters; holds whatever receiver the first load found.
     */
    private static BroadcastReceiver receiver;

    /**
     * Set on the first load and never reset, so only the first getter call ever queries.
     */
    private static boolean loading;

    public static MiPushMessageReceiver getMiPushReceiver(Context context) {
        loadReceiver(context, 5, MiPushMessageReceiver.class);
        if (receiver instanceof MiPushMessageReceiver) {
            return (MiPushMessageReceiver) receiver;
        }

        return null;
    }

    public static MeiZuPushReceiver getMeiZuPushReceiver(Context context) {
        loadReceiver(context, 7, MeiZuPushReceiver.class);
        if (receiver instanceof MeiZuPushReceiver) {
            return (MeiZuPushReceiver) receiver;
        }

        return null;
    }
    
    public static VivoPushMessageReceiver getVivoPushReceiver(Context context) {
        loadReceiver(context, 9, VivoPushMessageReceiver.class);
        if (receiver instanceof VivoPushMessageReceiver) {
            return (VivoPushMessageReceiver) receiver;
        }

        return null;
    }

    /**
     * Only the first call does any work. For example, if the type-5 getter runs first, a later
     * type-9 getter skips loading and gets null unless the stored receiver is also of its type. A
     * type with no mapped action, or no match, still sets loading, leaving receiver null from then
     * on.
     */
    private static <T extends BroadcastReceiver> void loadReceiver(Context context, int type, Class<T> defReceiver) {
        if (loading) {
            return;
        }
        loading = true; // 单例模式

        String reflectReceiverName = null;
        switch (type) {
            case 5:
                reflectReceiverName = AppUtils.stripNoiseChars("com$.xi%aom&i.m'ipu(sh.)REC*EIV+E_M,ESS-AGE");
                break;
            case 7:
                reflectReceiverName = AppUtils.stripNoiseChars("com$.me%izu&.fl'yme(.pu)sh.*int+ent,.ME-SSA.GE");
                break;
            case 6:
                reflectReceiverName = AppUtils.stripNoiseChars("com$.hu%awe&i.a'ndr(oid).pu*sh.+int,ent-.RE.GIS/TRA0TIO1N");
                break;
            case 9:
                reflectReceiverName = AppUtils.stripNoiseChars("com$.vi%vo.&pus'hcl(ien)t.a*cti+on.,REC-EIV.E");
                break;
        }

        // Types other than 5, 6, 7 and 9 leave the action null and return here.
        if (TextUtils.isEmpty(reflectReceiverName)) {
            return;
        }

        receiver = new ReceiverFinder<T>().findReceiver(context, reflectReceiverName, defReceiver);
    }

}
