package com.netease.nimlib.report.extension;

import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.report.constant.LinkTrackType;

/**
 * Start or end of a kept link. The link key (address and connect time) tells whether the start and
 * the end belong to the same connection.
 */
public class LinkKeepEvent extends EventExtension {

    private LinkKeepEvent(LinkTrackType trackType, ServerAddress address, int code, String description) {
        super(trackType == null ? 0 : trackType.getValue(), code, address == null ? null : address.getAddressString(), description);
        if (address != null) {
            setLinkKey(address.getAddressString() + "#" + address.getConnectStartTime());
        }
    }

    public static LinkKeepEvent create(LinkTrackType trackType, ServerAddress address, int code, String description) {
        return new LinkKeepEvent(trackType, address, code, description);
    }
}
