package com.netease.nimlib.report;

import com.netease.nimlib.push.net.e;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.push.net.lbs.b;
import com.netease.nimlib.report.extension.i;
import com.netease.nimlib.util.DateUtil;

/**
 * Builds the extension of a link event (under the SDK's short name): a failed event of the event's
 * kind, on the link's address, with the message as its description.
 */
public final class l {

    private static final l INSTANCE = new l();

    private l() {
    }

    public static l a() {
        return INSTANCE;
    }

    public i a(String message, b address, e.c_2 kind) {
        i extension = new i();
        long now = DateUtil.currentTimeMillis();
        extension.setSucceed(false);
        extension.setType(kind == null ? null : kind.getType());
        extension.setDescription(message);
        if (address != null) {
            String target = ((ServerAddress) address).getAddressString();
            extension.setTarget(target);
            extension.setServerAddress(target);
        }
        extension.setStartTime(now);
        extension.setStopTime(now);
        return extension;
    }
}
