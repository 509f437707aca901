package com.netease.nimlib.report.extension;

import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.report.constant.ReportSource;

/** A failed link (TCP, WebSocket, QUIC) or a packet that would not decode. */
public class TcpTrackEvent extends EventExtension {

    private TcpTrackEvent(ReportSource source, ServerAddress address, int code, String description) {
        super(source == null ? 0 : source.getValue(), code, address == null ? null : address.getAddressString(), description);
    }

    public static TcpTrackEvent create(ReportSource source, ServerAddress address, int code, String description) {
        return new TcpTrackEvent(source, address, code, description);
    }
}
