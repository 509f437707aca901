package com.netease.nimlib.report.extension;

import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.report.constant.BusinessInfo;

/** The end of a request track: the request's service and command as target, the result code. */
public class BusinessEvent extends EventExtension {

    private BusinessEvent(BusinessInfo info, PacketHeader header, int code, String description) {
        super(info == null ? 0 : info.getValue(), code,
                header == null ? null : header.getChannelId() + "/" + header.getServiceId(), description);
    }

    public static BusinessEvent create(BusinessInfo info, PacketHeader header, int code, String description) {
        return new BusinessEvent(info, header, code, description);
    }
}
