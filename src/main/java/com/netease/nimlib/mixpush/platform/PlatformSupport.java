/*
 * Decides, for each numeric push type, whether this device and app can use that channel,
 * delegating to PushPlatform objects made by PlatformFactory. Platforms are cached in platforms
 * and shared by isSupported and isFrameworkSupported; only isSupported caches its answer.
 * getSupportedPushTypes probes types 5 through 11 in turn and returns those that pass. The maps
 * are plain static HashMaps with no locking.
 */
package com.netease.nimlib.mixpush.platform;

import app.text.AppUtils;

import android.content.Context;

import com.netease.nimlib.log.Logger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PlatformSupport {

    /**
     * supportChecked marks a type as probed, so a false outcome is reused as well as a true one;
     * supportResults holds that outcome.
     */
    private static final Map<Integer, Boolean> supportChecked = new HashMap<>();
    private static final Map<Integer, Boolean> supportResults = new HashMap<>();
    private static final Map<Integer, PushPlatform> platforms = new HashMap<>();

    public static boolean isSupported(Context context, int pushType) {
        try {
            if (Boolean.TRUE.equals(supportChecked.get(pushType))) {
                // 已经判断过后就不再判断
                return Boolean.TRUE.equals(supportResults.get(pushType));
            }

            PushPlatform platform = platforms.get(pushType);
            if (platform == null) {
                // A null from the factory is not stored, so the factory is asked again on the next
                // call for that type.
                platform = PlatformFactory.create(pushType);
                if (platform != null) {
                    platforms.put(pushType, platform);
                }
            }

            // The result is recorded even when false, including when no platform exists, so the
            // first successful probe fixes the answer for the rest of the process.
            boolean localSupport = platform != null && platform.isLocalSupport(context);

            supportResults.put(pushType, localSupport);
            supportChecked.put(pushType, Boolean.TRUE);

            return localSupport;
        } catch (Throwable e) {
            Logger.error(AppUtils.stripNoiseChars("Mix$Pus%hSu&gge'st (sug)ges*tPu+sh ,err-or,. pu/shT0ype1=") + pushType + AppUtils.stripNoiseChars(",ex$cep%tio&n =' ") + e);
        }

        return false;
    }

    /**
     * Runs only the framework check, skipping the registration, SDK and manifest checks that
     * isLocalSupport adds, and never caches the answer.
     */
    public static boolean isFrameworkSupported(Context context, int pushType) {
        try {
            PushPlatform platform = platforms.get(pushType);
            if (platform == null) {
                platform = PlatformFactory.create(pushType);
                if (platform != null) {
                    platforms.put(pushType, platform);
                }
            }

            return platform != null && platform.isFrameWorkSupport(context);
        } catch (Throwable e) {
            Logger.error(AppUtils.stripNoiseChars("Mix$Pus%hSu&gge'st (isF)ram*eWo+rkS,upp-ort. er/ror0, p1ush2Typ3e=") + pushType + AppUtils.stripNoiseChars(",ex$cep%tio&n =' ") + e);
        }

        return false;
    }

    public static Set<Integer> getSupportedPushTypes(Context context) {
        Set<Integer> filterSet = new HashSet<>();

        // Each type from 5 to 11 is probed on every call; after the first probe the cached result
        // is returned.
        boolean supported = isSupported(context, 5);
        if (supported) {
            filterSet.add(5);
        }

        supported = isSupported(context, 6);
        if (supported) {
            filterSet.add(6);
        }

        supported = isSupported(context, 7);
        if (supported) {
            filterSet.add(7);
        }

        supported = isSupported(context, 8);
        if (supported) {
            filterSet.add(8);
        }
        
        supported = isSupported(context, 9);
        if (supported) {
            filterSet.add(9);
        }
        
        supported = isSupported(context, 10);
        if (supported) {
            filterSet.add(10);
        }
        
        supported = isSupported(context, 11);
        if (supported) {
            filterSet.add(11);
        }

        Logger.error(AppUtils.stripNoiseChars("Mix$Pus%hSu&gge'st (fil)ter*Sug+ges,tPu-sh .= ") + filterSet);

        return filterSet;
    }

}
