/*
 * Tells whether a push payload belongs to this SDK by checking one flag key in its data map.
 */
package com.netease.nimlib.mixpush;

import static app.text.AppUtils.stripNoiseChars;

import java.util.Map;

/**
 * Nim push checker.
 */

public class NimPushChecker {
    /**
     * 通过push data透传信息里的nim标志判断是否是nim push
     */
    public static boolean isNimPush(Map<String, String> payload){
        // A null map or a missing key gives false; the value must equal the flag string exactly.
        if(payload == null){
            return false;
        }

        final String FLAG_NIM = stripNoiseChars("nim");
        String nimPayloadValue = payload.get(FLAG_NIM);
        return stripNoiseChars("1").equals(nimPayloadValue);
    }
}
