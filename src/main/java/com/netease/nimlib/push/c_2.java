package com.netease.nimlib.push;

import com.netease.nimlib.biz.NetworkRecord;

/**
 * The mix-push token the login packet carries when no push plugin gives one (under the SDK's
 * short name): the one last stored ("type+json", empty when none).
 */
public final class c_2 {

    private c_2() {
    }

    public static String a() {
        return NetworkRecord.getPushTokenJson();
    }
}
