package com.netease.nimlib.biz.request.basic;

import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

/**
 * Asks for a safe (signed) URL for a file (0x06, command 22, as the high-availability manager
 * logs it): either the body the storage plugin packed, or the url to convert (body tag 1, a
 * guess).
 */
public class GetSafeUrlRequest extends RawBytesRequest {
    private final String url;

    public GetSafeUrlRequest(byte[] params) {
        super(params);
        this.url = null;
    }

    public GetSafeUrlRequest(String url) {
        super(null);
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public Packet buildPacket() {
        if (getParams() != null) {
            return super.buildPacket();
        }
        PacketBody body = new PacketBody();
        body.put(1, url);
        return new Packet().put(body);
    }

    @Override
    public byte getCommandId() {
        return 22;
    }
}
